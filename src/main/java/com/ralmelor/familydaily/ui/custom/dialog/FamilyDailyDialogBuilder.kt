/*
 * Collects a title, a message, up to three button labels with optional click callbacks, and a
 * cancelable flag, then copies them into a new FamilyDailyDialog and shows it through the
 * activity's support fragment manager. The string-resource overloads look up the text right away
 * against the activity, so every stored value is a plain string. The setters only record state.
 * Nothing reaches a dialog until show runs, which creates, fills and displays one, in that order.
 */
package com.ralmelor.familydaily.ui.custom.dialog

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.crazylegend.common.getTAG
import com.crazylegend.context.string

open class FamilyDailyDialogBuilder(private val activity: AppCompatActivity) {

    /**
     * Protected so that subclasses overriding createDialog can read the collected values.
     */
    protected var title: String? = null
    protected var message: String? = null
    protected var positiveButtonText: String? = null
    protected var positiveButtonAction: (() -> Unit)? = null
    protected var secondaryButtonText: String? = null
    protected var secondaryButtonAction: (() -> Unit)? = null
    protected var cancelButtonText: String? = null
    protected var cancelButtonAction: (() -> Unit)? = null
    /**
     * Defaults to true and is copied onto the dialog during build.
     */
    var isCancelable = true

    /**
     * Replaced on every show call, so each call displays a separate dialog.
     */
    private var dialog: FamilyDailyDialog? = null

    fun setTitle(@StringRes titleId: Int) {
        title = activity.string(titleId)
    }

    fun setTitle(title: CharSequence) {
        this.title = title.toString()
    }

    fun setMessage(@StringRes messageId: Int) {
        message = activity.string(messageId)
    }

    fun setMessage(message: CharSequence?) {
        this.message = message.toString()
    }

    fun setPositiveButton(@StringRes textId: Int, action: (() -> Unit)? = null) {
        positiveButtonText = activity.string(textId)
        positiveButtonAction = action
    }

    fun setPositiveButton(text: CharSequence, action: (() -> Unit)? = null) {
        positiveButtonText = text.toString()
        positiveButtonAction = action
    }

    fun setCancelButton(@StringRes textId: Int, action: (() -> Unit)? = null) {
        cancelButtonText = activity.string(textId)
        cancelButtonAction = action
    }

    fun setCancelButton(text: CharSequence, action: (() -> Unit)? = null) {
        cancelButtonText = text.toString()
        cancelButtonAction = action
    }

    fun setSecondaryButton(@StringRes textId: Int, action: (() -> Unit)? = null) {
        secondaryButtonText = activity.string(textId)
        secondaryButtonAction = action
    }

    fun setSecondaryButton(text: CharSequence, action: (() -> Unit)? = null) {
        secondaryButtonText = text.toString()
        secondaryButtonAction = action
    }

    /**
     * Subclasses may return their own dialog type. A null result turns build and the show call
     * into no-ops through the safe calls.
     */
    protected open fun createDialog(): FamilyDailyDialog? = FamilyDailyDialog()

    /**
     * Passes every field to the dialog, including nulls for parts that were never set.
     */
    private fun build() {
        dialog?.setTitle(title)
        dialog?.setMessage(message)
        dialog?.setPositiveButtonText(positiveButtonText)
        dialog?.setPositiveButtonAction(positiveButtonAction)
        dialog?.setCancelButtonText(cancelButtonText)
        dialog?.setCancelButtonAction(cancelButtonAction)
        dialog?.setSecondaryButtonText(secondaryButtonText)
        dialog?.setSecondaryButtonAction(secondaryButtonAction)
        dialog?.isCancelable = isCancelable
    }

    fun show() {
        // Must run before build, which writes into this instance. Setter calls made after show do
        // not reach a dialog that is already shown.
        dialog = createDialog()

        build()

        dialog?.show(activity.supportFragmentManager, dialog?.getTAG())
    }


}
