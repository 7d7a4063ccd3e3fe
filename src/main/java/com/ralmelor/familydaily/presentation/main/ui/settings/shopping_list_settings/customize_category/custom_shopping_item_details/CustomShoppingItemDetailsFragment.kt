package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category.custom_shopping_item_details

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentCustomShoppingItemDetailsBinding
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.ShortBottomSheetDialogFragment

/**
 * Asks for a name: empty for a new entry, prefilled when renaming. Save hands a non-blank name to
 * the save action and closes the sheet.
 */
class CustomShoppingItemDetailsFragment : ShortBottomSheetDialogFragment() {

    private val binding by viewBinding<FragmentCustomShoppingItemDetailsBinding>(CreateMethod.INFLATE)

    private var name: String? = null
    private var onSave: ((String) -> Unit)? = null

    fun setName(name: String?) {
        this.name = name
    }

    fun setOnSave(onSave: (String) -> Unit) {
        this.onSave = onSave
    }

    override fun getContent(): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet restored after recreation has lost its save action, so it is closed rather
        // than left to save nothing.
        if (onSave == null) {
            dismiss()
            return
        }
        setPositiveButton(R.string.common_save)
        binding.title.setText(if (name == null) R.string.custom_shopping_item_details_title_add else R.string.custom_shopping_item_details_title_edit)
        binding.name.setText(name)
    }

    override fun onPositiveClick() {
        val newName = binding.name.text.toString().trim()
        if (newName.isBlank()) {
            binding.name.error = getString(R.string.shopping_item_details_name_error)
            return
        }
        onSave?.invoke(newName)
        super.onPositiveClick()
    }
}
