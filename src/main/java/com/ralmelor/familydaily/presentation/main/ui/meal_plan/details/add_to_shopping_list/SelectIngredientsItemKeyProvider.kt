/*
 * Lets the selection library map adapter positions to item ids and back, always reading the
 * adapter's current list.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list

import androidx.recyclerview.selection.ItemKeyProvider

class SelectIngredientsItemKeyProvider(
    private val adapter: SelectIngredientsAdapter
) : ItemKeyProvider<String>(ItemKeyProvider.SCOPE_CACHED) {
    override fun getKey(position: Int): String {
        return adapter.currentList[position].id
    }

    /**
     * Returns -1 when no item in the current list has this id.
     */
    override fun getPosition(key: String): Int {
        return adapter.currentList.indexOfFirst { it.id == key }
    }
}
