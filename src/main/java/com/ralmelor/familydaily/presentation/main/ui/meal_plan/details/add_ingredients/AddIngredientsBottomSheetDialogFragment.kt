/*
 * Shows a bottom sheet for editing a list of ingredients. Each recycler row forwards its edits to
 * AddIngredientsViewModel. The fragment collects the view model's uiState and items flows to
 * update four things: the tips panel, the list, an item-details dialog and the final save.
 * Pressing the positive button asks the view model to save. Once the state carries a saved list,
 * that list is handed to onSaved and the sheet dismisses itself. An expanded item opens a
 * ShoppingItemDetailsFragment whose save and delete callbacks route back into the same view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.crazylegend.view.dp
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentAddIngredientsBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details.ShoppingItemDetailsFragment
import com.ralmelor.familydaily.ui.adapter.fingerprint.FingerprintAdapter
import com.ralmelor.familydaily.utils.BulletTextUtil
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class AddIngredientsBottomSheetDialogFragment(
    private val onSaved: (List<ShoppingListItem>) -> Unit
) : Hilt_AddIngredientsBottomSheetDialogFragment() {
    /**
     * The no-argument constructor supplies an empty callback, so an instance created this way
     * reports saved items to nobody.
     */
    constructor() : this({})

    private val binding: FragmentAddIngredientsBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: AddIngredientsViewModel by viewModels()

    override fun getContent(): LinearLayout = binding.root

    /**
     * Existing-ingredient rows report title edits together with their id, plus expand clicks. The
     * new-ingredient row reports typing and the creation of a new item. The lambdas only touch
     * viewModel when invoked, not when the adapter is built.
     */
    private val fingerprintAdapter = FingerprintAdapter(
        listOf(
            IngredientFingerprint(
                onTitleChanged = { id: String, title: String ->
                    viewModel.onNameChanged(id, title)
                },
                onExpandButtonClick = { viewModel.onExpandClick(it) }
            ),
            NewIngredientFingerprint(
                onTitleChanged = { viewModel.onNewTitleChange(it) },
                onNewItem = { viewModel.addNewIngredient(it) },
            )
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPositiveButton(R.string.common_save)
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        setTitle(R.string.add_ingredients_title)
        initTips()
        initIngredients()
    }

    private fun initTips() {
        binding.tips.setOnCloseListener { viewModel.closeTips() }
        binding.tips.setTitle(R.string.add_ingredients_tips_title)
        // The tips text is the plain description, a newline, then two bullet lines built from
        // string resources with 8.dp passed to the bullet builder.
        val text =
            resources.getString(R.string.add_ingredients_tips_description) + "\n" +
                    BulletTextUtil.makeBulletListFromStringResources(
                        8.dp,
                        requireContext(),
                        R.string.add_ingredients_tips_description_bullet_1,
                        R.string.add_ingredients_tips_description_bullet_2
                    )

        binding.tips.setDescription(text)
    }

    private fun initIngredients() {
        binding.ingredients.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = fingerprintAdapter
        }
    }

    private fun observeUpdates() {
        observeIsTipsVisibleState()
        observeIngredientsState()
        observeExpandedState()
        observeSavedState()
    }

    private fun observeIsTipsVisibleState() {
        // distinctUntilChanged means visibility is only reapplied when the flag actually flips,
        // not on every other uiState change.
        viewModel.uiState.map { it.isTipsVisible }
            .distinctUntilChanged()
            .onEach {
                binding.tips.visibleIfTrueGoneOtherwise(it)
            }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeIngredientsState() {
        viewModel.items.distinctUntilChanged()
            .onEach { fingerprintAdapter.submitList(it) }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeExpandedState() {
        // There is no distinctUntilChanged here, so every emission with a non-null expanded item
        // opens another dialog. onExpandedShown is reported right after showing so the view model
        // learns the request was handled.
        viewModel.uiState
            .map { it.expanded }
            .filterNotNull()
            .onEach {
                showShoppingItemDetailsState(it)
                viewModel.onExpandedShown()
            }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeSavedState() {
        // Null means nothing saved yet. distinctUntilChanged keeps an equal saved list re-emitted
        // in later states from calling onSaved and dismiss a second time.
        viewModel.uiState
            .map { it.saved }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach {
                onSaved(it)
                dismiss()
            }
            .launchWhenStarted(lifecycleScope)
    }

    private fun showShoppingItemDetailsState(shoppingListItem: ShoppingListItem) {
        val f = ShoppingItemDetailsFragment().apply {
            // Inside apply, this is the details fragment, so the qualified this is needed to reach
            // the sheet's own viewModel.
            onSaveAction = { item ->
                this@AddIngredientsBottomSheetDialogFragment.viewModel.updateItem(item)
            }
            onDeleteAction = { item ->
                this@AddIngredientsBottomSheetDialogFragment.viewModel.deleteItem(item)
            }
            // The item travels as an argument under this key.
            arguments = bundleOf("key_shopping_list_item" to shoppingListItem)
        }
        // Showing on childFragmentManager ties the details dialog to this sheet.
        f.show(childFragmentManager, f.TAG)
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // This method does not dismiss the sheet itself; dismissal happens in observeSavedState
        // once the saved list appears in uiState.
        viewModel.save()
    }
}
