/*
 * Holds a name and a save action until build copies them onto a new item details sheet; without
 * setOnSave the action does nothing.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category.custom_shopping_item_details

import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG

class CustomShoppingItemDetailsFragmentBuilder {

    private var name: String? = null
    private var onSave: (String) -> Unit = {}

    fun setName(name: String?) {
        this.name = name
    }

    fun setOnSave(action: (String) -> Unit) {
        onSave = action
    }

    fun build() = CustomShoppingItemDetailsFragment().apply {
        setName(name)
        setOnSave(onSave)
    }
}

/**
 * Builds the sheet from the configured block and shows it on the activity's supportFragmentManager
 * under TAG.
 */
fun Fragment.showCustomShoppingItemDetails(block: CustomShoppingItemDetailsFragmentBuilder.() -> Unit) {
    CustomShoppingItemDetailsFragmentBuilder().apply(block).build().run {
        show(this@showCustomShoppingItemDetails.requireActivity().supportFragmentManager, TAG)
    }
}
