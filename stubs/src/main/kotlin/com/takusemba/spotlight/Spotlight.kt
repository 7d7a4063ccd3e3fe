// Stand-in for the takusemba Spotlight library, written from the app's callers: a dimmed overlay over the container that shows each target's overlay view in turn and calls the listeners; it cuts no highlight hole and runs no animation.
package com.takusemba.spotlight

import android.animation.TimeInterpolator
import android.app.Activity
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.takusemba.spotlight.effet.EmptyEffect
import com.takusemba.spotlight.effet.Effect
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.shape.Shape

interface OnSpotlightListener {
    fun onStarted()
    fun onEnded()
}

interface OnTargetListener {
    fun onStarted()
    fun onEnded()
}

class Target private constructor(
    val anchor: PointF,
    val shape: Shape,
    val effect: Effect,
    val overlay: View?,
    val listener: OnTargetListener?,
) {
    class Builder {
        private var anchor = PointF(0f, 0f)
        private var shape: Shape = Circle(100f)
        private var effect: Effect = EmptyEffect()
        private var overlay: View? = null
        private var listener: OnTargetListener? = null

        /** Anchors at the centre of [view] in the window. */
        fun setAnchor(view: View) = apply {
            val location = IntArray(2).also(view::getLocationInWindow)
            anchor = PointF(location[0] + view.width / 2f, location[1] + view.height / 2f)
        }

        /** [x], [y] in pixels; the app passes them as Int or Float. */
        fun setAnchor(x: Number, y: Number) = apply { anchor = PointF(x.toFloat(), y.toFloat()) }
        fun setShape(shape: Shape) = apply { this.shape = shape }
        fun setEffect(effect: Effect) = apply { this.effect = effect }
        fun setOverlay(overlay: View) = apply { this.overlay = overlay }
        fun setOnTargetListener(listener: OnTargetListener) = apply { this.listener = listener }
        fun build() = Target(anchor, shape, effect, overlay, listener)
    }
}

class Spotlight private constructor(
    private val container: ViewGroup,
    private val targets: List<Target>,
    @ColorInt private val backgroundColor: Int,
    private val listener: OnSpotlightListener?,
) {
    private var layout: FrameLayout? = null
    private var current = -1

    /** Dims the container and shows the first target. */
    fun start() {
        if (layout != null) return
        layout = FrameLayout(container.context).apply {
            setBackgroundColor(backgroundColor)
            isClickable = true
            container.addView(this, MATCH_PARENT, MATCH_PARENT)
        }
        listener?.onStarted()
        show(0)
    }

    /** Ends the current target and shows [index], or finishes when there is none. */
    fun show(index: Int) {
        val layout = layout ?: return
        endCurrent()
        val target = targets.getOrNull(index) ?: return finish()
        current = index
        target.overlay?.let { overlay ->
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            layout.addView(overlay, MATCH_PARENT, MATCH_PARENT)
        }
        target.listener?.onStarted()
    }

    fun next() = show(current + 1)

    fun previous() = show(current - 1)

    /** Ends the current target, removes the overlay and reports the end; nothing once finished. */
    fun finish() {
        val layout = layout ?: return
        endCurrent()
        this.layout = null
        container.removeView(layout)
        listener?.onEnded()
    }

    private fun endCurrent() {
        val target = targets.getOrNull(current) ?: return
        current = -1
        target.overlay?.let { layout?.removeView(it) }
        target.listener?.onEnded()
    }

    class Builder(private val activity: Activity) {
        private var targets: List<Target> = emptyList()
        private var backgroundColor = 0x6000000
        private var container: ViewGroup? = null
        private var listener: OnSpotlightListener? = null
        /**
         * Kept but never read: build passes neither this nor the interpolator to Spotlight, while
         * in the library they time the background's fade in and out.
         */
        private var duration = 1000L
        private var interpolator: TimeInterpolator? = null

        fun setTargets(vararg targets: Target) = apply { this.targets = targets.toList() }
        fun setTargets(targets: List<Target>) = apply { this.targets = targets }
        fun setBackgroundColor(@ColorInt backgroundColor: Int) = apply { this.backgroundColor = backgroundColor }
        fun setDuration(duration: Long) = apply { this.duration = duration }
        fun setAnimation(interpolator: TimeInterpolator) = apply { this.interpolator = interpolator }
        fun setContainer(container: ViewGroup) = apply { this.container = container }
        fun setOnSpotlightListener(listener: OnSpotlightListener) = apply { this.listener = listener }

        fun build() = Spotlight(container ?: activity.window.decorView as ViewGroup, targets, backgroundColor, listener)
    }
}
