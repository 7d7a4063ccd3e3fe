// Stand-in for the takusemba Spotlight library (shapes), written from the app's callers: the highlight shapes' sizes; the stand-in draws no hole.
package com.takusemba.spotlight.shape

import android.animation.TimeInterpolator
import android.view.animation.DecelerateInterpolator

/**
 * Declares no draw method, unlike Spotlight's Shape.
 */
interface Shape {
    val duration: Long
    val interpolator: TimeInterpolator
}

class Circle @JvmOverloads constructor(
    val radius: Float,
    override val duration: Long = DEFAULT_DURATION,
    override val interpolator: TimeInterpolator = DecelerateInterpolator(2f),
) : Shape

/** Sizes in pixels; the app passes them as Int or Float. */
class RoundedRectangle @JvmOverloads constructor(
    height: Number,
    width: Number,
    radius: Number,
    override val duration: Long = DEFAULT_DURATION,
    override val interpolator: TimeInterpolator = DecelerateInterpolator(2f),
) : Shape {
    val height = height.toFloat()
    val width = width.toFloat()
    val radius = radius.toFloat()
}

private const val DEFAULT_DURATION = 500L
