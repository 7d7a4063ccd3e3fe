/*
 * Display-ready shopping list summary: item count and date as preformatted text, assignee avatars
 * plus an optional overflow entry, title and archived flag.
 */
package com.ralmelor.familydaily.ui.model.shopping

import com.ralmelor.familydaily.ui.model.AssigneeMiniPlusUi
import com.ralmelor.familydaily.ui.model.AvatarUi

data class ShoppingListMiniUi(
    var id: String,
    val listItemsSize: String,
    val formattedDate: String?,
    val assigneesMini: List<AvatarUi>,
    val assigneeMiniPlus: AssigneeMiniPlusUi?,
    val title: String,
    val archived: Boolean,
)
