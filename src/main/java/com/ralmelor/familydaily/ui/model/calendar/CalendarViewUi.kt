/*
 * One calendar view option with icon and name resources, whose text styling depends on whether it
 * is selected.
 */
package com.ralmelor.familydaily.ui.model.calendar

import android.graphics.Typeface
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.enums.CalendarViewType

data class CalendarViewUi(
    val calendarViewType: CalendarViewType,
    @DrawableRes val icon: Int,
    @StringRes val name: Int,
    val selected: Boolean,
) {
    /**
     * Selected options are bold in the brand color; others use normal weight and secondary text
     * color.
     */
    fun getTextStyle() = if (selected) Typeface.BOLD else Typeface.NORMAL
    fun getTextColor() = if (selected) R.color.brand_primary else R.color.secondary_text_on_surface
}
