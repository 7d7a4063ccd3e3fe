// Stand-in for the com.crazylegend Kotlin extensions library (view), written from the app's callers.
package com.crazylegend.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import kotlin.math.roundToInt

// ---- dp → px, using the display density ----

private val density: Float
    get() = Resources.getSystem().displayMetrics.density

val Int.dp: Int
    get() = (this * density).roundToInt()

val Double.dp: Float
    get() = (this * density).toFloat()

@JvmName("getDpOf")
fun getDp(value: Int): Int = value.dp

@JvmName("getDpInt")
fun Int.getDp(): Int = dp

@JvmName("getDpDouble")
fun Double.getDp(): Float = dp

// ---- visibility and state ----

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleIfTrueGoneOtherwise(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun View.removeSelf() {
    (parent as? ViewGroup)?.removeView(this)
}

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

fun CompoundButton.onChecked(action: (CompoundButton, Boolean) -> Unit) {
    setOnCheckedChangeListener { button, isChecked -> action(button, isChecked) }
}

/** Sets the checked state and skips the drawable transition. */
fun CompoundButton.setCheckedWithoutAnimation(checked: Boolean) {
    isChecked = checked
    jumpDrawablesToCurrentState()
}

// ---- resources through the view's context ----

@ColorInt
fun View.color(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

fun View.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

fun View.getString(@StringRes id: Int): String = context.getString(id)

fun View.string(@StringRes id: Int, vararg formatArgs: Any?): String =
    if (formatArgs.isEmpty()) context.getString(id) else context.getString(id, *formatArgs)

fun View.getLocationOnScreen(): IntArray = IntArray(2).also { getLocationOnScreen(it) }

// ---- soft keyboard ----

fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showSoftInput() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

// ---- margins and padding ----

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/** Sets the given margins; a margin left out keeps its current value. */
fun View.margins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin,
    )
    layoutParams = params
}

fun View.setPaddingHorizontal(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}

fun View.setPaddingVertical(padding: Int) {
    setPadding(paddingLeft, padding, paddingRight, padding)
}

var View.paddingHorizontal: Int
    @JvmName("paddingHorizontalOf") get() = paddingLeft
    @JvmName("paddingHorizontalTo") set(value) = setPaddingHorizontal(value)

var View.paddingVertical: Int
    @JvmName("paddingVerticalOf") get() = paddingTop
    @JvmName("paddingVerticalTo") set(value) = setPaddingVertical(value)

/** In a ConstraintLayout, places the view's top below the view [id]. */
fun View.constrainTopToBottomOf(@IdRes id: Int) {
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.topToTop = ConstraintLayout.LayoutParams.UNSET
    params.topToBottom = id
    layoutParams = params
}

// ---- text views ----

var TextView.textColor: Int
    @ColorInt get() = currentTextColor
    set(@ColorInt value) = setTextColor(value)

/** Text colour from a colour string such as "#RRGGBB". */
fun TextView.setTextColor(color: String) {
    setTextColor(Color.parseColor(color))
}

fun TextView.setTextSizeRes(@DimenRes id: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(id))
}

/** Sets the left compound drawable, keeping the others. */
fun TextView.setDrawableLeft(@DrawableRes id: Int) {
    val current = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(
        if (id == 0) null else ContextCompat.getDrawable(context, id),
        current[1], current[2], current[3],
    )
}

// ---- tab layout ----

operator fun TabLayout.get(index: Int): TabLayout.Tab? = getTabAt(index)
