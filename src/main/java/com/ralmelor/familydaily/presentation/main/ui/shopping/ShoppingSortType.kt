/*
 * Two ways of ordering shopping content, with a boolean check for each.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping

import androidx.annotation.Keep

@Keep
enum class ShoppingSortType {
    ALPHABETICALLY, CATEGORY;

    val isAlphabetically get() = ALPHABETICALLY == this

    val isCategory get() = CATEGORY == this

}
