// Stand-in for the takusemba Spotlight library (effects), written from the app's callers: an effect that draws nothing.
package com.takusemba.spotlight.effet

import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator

/**
 * No draw method, unlike Spotlight's Effect.
 */
interface Effect {
    val duration: Long
    val interpolator: TimeInterpolator
}

class EmptyEffect @JvmOverloads constructor(
    override val duration: Long = 0L,
    override val interpolator: TimeInterpolator = LinearInterpolator(),
) : Effect
