/*
 * Holds the display data for one list summary, with item count and date kept as ready-made strings
 * beside the raw nullable date.
 */
package com.ralmelor.familydaily.ui.model.list

import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.ui.model.AssigneeMiniPlusUi
import com.ralmelor.familydaily.ui.model.AvatarUi

/**
 * Only id can be reassigned after construction, and every other field is fixed.
 */
data class ListMiniUi(
    var id: String,
    val date: Long?,
    val listType: ListType,
    val repeated: Boolean,
    val listItemsSize: String,
    val formattedDate: String?,
    val assigneesMini: List<AvatarUi>,
    val assigneeMiniPlus: AssigneeMiniPlusUi?,
    val isPrivateList: Boolean,
    val title: String,
    val archived: Boolean
)
