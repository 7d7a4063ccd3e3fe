/*
 * Fills its text once in onViewCreated, so setTitle must be called before the view is created. The
 * title field is lost if the fragment is recreated, while the argument is kept.
 */
package com.ralmelor.familydaily.ui.custom.dialog.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.databinding.DialogLoadingBinding

/**
 * A dialog showing one line of text while work runs; the caller keeps it and dismisses it. The
 * text comes from setTitle, or else from the "description" argument; with neither it is hidden.
 */
class LoadingDialog : DialogFragment() {

    /**
     * INFLATE lets the delegate inflate the layout, so onCreateView just returns its root.
     */
    private val binding: DialogLoadingBinding by viewBinding(CreateMethod.INFLATE)

    @StringRes
    private var title: Int? = null

    fun setTitle(@StringRes title: Int) {
        this.title = title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // title takes priority over the argument; a missing argument, or one that is not an Int,
        // gives null.
        val text = title ?: arguments?.get(KEY_DESCRIPTION) as? Int
        // The Int is used as a string resource id.
        text?.let { binding.title.setText(it) }
        binding.title.isVisible = text != null
    }

    companion object {
        const val TAG = "LoadingDialog"
        private const val KEY_DESCRIPTION = "description"
    }
}
