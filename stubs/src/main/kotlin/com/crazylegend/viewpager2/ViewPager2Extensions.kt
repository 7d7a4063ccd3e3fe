// Stand-in for the com.crazylegend Kotlin extensions library (viewpager2), written from the app's callers.
package com.crazylegend.viewpager2

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.goNext() {
    val count = adapter?.itemCount ?: return
    if (currentItem < count - 1) setCurrentItem(currentItem + 1, true)
}

fun ViewPager2.goPrevious() {
    if (currentItem > 0) setCurrentItem(currentItem - 1, true)
}

/** Calls [action] with the position of the first visible page on every scroll step. */
fun ViewPager2.onPageScrolled(action: (position: Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            action(position)
        }
    })
}

/** Calls [action] with the new ViewPager2.SCROLL_STATE_* value. */
fun ViewPager2.onPageScrollStateChanged(action: (state: Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            action(state)
        }
    })
}
