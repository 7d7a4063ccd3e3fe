/*
 * Setters store texts and actions in fields, and onViewCreated reads them once to fill the views,
 * so the setters must be called before the dialog is shown. The fields are not kept in arguments,
 * so a dialog recreated by the fragment manager starts with them null. Subclasses can change the
 * title and the positive click through the two open methods.
 */
package com.ralmelor.familydaily.ui.custom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.databinding.DialogFamilyDailyBinding

/**
 * The app's dialog: a title, a message and up to three buttons; a button without text is hidden.
 * The positive and secondary buttons run their action and close the dialog, the cancel button too.
 */
open class FamilyDailyDialog : DialogFragment() {

    /**
     * CreateMethod.INFLATE makes the delegate inflate the layout itself, so onCreateView only
     * returns its root.
     */
    protected val binding: DialogFamilyDailyBinding by viewBinding(CreateMethod.INFLATE)

    private var title: String? = null
    private var message: String? = null
    private var positiveText: String? = null
    /**
     * Gives subclasses read-only access to the positive text.
     */
    protected val positiveButtonText: String? get() = positiveText
    private var positiveButtonAction: (() -> Unit)? = null
    private var cancelButtonText: String? = null
    private var cancelButtonAction: (() -> Unit)? = null
    private var secondaryButtonText: String? = null
    private var secondaryButtonAction: (() -> Unit)? = null

    fun setTitle(title: String?) { this.title = title }
    fun setMessage(message: String?) { this.message = message }
    fun setPositiveButtonText(text: String?) { positiveText = text }
    fun setPositiveButtonAction(action: (() -> Unit)?) { positiveButtonAction = action }
    fun setCancelButtonText(text: String?) { cancelButtonText = text }
    fun setCancelButtonAction(action: (() -> Unit)?) { cancelButtonAction = action }
    fun setSecondaryButtonText(text: String?) { secondaryButtonText = text }
    fun setSecondaryButtonAction(action: (() -> Unit)?) { secondaryButtonAction = action }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle()
        binding.message.text = message
        // A null message hides the view.
        binding.message.isVisible = message != null
        // Routed through the open method, so a subclass override decides what the positive click
        // does.
        binding.positiveButton.init(positiveButtonText) { onPositiveButtonClicked() }
        // The action runs before dismiss; a null action only closes the dialog.
        binding.secondaryButton.init(secondaryButtonText) { secondaryButtonAction?.invoke(); dismiss() }
        binding.cancelButton.init(cancelButtonText) { cancelButtonAction?.invoke(); dismiss() }
    }

    protected open fun initTitle() {
        // The title view is never hidden, even when the title is null.
        binding.title.text = title
    }

    protected open fun onPositiveButtonClicked() {
        positiveButtonAction?.invoke()
        dismiss()
    }

    private fun Button.init(text: String?, onClick: () -> Unit) {
        this.text = text
        // Visibility follows the text alone, so a button with an action but no text stays hidden.
        isVisible = text != null
        setOnClickListener { onClick() }
    }
}
