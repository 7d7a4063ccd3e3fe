/*
 * Shows the user's custom shopping categories in a list and lets them add, delete or open a
 * category, toggle an edit mode and close a tips card. User actions become calls on the view model
 * (addCategory, delete, updateEditMode, closeTips). The screen redraws from three separate
 * projections of the view model's uiState: the edit flag, the tip visibility and the category
 * list. The adapter lives as long as the fragment, while the observers are started in
 * onViewCreated, so each new view subscribes again.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.dp
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentCustomizeShoppingCatalogBinding
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.adapter.CustomShoppingCategoryFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog.add_category.showCustomShoppingCategoryDetails
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category.CustomizeShoppingCategoryFragmentArgs
import com.ralmelor.familydaily.ui.adapter.divider.VerticalOuterDecoration
import com.ralmelor.familydaily.ui.adapter.fingerprint.FingerprintAdapter
import com.ralmelor.familydaily.ui.custom.dialog.familyDailyDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class CustomizeShoppingCatalogFragment : Hilt_CustomizeShoppingCatalogFragment() {

    /**
     * The delegate inflates the layout itself, so onCreateView returns binding.root and ignores
     * the inflater and container.
     */
    private val binding by viewBinding<FragmentCustomizeShoppingCatalogBinding>(CreateMethod.INFLATE)
    private val viewModel by viewModels<CustomizeShoppingCatalogViewModel>()

    /**
     * This adapter is created once with the fragment and reused for every view it creates. A row
     * click navigates with the row's id. A remove action only opens a confirmation dialog:
     * viewModel.delete runs from the positive button alone, and cancel does nothing. The cast
     * requires the host activity to be an AppCompatActivity.
     */
    private val customizeShoppingCatalogAdapter = FingerprintAdapter(
        listOf(
            CustomShoppingCategoryFingerprint(
                onClick = { navigateToCustomizeShoppingCategory(it.id) },
                onRemove = { category ->
                    (activity as AppCompatActivity).familyDailyDialog {
                        setTitle(R.string.delete_category_title)
                        setMessage(R.string.delete_category_message)
                        setPositiveButton(R.string.delete_category_positive_button) { viewModel.delete(category.id) }
                        setCancelButton(R.string.delete_category_secondary_button) {}
                    }
                }
            )
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and exit use forward = true, while return and reenter use false, so the X-axis
        // slide reverses direction when navigating back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are wired before the observers start, so the controls are ready when the first
        // state is rendered.
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initTips()
        initCatalog()
        initAddCategory()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // The button only asks the view model to toggle the mode. Its label changes later, when
        // isEditMode arrives through uiState.
        binding.edit.setOnClickListener { viewModel.updateEditMode() }
    }

    private fun initTips() {
        binding.tips.setOnCloseListener { viewModel.closeTips() }
    }

    private fun initCatalog() {
        with(binding.catalog) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = customizeShoppingCatalogAdapter
            addItemDecoration(
                VerticalOuterDecoration(R.layout.item_custom_shopping_category, 1.dp)
            )
        }
    }

    private fun initAddCategory() {
        binding.addCategory.setOnClickListener {
            // The entered name goes straight to addCategory. The new row appears only when the
            // catalog in uiState changes.
            showCustomShoppingCategoryDetails {
                setOnSave { name -> viewModel.addCategory(name) }
            }
        }
    }

    private fun observeUpdates() {
        observeIsEditableState()
        observeIsTipVisibleState()
        observeCatalogState()
    }

    /**
     * Each observer maps uiState to a single field and applies distinctUntilChanged, so a change
     * in another field does not redraw this part of the screen.
     */
    private fun observeIsEditableState() {
        // These flows are launched in the view lifecycle's lifecycleScope, and they stay active
        // until the view is destroyed.
        viewModel.uiState
            .map { it.isEditMode }
            .distinctUntilChanged()
            .onEach { isEditable ->
                binding.edit.setText(if (isEditable) R.string.common_done else R.string.common_edit)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIsTipVisibleState() {
        viewModel.uiState
            .map { it.isTipVisible }
            .distinctUntilChanged()
            .onEach(::renderTipsState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderTipsState(visible: Boolean) {
        // The transition is started before the visibility change so that hiding or showing the
        // tips is animated. Setting the tips to GONE also frees their space, letting the list move
        // up.
        TransitionManager.beginDelayedTransition(binding.root)
        binding.tips.visibleIfTrueGoneOtherwise(visible)
    }

    /**
     * The whole list is submitted on each change. A list equal to the previous one is dropped
     * before it reaches the adapter.
     */
    private fun observeCatalogState() {
        viewModel.uiState
            .map { it.catalog }
            .distinctUntilChanged()
            .onEach(customizeShoppingCatalogAdapter::submitList)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun navigateToCustomizeShoppingCategory(customCategoryId: String) {
        // The clicked category's id is wrapped in the destination's generated args and passed as
        // the bundle for this navigation action.
        findNavController().navigate(
            R.id.action_customize_catalog_to_customize_category,
            CustomizeShoppingCategoryFragmentArgs(customCategoryId).toBundle(),
        )
    }
}
