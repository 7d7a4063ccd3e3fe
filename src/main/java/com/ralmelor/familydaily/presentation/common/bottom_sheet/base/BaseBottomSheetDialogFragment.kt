/*
 * Builds a bottom sheet dialog around a fixed header layout with a title, cancel, positive and
 * edit buttons and an optional popup menu, and places a subclass's content view into that layout.
 * onCreateDialog gives the sheet a rounded background and passes its behavior to subclasses once
 * the dialog is shown. onCreateView inflates the layout, wires cancel, adds the content and builds
 * the menu from subclass hooks. The setters for title, buttons, edit mode and full screen look
 * their views up through the fragment's `view`, so they return silently if called before
 * onCreateView has returned, such as from onViewCreated onward.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

import android.app.Dialog
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout

import com.crazylegend.common.isNotNull
import com.crazylegend.view.constrainTopToBottomOf
import com.crazylegend.view.dp
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmelor.familydaily.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(),
        SavableBottomSheetDialog {

    /**
     * Becomes true only in setEditMode; until then, updateIsEditing(Boolean) is ignored.
     */
    private var isEditMode = false
    /**
     * While false, the edit button is shown and the positive button is hidden; while true, the
     * reverse.
     */
    private var isEditing = false

    /**
     * Called once in each onCreateView, and the result is added to the content frame, so it must
     * be a view without a parent.
     */
    protected abstract fun getContent(): View


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        // The sheet container only exists once the dialog is shown, so the lookup waits for this
        // point; if it is missing, neither the behavior hook nor the background runs.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.ralmelor.familydaily.R.id.design_bottom_sheet)
            bottomSheet?.let {
                setupBottomSheetBehaviour(BottomSheetBehavior.from(bottomSheet))
            }
            bottomSheet?.setBackgroundResource(R.drawable.bg_round_top)
        }
        return bottomSheetDialog
    }

    /**
     * Lets subclasses configure the sheet's behavior once the dialog is shown.
     */
    protected open fun setupBottomSheetBehaviour(behavior: BottomSheetBehavior<*>):
            BottomSheetBehavior<*> {
        return behavior
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // These init calls use the freshly inflated view, because the fragment's `view` is not set
        // until this method returns.
        return inflater.inflate(
                R.layout.bottom_sheet_dialog_top_controls, container,
                false
        ).also {
            initNegativeButton(it)
            initContent(it)
            initPopupMenu(it)
        }
    }

    /**
     * Gives the cancel button its default text and dismiss action; setNegativeButton can later
     * replace the text or hide it.
     */
    private fun initNegativeButton(view: View?) {
        (view?.findViewById<Button>(R.id.negative) ?: return).apply {
            setOnClickListener { onNegativeClick() }
            setText(R.string.common_cancel)
        }

    }


    private fun initPopupMenu(view: View) {
        val popupMenuBtn = view.findViewById<ImageView>(R.id.menu)
        val popupMenu = PopupMenu(
                requireContext(),
                popupMenuBtn
        )
        val menuInflate = popupMenu.menuInflater
        val popupMenuItems = popupMenu.menu
        // The subclass hook fills the popup and decides visibility; with the default false, the
        // button is gone and no listeners are attached.
        val shouldHaveMenu = inflateMenu(menuInflate, popupMenuItems)
        popupMenuBtn.visibleIfTrueGoneOtherwise(shouldHaveMenu)

        if (shouldHaveMenu) {
            (popupMenu.menu as? MenuBuilder)?.apply {
                // Icons show in the popup only when the menu is a MenuBuilder; otherwise this
                // block is skipped.
                setOptionalIconsVisible(true)
                visibleItems.forEach { item: MenuItemImpl ->
                    val padding =
                            TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    2.dp.toFloat(),
                                    resources.displayMetrics
                            ).toInt()

                    // Items without icons are left as they are; icons get horizontal insets only.
                    item.icon?.let {
                        item.icon = InsetDrawable(it, padding, 0, padding, 0)
                    }
                }
            }
            popupMenu.setOnMenuItemClickListener(this::oneMenuItemClick)
            popupMenuBtn.setOnClickListener {
                // A subclass that returns true but adds no items gets oneMoreClick instead of an
                // empty popup.
                if (popupMenu.menu.size() == 0) {
                    oneMoreClick()
                } else {
                    popupMenu.show()
                }
            }
        }
    }

    protected open fun inflateMenu(menuInflater: MenuInflater, menu: Menu): Boolean {
        return false
    }

    protected open fun oneMenuItemClick(menuItem: MenuItem): Boolean {
        return false
    }

    protected open fun oneMoreClick() {}

    private fun initContent(view: View) {
        view.findViewById<FrameLayout>(R.id.content)
                .addView(
                        getContent()
                )
    }

    override fun onNegativeClick() {
        dismiss()
    }

    override fun onPositiveClick() {
        dismiss()
    }

    override fun onEditClick() {}

    /**
     * A null id hides the button and a non-null id sets its text and shows it; the click listener
     * is attached in both cases. updateIsEditing also sets this button's visibility, so whichever
     * call runs last decides.
     */
    protected open fun setPositiveButton(@StringRes textResId: Int? = null) {
        (view?.findViewById<Button>(R.id.positive) ?: return).apply {
            setOnClickListener {
                onPositiveClick()
            }
            textResId?.let(this::setText)
        }.visibleIfTrueGoneOtherwise(textResId.isNotNull)
    }

    protected fun setNegativeButton(@StringRes textResId: Int? = null) {
        (view?.findViewById<Button>(R.id.negative) ?: return).apply {
            setOnClickListener { onNegativeClick() }
            textResId?.let(this::setText)
        }.visibleIfTrueGoneOtherwise(textResId.isNotNull)
    }

    /**
     * A null id leaves the title as it was and does not hide it; the content is constrained below
     * the title only when a title is shown.
     */
    protected fun setTitle(@StringRes textResId: Int?) {
        val (title, content) = (view?.findViewById<TextView>(R.id.title) ?: return) to
                (view?.findViewById<FrameLayout>(R.id.content) ?: return)

        textResId?.let { id ->
            title.apply {
                visible()
                setText(id)
            }

            (content.constrainTopToBottomOf(R.id.title))
        }
    }

    protected fun setTitle(text: String?) {
        val (title, content) = (view?.findViewById<TextView>(R.id.title) ?: return) to
                (view?.findViewById<FrameLayout>(R.id.content) ?: return)

        text?.let {
            title.visible()
            title.text = it
            content.constrainTopToBottomOf(R.id.title)
        }
    }

    /**
     * isEditMode is set even when the edit button is missing, but then the visibilities are not
     * refreshed. Otherwise, with isEditing still false, this shows edit and hides positive.
     */
    protected fun setEditMode() {
        isEditMode = true
        (view?.findViewById<Button>(R.id.edit) ?: return).apply {
            setOnClickListener { onEditClick() }
        }
        updateIsEditing()
    }

    private fun toggleIsEditing() {
        if (!isEditMode) return
        isEditing = !isEditing
        updateIsEditing()
    }

    protected fun updateIsEditing(isEditing: Boolean) {
        if (!isEditMode) return
        this.isEditing = isEditing
        updateIsEditing()
    }

    private fun updateIsEditing() {
        // Either lookup may be null, and a missing button is simply skipped.
        val (edit, positive) = view?.findViewById<Button>(R.id.edit) to view?.findViewById<Button>(R.id.positive)

        edit?.visibleIfTrueGoneOtherwise(!isEditing)
        positive?.visibleIfTrueGoneOtherwise(isEditing)
    }

    protected fun makeFullScreen() {

        val (workAroundView, content) =
                (view?.findViewById<View>(R.id.work_around_full_screen_bottom_sheet_view) ?: return) to
                (view?.findViewById<FrameLayout>(R.id.content) ?: return)


        workAroundView.visible()


        with(content.layoutParams as ConstraintLayout.LayoutParams) {
            // In a ConstraintLayout, a height of 0 means match constraints, so the content
            // stretches between its top and bottom constraints.
            height = 0.dp
        }
        // The dialog's sheet wraps its content; as tall as the screen, it gives the content the
        // screen's height to fill, and content taller than that scrolls within it.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams?.height =
                ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Hides the menu button after onCreateView has set its visibility, even when inflateMenu
     * returned true.
     */
    fun hideMenu() {
        view?.findViewById<ImageView>(R.id.menu)?.gone()
    }
}
