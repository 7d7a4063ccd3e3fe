package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import android.view.View
import android.view.animation.DecelerateInterpolator

import com.ralmelor.familydaily.ui.views.AskActionView

/**
 * Second listener: on the next layout, slides askActionView up by its own
 * height and detaches itself.
 */
class AskActionSlideUpOnLayoutSecond(
    private val askActionView: AskActionView
) : View.OnLayoutChangeListener {
    /**
     * Detaches at once so later layouts never start the animation again.
     */
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        // Negative translation by the measured height moves the view up, for example 120 px to
        // -120, over 300 ms.
        askActionView
            .animate()
            .translationY(-askActionView.height.toFloat())
            .setInterpolator(DecelerateInterpolator())
            .setDuration(300)
    }
}
