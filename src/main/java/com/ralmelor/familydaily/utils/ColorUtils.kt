package com.ralmelor.familydaily.utils

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.graphics.ColorUtils
import com.ralmelor.familydaily.R

/**
 * The text colour resource readable on this background colour: black on light, white on dark.
 */
@ColorRes
fun @receiver:ColorInt Int.textColor(): Int =
    if (ColorUtils.calculateLuminance(this) > 0.5) R.color.black else R.color.white

@JvmName("textColorOn")
@ColorRes
fun textColor(@ColorInt backgroundColor: Int): Int = backgroundColor.textColor()
