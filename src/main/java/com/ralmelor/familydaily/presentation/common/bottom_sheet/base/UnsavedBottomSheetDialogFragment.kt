/*
 * Long bottom sheet that guards against losing unsaved edits. The negative button and the swipe
 * callback both check unsavedChanged, which starts true and which subclasses set through
 * updateUnsavedChanges. While it is true, the sheet returns to expanded and onUnsavedChanges lets
 * the subclass react; otherwise the sheet is dismissed. onSlide keeps the latest offset for the
 * settling check.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralmelor.familydaily.R

abstract class UnsavedBottomSheetDialogFragment : LongBottomSheetDialogFragment() {

    /**
     * Slide offsets run from -1 when hidden to 0 when collapsed, so a settling drag at or past
     * -0.5 counts as an attempt to dismiss.
     */
    val dismissOffset = -.5F

    var offset: Float? = null
    private var unsavedChanged = true
    /**
     * Cleared whenever the sheet is forced back to expanded and reset on STATE_EXPANDED, so a
     * hidden state reported in between does not dismiss.
     */
    private var dismissAllowed = true

    protected abstract fun onUnsavedChanges()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPositiveButton(R.string.common_save)
    }

    override fun onNegativeClick() {
        when {
            unsavedChanged -> {
                onUnsavedChanges()
            }
            else -> {
                dismiss()
            }
        }
    }

    override fun setupBottomSheetBehaviour(behavior: BottomSheetBehavior<*>): BottomSheetBehavior<*> {
        val superBehavior = super.setupBottomSheetBehaviour(behavior)

        superBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_SETTLING -> {
                        // At an offset of -0.7 the drag counts as a dismiss attempt. With pending
                        // changes, the sheet is pulled back and the subclass is told; without
                        // them, the return lets the sheet settle into the hidden or half-expanded
                        // handlers. A null offset, or a shallower one such as -0.2, snaps the
                        // sheet back to expanded.
                        if (offset?.let { it <= dismissOffset } == true) {
                            if (unsavedChanged) {
                                dismissAllowed = false
                                superBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                                onUnsavedChanges()
                            }

                            return
                        }

                        superBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        if (unsavedChanged) {
                            superBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                            return
                        }

                        if (!unsavedChanged && dismissAllowed) {
                            dismiss()
                            return
                        }

                        superBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        dismissAllowed = true

                        updateOnFirstExpanded()
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        if (!unsavedChanged) {
                            dismiss()
                            return
                        }

                        dismissAllowed = false
                        superBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                offset = slideOffset
            }
        })

        return behavior
    }

    private fun askBeforeDismiss(isAsk: Boolean) {
        this.unsavedChanged = isAsk
    }

    protected fun updateUnsavedChanges(isUnsavedChanges: Boolean) {
        this.unsavedChanged = isUnsavedChanges
    }
}
