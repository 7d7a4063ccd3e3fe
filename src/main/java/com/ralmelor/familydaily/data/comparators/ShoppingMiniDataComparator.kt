/*
 * Orders ShoppingListMini with dated shopping lists first, ascending by date, then undated ones
 * with the most recently modified first. Both keys come from the wrapped shoppingListEntity.
 */
package com.ralmelor.familydaily.data.comparators

import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListMini

class ShoppingMiniDataComparator : Comparator<ShoppingListMini> {
    override fun compare(shopping1: ShoppingListMini, shopping2: ShoppingListMini): Int {
        val date1: Long? = shopping1.shoppingListEntity.date
        val date2: Long? = shopping2.shoppingListEntity.date
        // For example, dates 300 and 100 return 1, so the later date sorts after the earlier one.
        if (date1 != null && date2 != null) {
            return if (date1 > date2) {
                1
            } else if (date1 < date2) {
                -1
            } else {
                0
            }
        } else if (date1 != null && date2 == null) {
            return -1
        } else if (date1 == null && date2 != null) {
            return 1
        }

        // both entities don't have dates, use last Mod date
        val lastModDate1: Long = shopping1.shoppingListEntity.lastModDate
        val lastModDate2: Long = shopping2.shoppingListEntity.lastModDate

        // The larger timestamp wins with -1, so the newest modification comes first.
        return when {
            lastModDate1 > lastModDate2 -> {
                -1
            }
            lastModDate1 < lastModDate2 -> {
                1
            }
            else -> {
                0
            }
        }
    }
}
