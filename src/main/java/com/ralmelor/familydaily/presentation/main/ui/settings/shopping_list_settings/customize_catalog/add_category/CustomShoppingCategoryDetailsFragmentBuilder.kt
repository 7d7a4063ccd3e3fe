/*
 * Collects a name and a save action, then copies them onto a new category details sheet; the
 * default save action does nothing.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog.add_category

import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG

class CustomShoppingCategoryDetailsFragmentBuilder {

    private var name: String? = null
    private var onSave: (String) -> Unit = {}

    fun setName(name: String?) {
        this.name = name
    }

    fun setOnSave(action: (String) -> Unit) {
        onSave = action
    }

    fun build() = CustomShoppingCategoryDetailsFragment().apply {
        setName(name)
        setOnSave(onSave)
    }
}

/**
 * Runs the configuration block, builds the sheet and shows it on the host activity's fragment
 * manager under TAG.
 */
fun Fragment.showCustomShoppingCategoryDetails(block: CustomShoppingCategoryDetailsFragmentBuilder.() -> Unit) {
    CustomShoppingCategoryDetailsFragmentBuilder().apply(block).build().run {
        show(this@showCustomShoppingCategoryDetails.requireActivity().supportFragmentManager, TAG)
    }
}
