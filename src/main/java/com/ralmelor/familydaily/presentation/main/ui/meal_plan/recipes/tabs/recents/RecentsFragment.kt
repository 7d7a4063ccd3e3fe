/*
 * The recents tab, whose view is just the root of a binding that the delegate inflates itself.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.recents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.databinding.FragmentRecentsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into the fragment through the Hilt_RecentsFragment base named by the annotation's
 * Fragment argument.
 */
@AndroidEntryPoint(Fragment::class)
class RecentsFragment : Hilt_RecentsFragment() {

    /**
     * CreateMethod.INFLATE makes the delegate inflate the binding from the layout, so onCreateView
     * needs no inflater call.
     */
    private val binding: FragmentRecentsBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: RecentsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = binding.root
}
