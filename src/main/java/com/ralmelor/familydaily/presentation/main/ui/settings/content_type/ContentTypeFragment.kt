/*
 * Lets the user toggle four switches (events, lists, shopping lists, meal plan) for the target
 * chosen by the forCalendar navigation argument. The argument goes to the view model once in
 * onCreate. The view then wires each switch's click to a view model callback and draws every
 * emitted ui state back onto all four switches. Data flows one way: a tap goes to the view model,
 * and the resulting state sets the checkmarks.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.content_type

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.databinding.FragmentSettingsContentTypeBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

/**
 * Content to display on the home page (forCalendar = false) or in the calendar (forCalendar =
 * true).
 */
@AndroidEntryPoint(Fragment::class)
class ContentTypeFragment : Hilt_ContentTypeFragment() {

    private val binding: FragmentSettingsContentTypeBinding by viewBinding(CreateMethod.INFLATE)

    private val viewModel by viewModels<ContentTypeViewModel>()

    private val args by navArgs<ContentTypeFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides in along the X axis going forward and slides back the opposite way on return.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // Placed in onCreate, so it runs once per fragment instance rather than again each time
        // the view is rebuilt from the back stack.
        viewModel.initialized(args.forCalendar)
    }

    /**
     * Ignores the inflater and container, because the viewBinding delegate inflates the layout
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Only a tap by the user is forwarded; the state rendered below sets the switches too.
        binding.events.setOnClickListener { viewModel.onEventsChanged(binding.events.isChecked) }
        binding.lists.setOnClickListener { viewModel.onListsChanged(binding.lists.isChecked) }
        binding.shoppingLists.setOnClickListener {
            viewModel.onShoppingsChanged(binding.shoppingLists.isChecked)
        }
        binding.mealPlan.setOnClickListener { viewModel.onMealPlanChanged(binding.mealPlan.isChecked) }
    }

    private fun observeUpdates() {
        // Setting isChecked fires no click listener, so a rendered state is never sent back to the
        // view model as a user change.
        viewModel.uiState.onEach {
            binding.events.isChecked = it.showEvents
            binding.lists.isChecked = it.showLists
            binding.shoppingLists.isChecked = it.showShoppingList
            binding.mealPlan.isChecked = it.showMealPlan
        }.launchWhenStarted(lifecycleScope)
    }
}
