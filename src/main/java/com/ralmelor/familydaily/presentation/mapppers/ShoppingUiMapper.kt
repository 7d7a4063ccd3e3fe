/*
 * Turns shopping list summaries from the local database into the rows the list screen shows, in
 * the order ShoppingMiniDataComparator sets. For each list, map works out how many assignee
 * avatars fit and whether a plus badge holds the rest. It then resolves assignee ids to avatar
 * data, formats the optional date and builds a checked-of-total items label through
 * formatListItemsSize. Context supplies the string resources and sessionManager the photo URLs.
 */
package com.ralmelor.familydaily.presentation.mapppers

import android.content.Context
import com.crazylegend.common.isNotNull
import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.comparators.ShoppingMiniDataComparator
import com.ralmelor.familydaily.data.local.db.entities.getInitials
import com.ralmelor.familydaily.data.local.db.entities.photoUrl
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListMini
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.ext.datePeriodToUppercase
import com.ralmelor.familydaily.ext.formatDate
import com.ralmelor.familydaily.ui.model.AssigneeMiniPlusUi
import com.ralmelor.familydaily.ui.model.AvatarUi
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListMiniUi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ShoppingUiMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionManager: SessionManager,
    private val userPreferences: UserPreferences
) {

    /**
     * Returns one row per input list, so an empty input gives an empty result; a sorted copy is
     * walked and the input is left as it is.
     */
    fun map(
        shoppings: List<ShoppingListMini>
    ): List<ShoppingListMiniUi> = buildList {

        shoppings.sortedWith(ShoppingMiniDataComparator()).forEach { data ->
            val shopping = data.shoppingListEntity
            // Starts as the count of resolved assignee profiles and ends as the number of avatars
            // kept; for an undated list with 10 assignees the badge below holds 3 and this becomes
            // 7.
            var assigneesSize = data.assignees.size
            // Dated lists show at most 3 avatars and undated ones at most 8 before a "plus" badge
            // is used. For example, 5 assignees on a dated list give 2 avatars and a badge of 3.
            val plusUi = if (isNotNull(shopping.date)) {
                if (assigneesSize > 3)
                    AssigneeMiniPlusUi(assigneesSize - 2)
                else
                    null
            } else {
                if (assigneesSize > 8)
                    AssigneeMiniPlusUi(assigneesSize - 7)
                else
                    null
            }
            // When a badge is shown, the visible avatars are capped at 2 for dated lists and 7 for
            // undated ones, leaving room for the badge.
            if (plusUi != null) {
                if (isNotNull(shopping.date))
                    assigneesSize = 2
                else
                    assigneesSize = 7

            }
            // Walks the ids stored on the list entity in their order and looks each up among
            // data.assignees; ids with no match are dropped, and a null id list gives no avatars.
            val assigneesUi =
                data.shoppingListEntity.assignees?.mapNotNull { assignee ->
                    data.assignees.find { it.id == assignee }
                }?.map {
                    AvatarUi(
                        id = it.id,
                        photo = it.photoUrl(sessionManager),
                        color = it.color!!,
                        initials = it.getInitials()
                    )
                } ?: listOf()

            // Stays null when the list has no date or formatDate returns null, and then the row
            // shows no date.
            var dateUi: String? = null
            shopping.date?.let {
                val formattedDate = it.formatDate()
                if (formattedDate != null) {
                    dateUi = formattedDate.datePeriodToUppercase()
                }
            }
            // The avatars are cut to the first assigneesSize entries, so the ones kept follow the
            // entity's id order.
            add(
                ShoppingListMiniUi(
                    id = shopping.id,
                    listItemsSize = formatListItemsSize(data.shoppingListItems),
                    formattedDate = dateUi,
                    assigneesMini = assigneesUi.subList(0, assigneesSize),
                    assigneeMiniPlus = plusUi,
                    title = shopping.title,
                    archived = shopping.archived.orFalse()
                )
            )
        }
    }

    /**
     * Fills the label from two counts, completed items and all items; for 5 items with 2 completed
     * the resource gets 2 and 5, and a null completed flag counts as unchecked.
     */
    private fun formatListItemsSize(
        listItemsEntities: List<ShoppingListItemEntity>
    ): String {
        val checkedItems = listItemsEntities.filter { it.completed.orFalse() }
        return context.getString(
            R.string.shopping_list_type_items_label_check,
            checkedItems.size,
            listItemsEntities.size
        )
    }
}
