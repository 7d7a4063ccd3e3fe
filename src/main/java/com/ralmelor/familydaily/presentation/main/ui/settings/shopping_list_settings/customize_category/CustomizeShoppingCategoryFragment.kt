/*
 * Shows one shopping category with its custom items, and lets the user rename the category, add,
 * rename or delete items, and toggle an edit mode. The view model's uiState drives the screen. Two
 * collectors split that state into the edit flag, which sets the button label, and the catalog,
 * which is fed to the settings adapter. User actions go the other way, from the toolbar, list
 * rows, detail sheets and the delete dialog into view model calls. The category id from the
 * navigation arguments reaches the view model only after the observers are attached.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.dp
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentCustomizeShoppingCategoryBinding
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.SettingsAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingTitleFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.adapter.CustomShoppingCategoryFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.adapter.CustomShoppingItemFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog.add_category.showCustomShoppingCategoryDetails
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category.custom_shopping_item_details.showCustomShoppingItemDetails
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.divider.VerticalOuterDecoration
import com.ralmelor.familydaily.ui.custom.dialog.familyDailyDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class CustomizeShoppingCategoryFragment : Hilt_CustomizeShoppingCategoryFragment() {

    /**
     * With INFLATE the delegate inflates the layout itself, so onCreateView only returns the
     * binding's root.
     */
    private val binding: FragmentCustomizeShoppingCategoryBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel by viewModels<CustomizeShoppingCategoryViewModel>()
    private val args by navArgs<CustomizeShoppingCategoryFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true for enter and false for return plays the same horizontal axis motion
        // forward on arrival and backward when leaving.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()

        // Collection runs on the view lifecycle's scope, so it stops when the fragment's view is
        // destroyed.
        observeUpdates()

        // The view model is initialized only after the UI and its observers are set up
        viewModel.initialize(args.categoryId)

    }

    private fun initUi() {
        initToolbar()
        initCatalog()
        initAddCategory()
    }

    private fun initToolbar() {
        // Back navigation pops this destination off the back stack instead of finishing the
        // activity.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.edit.setOnClickListener {
            // Only asks the view model to flip the mode; the button text changes later, when
            // observeIsEditableState sees the new state.
            viewModel.updateEditMode()
        }
    }

    private fun initAddCategory() {
        binding.addItem.setOnClickListener {
            // The sheet opens with no preset name, and the saved name is passed to addItem.
            showCustomShoppingItemDetails {
                setOnSave {
                    viewModel.addItem(it)
                }
            }
        }
    }

    private fun initCatalog() {
        binding.catalog.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = customizeShoppingCatalogAdapter
            // Rows using the item layout get a 1dp outer divider. The sticky header decoration is
            // given the same adapter instance that fills the list.
            addItemDecoration(VerticalOuterDecoration(R.layout.item_custom_shopping_item, 1.dp))
            addItemDecoration(StickHeaderItemDecoration(customizeShoppingCatalogAdapter))

        }
    }

    private fun observeUpdates() {
        observeIsEditableState()
        observeCatalogState()
    }

    private fun observeIsEditableState() {
        // distinctUntilChanged skips emissions where only other fields changed, so the label is
        // not reset for every catalog update.
        viewModel.uiState
            .map { it.isEditMode }
            .distinctUntilChanged()
            .onEach { isEditMode ->
                binding.edit.setText(
                    if (isEditMode) R.string.common_done else R.string.common_edit
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    private fun observeCatalogState() {
        viewModel.uiState
            .map { it.catalog }
            .distinctUntilChanged()
            .onEach {
                // Equal catalogs emitted back to back are dropped upstream, so the adapter
                // receives a list only when the catalog differs by equals.
                customizeShoppingCatalogAdapter.submitList(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }


    /**
     * Built during fragment construction, before any view exists. Its callbacks only run on row
     * clicks, after onViewCreated has set up the view model. The adapter handles title rows,
     * category rows and item rows.
     */
    private val customizeShoppingCatalogAdapter = SettingsAdapter(
        listOf(
            SettingTitleFingerprint(),
            CustomShoppingCategoryFingerprint({ category ->
                showCustomShoppingCategoryDetails {
                    // The sheet is prefilled with the current name. editCategory gets only the new
                    // name, because the view model already holds the category id from initialize.
                    setName(category.name)
                    setOnSave { name ->
                        viewModel.editCategory(name)
                    }
                }
            }),
            CustomShoppingItemFingerprint(
                onClick = { item ->
                    showCustomShoppingItemDetails {
                        // The item's id is captured here, so the save applies to the row that was
                        // clicked.
                        setName(item.name)
                        setOnSave { name ->
                            viewModel.editItem(item.id, name)
                        }
                    }
                },
                onDelete = { item ->
                    (activity as AppCompatActivity).familyDailyDialog {
                        // Deletion happens only from the positive button. The cancel handler is
                        // empty, so cancelling just closes the dialog.
                        setTitle(R.string.delete_custom_shopping_item_title)
                        setMessage(R.string.delete_custom_shopping_item_message)
                        setPositiveButton(R.string.delete_custom_shopping_item_positive_button) {
                            viewModel.deleteItem(item.id)
                        }
                        setCancelButton(
                            R.string.delete_custom_shopping_item_negative_button
                        ) { }
                    }
                },
            ),

            )
    )




}
