/*
 * Builds the "completed of total" label of a shopping list from its items, using the application
 * context so no screen is needed.
 */
package com.ralmelor.familydaily.domain.use_cases.shopping

import android.content.Context
import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FormatShoppingItemsSizeUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * orFalse counts a null completed as not done; with five items of which two are completed, the
     * string resource receives 2 and 5.
     */
    operator fun invoke(items: List<ShoppingListItemEntity>): String = context.getString(
        R.string.shopping_list_type_items_label_check,
        items.count { it.completed.orFalse() },
        items.size
    )
}
