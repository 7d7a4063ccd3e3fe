/*
 * Makes a sheet that fills the screen. It calls makeFullScreen after the view is created, opens
 * the sheet expanded, skips the collapsed state and does not size it to its content. Reaching the
 * hidden state dismisses the fragment, and the first time the sheet reaches the expanded state,
 * onFirstExpanded runs once for this instance.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class LongBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Held only in memory, so a new fragment instance starts with it true again.
     */
    private var isFirstExpanded = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeFullScreen()
    }

    override fun setupBottomSheetBehaviour(behavior: BottomSheetBehavior<*>):
            BottomSheetBehavior<*> {
        return behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isFitToContents = false
            // Registering the callback this way replaces any callback set earlier on this
            // behavior.
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) updateOnFirstExpanded()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    /**
     * Can also be called directly by subclasses; after the first call, later calls do nothing.
     */
    protected fun updateOnFirstExpanded() {
        if (isFirstExpanded) {
            onFirstExpanded()
            isFirstExpanded = false
        }
    }

    protected open fun onFirstExpanded() {}
}
