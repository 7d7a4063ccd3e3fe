/*
 * Holds the item rows shown in list details plus optional move and flag fields, which default to
 * null.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.ui.model.adapter.Item

data class ListItemsUiState(
    val items: List<Item> = emptyList(),
    val move: Pair<Int, Int>? = null,
    val changeListType: Boolean? = null,
    val enterModeChanged: Boolean? = null
)
