/*
 * Lays items out in a list, never reversed, and refuses horizontal scrolling. Vertical scrolling
 * keeps the LinearLayoutManager default.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class NonScrollableLinearLayoutManager(
    context: Context,
    orientation: Int
) : LinearLayoutManager(
    context,
    orientation,
    false
) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
