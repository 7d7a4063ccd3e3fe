/*
 * Models an editable new list row that an adapter can show as an Item, with every field mutable
 * and given a default.
 */
package com.ralmelor.familydaily.ui.model.list

import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.ui.model.adapter.Item

data class NewListItemUi(
    var title: String = "",
    var listType: ListType = ListType.CHECK,
    var number: Int = 1,
    var enterMode: Boolean = false
) : Item() {
    /**
     * Builds the row's numbered label from number, so 3 gives "3.".
     */
    fun getIndexed(): String = "${number}."
}
