/*
 * Creates Shopping lists: new() builds an empty, unarchived list titled from a string resource and
 * assigned to the active profile, while duplicate() clones an existing list under fresh ids.
 */
package com.ralmelor.familydaily.model

import android.content.Context
import com.crazylegend.context.string
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.utils.randomId
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject

class ShoppingGenerator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userPreferences: UserPreferences,
) {
    /**
     * Throws if no active profile is set, since the id is force-unwrapped into assignees.
     */
    fun new(): Shopping = Shopping(
        id = UUID.randomUUID().toString(),
        title = context.string(R.string.shopping_list_details_title_default),
        assignees = mutableListOf(userPreferences.activeProfileId!!),
        items = mutableListOf(),
        archived = false,
        createdBy = userPreferences.activeProfileId,
        reminder = null,
    )

    /**
     * Assignees, archived state, creator and reminder carry over unchanged from the source; only
     * id, title and items are replaced.
     */
    fun duplicate(shopping: Shopping): Shopping = shopping.copy(
        id = randomId(),
        title = context.string(R.string.shopping_list_details_title_duplicated, shopping.title),
        items = shopping.items.map {
            // Each item copy gets a fresh id and is reset to uncompleted.
            it.copy(id = randomId(), completed = false)
        }.toMutableList()
    )
}
