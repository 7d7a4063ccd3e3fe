/*
 * Parcelable meal time holding an optional chosen time plus a default used by the time picker.
 */
package com.ralmelor.familydaily.ui.model.meal

import android.os.Parcelable
import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ext.hourOfDay
import com.ralmelor.familydaily.ext.minute
import com.ralmelor.familydaily.utils.time.format
import kotlinx.parcelize.Parcelize

@Parcelize
data class MealTimeUi(val time: Long?, val default: Long) : Parcelable {
  val color get() = if (time.isNotNull()) R.color.secondary_black else R.color.light_gray_4
  /**
   * Null when no time is chosen, and the color then falls back to light_gray_4.
   */
  val formatted get() = time?.format("hh:mm a")

  /**
   * Uses default when time is null, so hours and minutes always yield values.
   */
  val timeForPicker get() = time ?: default

  val hours get() = timeForPicker.hourOfDay
  val minutes get() = timeForPicker.minute
}
