/*
 * Immutable Item for one list: assignee avatars, ListType, privacy flag, a Long dateStart, and a
 * listItemsSize kept as a String rather than a number.
 */
package com.ralmelor.familydaily.ui.model.home

import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.ui.model.AvatarUi
import com.ralmelor.familydaily.ui.model.adapter.Item

data class OverduedListUi(
    val id: String,
    val dateStart: Long,
    val title: String,
    val assignees: List<AvatarUi>,
    val isPrivateList:Boolean,
    val listType: ListType,
    val listItemsSize: String,
) : Item()
