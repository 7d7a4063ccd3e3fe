/*
 * Shows a bottom sheet for editing one shopping list item: its name, category, quantity, unit and
 * a single attachment. Each edit, click or wheel selection is passed straight to the view model,
 * and the view model's state flows are drawn back into the views. Each field is collected in its
 * own flow through map and distinctUntilChanged, so a change to one field redraws only that field.
 * Save and delete results come through separate flows; on success the item goes to onSaveAction or
 * onDeleteAction, then the sheet dismisses itself. A separate wheel state flow shows or hides the
 * category and unit pickers and expands the sheet.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.view.postDelayed
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.crazylegend.context.quantityString
import com.crazylegend.context.string
import com.crazylegend.numbers.orZero
import com.crazylegend.string.isNotNullOrEmpty
import com.crazylegend.view.gone
import com.crazylegend.view.hideSoftInput
import com.crazylegend.view.visible
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentShoppingItemDetailsBinding
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments.AddAttachmentAdapter
import com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments.AttachmentsAdapter
import com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments.add.showAddAttachmentMenu
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.ui.model.AddAttachmentUi
import com.ralmelor.familydaily.ui.model.AttachmentUi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Hilt generates Hilt_ShoppingItemDetailsFragment as a subclass of the BottomSheetDialogFragment
 * named here, and this class extends it so the view model can be injected.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ShoppingItemDetailsFragment : Hilt_ShoppingItemDetailsFragment() {

    /**
     * INFLATE lets the delegate inflate the layout by itself, so onCreateView can return
     * binding.root without using the given inflater or container.
     */
    private val binding by viewBinding<FragmentShoppingItemDetailsBinding>(
        createMethod = CreateMethod.INFLATE
    )
    internal val viewModel by viewModels<ShoppingItemDetailsViewModel>()

    /**
     * Called with the saved item just before the sheet dismisses; if left null, a successful save
     * only closes the sheet.
     */
    var onSaveAction: ((ShoppingListItem) -> Unit)? = null
    /**
     * Called with the deleted item just before dismissal; if left null, the deleted item is
     * dropped and the sheet closes.
     */
    var onDeleteAction: ((ShoppingListItem) -> Unit)? = null

    /**
     * Holds at most one "add" tile; renderAttachment fills it only while there are no attachments.
     */
    private var addAttachmentAdapter = AddAttachmentAdapter(onClick = {
        showAddAttachmentMenu()
    })
    /**
     * initAttachment replaces this adapter with one wired to removeAttachment, and the new one is
     * attached to the list. The empty check and the slot count read from whichever instance this
     * field holds.
     */
    private var attachmentsAdapter = AttachmentsAdapter()

    /**
     * The dialog is built here so that a show listener can restyle the sheet container.
     * ADJUST_RESIZE makes the keyboard shrink the window instead of covering the input fields.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        BottomSheetDialog(requireContext()).apply {
            setOnShowListener {
                // The Material sheet container can only be found once the dialog is shown, so its
                // rounded top background is set from the show listener.
                findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?.setBackgroundResource(R.drawable.bg_round_top)
            }
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }

    /**
     * This cast holds because onCreateDialog always returns a BottomSheetDialog.
     */
    private fun getBottomSheetDialog() = dialog as BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before observation starts, so the first render's setText calls can
        // reach them; the render methods compare the texts first to stop that echo.
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initClose()
        initDelete()
        initSave()
        initName()
        initCategory()
        initQuantity()
        initUnit()
        initAttachment()
        initCategoriesPicker()
        initUnitsPicker()
    }

    private fun initClose() {
        binding.close.setOnClickListener { dismiss() }
    }

    private fun initDelete() {
        binding.delete.setOnClickListener { viewModel.delete() }
    }

    private fun initSave() {
        binding.save.setOnClickListener { viewModel.save() }
    }

    private fun initName() {
        binding.name.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            // setRawInputType changes only what the keyboard is told, so the field keeps its own
            // layout while the keyboard offers Done.
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            // Every edit sends the full text to the view model. renderName skips setText when the
            // text is equal, so the round trip does not loop.
            addTextChangedListener(afterTextChanged = {
                viewModel.onNameChanged(name = it.toString())
            })
        }
    }

    private fun initCategory() {
        binding.categoryLayout.setOnClickListener {
            viewModel.onCategoryClick()
            // The keyboard is hidden so it does not cover the wheel that onCategoryClick may bring
            // up.
            binding.root.hideSoftInput()
        }
    }

    private fun initQuantity() {
        // Quantity is passed on as raw text; this class parses nothing.
        binding.quantity.addTextChangedListener(afterTextChanged = {
            viewModel.onQuantityChanged(quantity = it.toString())
        })
    }

    private fun initUnit() {
        binding.unit.setOnClickListener {
            viewModel.onUnitClick()
            binding.root.hideSoftInput()
        }
    }

    private fun initAttachment() {
        // Tapping the attachments row opens the menu only while the list is empty; with
        // MAX_ATTACHMENTS at 1, a second attachment cannot be added from here.
        binding.attachments.onClick = {
            if (attachmentsAdapter.currentList.isEmpty()) showAddAttachmentMenu()
        }

        attachmentsAdapter = AttachmentsAdapter().apply {
            // removeAttachment takes no argument, so the view model cannot tell which attachment
            // was removed.
            onRemove = { viewModel.removeAttachment() }
        }

        binding.attachmentsRecyclerView.apply {
            layoutManager = FlexboxLayoutManager(requireContext())
            // The add tile comes first, then the attachments. renderAttachment keeps exactly one
            // of the two adapters non-empty.
            adapter = ConcatAdapter(addAttachmentAdapter, attachmentsAdapter)
        }
    }

    private fun initCategoriesPicker() {
        // The picker reports only an index; turning the index into a category is left to the view
        // model.
        binding.categoriesPicker.setOnItemSelectedListener { _, _, position ->
            viewModel.onCategoryChanged(position = position)
        }
    }

    private fun initUnitsPicker() {
        binding.unitsPicker.setOnItemSelectedListener { _, _, position ->
            viewModel.onUnitChanged(position = position)
        }
    }

    private fun observeUpdates() {
        observeSaveState()
        observeDeleteState()
        observeShoppingItemDetailsStates()
        observeShoppingItemDetailsWheelState()
    }

    private fun observeShoppingItemDetailsStates() {
        observeNameState()
        observeCategoryState()
        observeQuantityState()
        observeUnitState()
        observeAttachmentState()
    }

    private fun observeSaveState() {
        // mapNotNull drops null states, and distinctUntilChanged stops an equal resource from
        // being rendered twice.
        viewModel
            .saveState
            .mapNotNull { it }
            .distinctUntilChanged()
            .onEach { resource ->
                renderSaveState(resource = resource)
            }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeDeleteState() {
        viewModel
            .deleteState
            .mapNotNull { it }
            .distinctUntilChanged()
            .onEach {
                // The delete result is handed on and the sheet closes as soon as a non-null item
                // arrives; no loading or error case is handled here.
                onDeleteAction?.invoke(it)
                dismiss()
            }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeNameState() {
        viewModel
            .shoppingItemDetailsState
            .map { it.name }
            .distinctUntilChanged()
            .onEach { renderName(name = it) }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeCategoryState() {
        viewModel
            .shoppingItemDetailsState
            .map { it.category }
            .distinctUntilChanged()
            .onEach { renderCategory(category = it) }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeQuantityState() {
        // orEmpty makes null and "" equal, so a missing quantity shows as an empty field and
        // triggers no extra render.
        viewModel
            .shoppingItemDetailsState
            .map { it.quantity.orEmpty() }
            .distinctUntilChanged()
            .onEach { renderQuantity(quantity = it) }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeUnitState() {
        // As with quantity, a null unit is shown as empty text.
        viewModel
            .shoppingItemDetailsState
            .map { it.unit.orEmpty() }
            .distinctUntilChanged()
            .onEach { renderUnit(unit = it) }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeAttachmentState() {
        viewModel
            .shoppingItemDetailsState
            .map { it.attachments }
            .distinctUntilChanged()
            .onEach { renderAttachment(attachments = it) }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeShoppingItemDetailsWheelState() {
        viewModel
            .shoppingItemDetailsWheelState
            .onEach { renderShoppingItemDetailsWheelState(state = it) }
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderSaveState(resource: Resource<ShoppingListItem>) {
        when (resource) {
            is Resource.Success -> {
                onSaveAction?.invoke(resource.data)
                dismiss()
            }
            is Resource.Loading -> Unit
            is Resource.Error -> {
                dialog?.window?.decorView?.errorMessage(resource.resId)
                // The view model is told that the error was shown once it is displayed on the
                // dialog window.
                viewModel.onSaveErrorShow()
            }
        }
    }

    private fun renderName(name: String) {
        Log.d(TAG, "Name rendering")
        // setText would fire the text listener and reset the cursor, so text that matches what was
        // typed is left alone.
        if (binding.name.text.toString() != name) {
            binding.name.setText(name)
        }
    }

    private fun renderCategory(category: String?) {
        Log.d(TAG, "Category rendering")
        if (binding.category.text.toString() != category) {
            binding.category.setText(category)
        }

        binding.categoryTitle.apply {
            // The title has text only when a category is set; otherwise it is null. The icon tint
            // follows the same null check, gray when nothing is chosen.
            text = category?.let { string(R.string.shopping_item_details_category) }

            setCompoundDrawableTintList(
                ColorStateList.valueOf(
                    requireContext().getColor(
                        if (category == null) R.color.light_gray_4
                        else R.color.icon_on_surface
                    )
                )
            )
        }
    }

    private fun renderQuantity(quantity: String) {
        Log.d(TAG, "Quantity rendering")
        if (binding.quantity.text.toString() != quantity) {
            binding.quantity.setText(quantity)
        }

        // The amount counts as defined if either the quantity or the unit view has text; for
        // example, quantity "" with unit "kg" counts as defined. The unit is read from the view
        // rather than the state, and renderUnit does not redraw this title.
        val isAmountDefined = binding.quantity.text.toString().isNotNullOrEmpty() ||
                binding.unit.text.toString().isNotNullOrEmpty()

        binding.amountTitle.apply {
            text = if (isAmountDefined) string(R.string.shopping_item_details_amount) else null

            setCompoundDrawableTintList(
                ColorStateList.valueOf(
                    requireContext().getColor(
                        if (isAmountDefined) R.color.icon_on_surface
                        else R.color.light_gray_4
                    )
                )
            )
        }
    }

    private fun renderUnit(unit: String) {
        Log.d(TAG, "Unit rendering")
        if (binding.unit.text.toString() != unit) {
            binding.unit.setText(unit)
        }
    }

    private fun renderAttachment(attachments: List<AttachmentUi>) {
        Log.d(TAG, "Attachments rendering")

        // Uses the plural resource for the count; with no attachments the text is null.
        binding.attachments.text = if (attachments.isNotEmpty()) {
            context.quantityString(R.plurals.list_details_attachments_count, attachments.size)
        } else null

        // An empty list shows the single add tile; otherwise the tile is removed and the
        // attachments are shown.
        addAttachmentAdapter.submitList(
            if (attachments.isEmpty()) listOf(AddAttachmentUi()) else emptyList()
        )
        attachmentsAdapter.submitList(attachments)
    }

    private fun showAddAttachmentMenu() {
        showAddAttachmentMenu {
            // Gives the remaining slots: 1 when there are no attachments and 0 when one is
            // attached, since MAX_ATTACHMENTS is 1.
            maxAttachments = MAX_ATTACHMENTS - attachmentsAdapter.currentList.size.orZero
            onSelected = ShowAddAttachmentMenuCallback(this@ShoppingItemDetailsFragment)
        }
    }

    private fun renderShoppingItemDetailsWheelState(state: ShoppingItemDetailsWheelState) {
        // Each wheel state, None included, expands the sheet so a shown picker is not cut off.
        getBottomSheetDialog().behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.apply {
            when (state) {
                is ShoppingItemDetailsWheelState.None -> {
                    categoriesPicker.gone()
                    unitsPicker.gone()
                }
                is ShoppingItemDetailsWheelState.Categories -> {
                    // New data is set and the picker is made visible before the selection is
                    // posted.
                    categoriesPicker.setData(state.categories)
                    categoriesPicker.visible()
                    unitsPicker.gone()

                    // Selection is delayed 100 ms so it runs after the newly shown picker has had
                    // time to lay out its data. If the view is already gone, view is null and
                    // nothing is posted.
                    view?.postDelayed(100L) {
                        binding.categoriesPicker.setSelectedItemPosition(
                            state.selected,
                            true
                        )
                    }
                }
                is ShoppingItemDetailsWheelState.Units -> {
                    unitsPicker.setData(state.units)
                    unitsPicker.visible()
                    categoriesPicker.gone()

                    // Uses the same delayed selection as the categories branch, applied to the
                    // units picker.
                    view?.postDelayed(100L) {
                        binding.unitsPicker.setSelectedItemPosition(
                            state.selected,
                            true
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Caps how many attachments one item can have; both the add menu's slot count and the add
         * tile logic depend on it.
         */
        private const val MAX_ATTACHMENTS = 1
    }
}
