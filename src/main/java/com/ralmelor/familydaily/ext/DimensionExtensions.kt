package com.ralmelor.familydaily.ext

import android.content.res.Resources
import android.util.TypedValue

/**
 * Pixels for this many dp, as a Float. The receiver is Number so that it does not clash with
 * com.crazylegend.view.dp (Int and Double receivers), which files may import beside this one.
 */
val Number.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )

@JvmName("getDpOf")
fun Number.getDp(): Float = dp

/**
 * A text size of this many sp, in the unit that its callers' TextView.textSize takes: the view
 * itself scales it by the density and the user's font scale.
 */
val Int.sp: Float
    get() = toFloat()
