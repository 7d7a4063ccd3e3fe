package com.ralmelor.familydaily.ext

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.CompoundButton
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

private const val ANIMATION_DURATION = 200L
private const val SINGLE_CLICK_INTERVAL = 600L

/**
 * Turns an expand arrow: [angle] degrees when expanded, back to 0 when collapsed.
 */
fun View.expandRotation(expanded: Boolean, angle: Float = 180f) {
    animate().rotation(if (expanded) angle else 0f).setDuration(ANIMATION_DURATION).start()
}

/**
 * Shows the view and grows its height from 0 to its measured height.
 */
fun View.expandAnimation() {
    val parentWidth = (parent as? View)?.width ?: 0
    val widthSpec = if (parentWidth > 0) {
        View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
    } else {
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight = measuredHeight
    layoutParams.height = 0
    visibility = View.VISIBLE
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            layoutParams.height = if (interpolatedTime == 1f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (targetHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }

        override fun willChangeBounds() = true
    }
    animation.duration = ANIMATION_DURATION
    startAnimation(animation)
}

/**
 * Shrinks the view's height to 0, then hides it (gone).
 */
fun View.collapse() {
    val initialHeight = measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            if (interpolatedTime == 1f) {
                visibility = View.GONE
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }

        override fun willChangeBounds() = true
    }
    animation.duration = ANIMATION_DURATION
    startAnimation(animation)
}

/**
 * Animates the background from the first colour resource to the second. A view with a background
 * drawable is tinted, so its shape is kept; one without gets a plain colour.
 */
fun View.animateChangeBackgroundColor(@ColorRes colors: Pair<Int, Int>) {
    val from = ContextCompat.getColor(context, colors.first)
    val to = ContextCompat.getColor(context, colors.second)
    ValueAnimator.ofArgb(from, to).apply {
        duration = ANIMATION_DURATION
        addUpdateListener {
            val color = it.animatedValue as Int
            if (background == null) setBackgroundColor(color)
            else backgroundTintList = ColorStateList.valueOf(color)
        }
    }.start()
}

/**
 * Sets the checked state without calling any listener, then attaches [idealOnCheckedChangeListener]
 * for the user's own changes.
 */
fun CompoundButton.setCustomChecked(
    isChecked: Boolean,
    idealOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener
) {
    setOnCheckedChangeListener(null)
    this.isChecked = isChecked
    setOnCheckedChangeListener(idealOnCheckedChangeListener)
}

/**
 * A click listener that ignores taps coming sooner than SINGLE_CLICK_INTERVAL after the last one,
 * so a double tap does not open a picker or a screen twice.
 */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < SINGLE_CLICK_INTERVAL) return@setOnClickListener
        lastClick = now
        action(it)
    }
}

fun View.setOnSingleClick(action: () -> Unit) = setOnSingleClickListener { action() }
