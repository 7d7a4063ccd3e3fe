/*
 * One-shot layout listener that moves the ask view up once it has been laid out and has a real
 * height.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import android.view.View
import android.view.animation.DecelerateInterpolator

import com.ralmelor.familydaily.ui.views.AskActionView

/**
 * On the next layout, slides askActionView up by its own height and detaches itself.
 */
class AskActionSlideUpOnLayout(
    private val askActionView: AskActionView
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removed before animating so that later layout passes cannot restart the slide.
        v.removeOnLayoutChangeListener(this)
        // Height is read after layout, so a 120-pixel view ends at translationY -120f after 300
        // ms.
        askActionView
            .animate()
            .translationY(-askActionView.height.toFloat())
            .setInterpolator(DecelerateInterpolator())
            .setDuration(300)
    }
}
