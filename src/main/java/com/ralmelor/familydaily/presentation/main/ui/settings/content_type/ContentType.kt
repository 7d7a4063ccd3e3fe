/*
 * Enumerates four content categories, pairing each with a numeric code and a string resource id
 * for its display label.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.content_type

import androidx.annotation.StringRes
import com.ralmelor.familydaily.R

enum class ContentType(val value: Int, @StringRes val description: Int) {
    EVENT(0, R.string.content_type_events),
    LIST(1, R.string.content_type_lists),
    SHOPPING(2, R.string.content_type_shopping_lists),
    MEAL(3, R.string.content_type_meal_plan)
}
