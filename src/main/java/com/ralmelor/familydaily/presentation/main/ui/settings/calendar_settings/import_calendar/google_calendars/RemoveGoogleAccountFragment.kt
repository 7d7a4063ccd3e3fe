/*
 * Shows a confirmation dialog for removing a Google account, with three outcomes. Remove runs the
 * callback given at construction and then closes the dialog, keep only closes it, and a coloured
 * link in the description opens an email chooser and then closes it. The view binding inflates the
 * layout that onCreateView returns, and onViewCreated then wires every handler. A tap on the root
 * view that no child handles also closes the dialog.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars

import androidx.fragment.app.DialogFragment

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentRemoveGoogleAccountBinding
import com.ralmelor.familydaily.ext.appendColoredLink
import com.ralmelor.familydaily.ext.setLinkedText
import com.ralmelor.familydaily.ext.space
import com.ralmelor.familydaily.utils.ToastHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class RemoveGoogleAccountFragment(private val onRemove: () -> Unit) : Hilt_RemoveGoogleAccountFragment() {
    /**
     * The no-argument form, which the framework uses when it re-creates fragments, supplies an
     * empty onRemove.
     */
    constructor() : this({})

    private val binding by viewBinding<FragmentRemoveGoogleAccountBinding>(CreateMethod.INFLATE)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(R.layout.fragment_remove_google_account)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniUi()
    }

    private fun iniUi() {
        initDescription()
        initRemove()
        initKeepAccount()
        initCancelableOnTouchOutside()
    }

    private fun initDescription() {
        // Two spaces separate the description text from the tappable link, which is coloured with
        // the brand primary colour.
        binding.description.setLinkedText(
            SpannableStringBuilder().apply {
                append(getString(R.string.remove_google_account_dialog_description))
                space()
                space()
                appendColoredLink(
                    getString(R.string.deactivate_family_account_tap_here_to_email_us),
                    requireContext().getColor(R.color.brand_primary),
                    true
                ) {
                    sendEmail()
                    dismiss()
                }
            }
        )
    }

    private fun initRemove() {
        binding.remove.setOnClickListener {
            // Only calls the caller's removal callback before closing; the dialog itself removes
            // nothing.
            onRemove()
            dismiss()
        }
    }

    private fun initKeepAccount() {
        binding.keepAccount.setOnClickListener { dismiss() }
    }

    private fun initCancelableOnTouchOutside() {
        // Taps on the root layout that no child view consumes close the dialog.
        binding.root.setOnClickListener { dismiss() }
    }

    private fun sendEmail() {
        try {
            // The mailto: selector limits the chooser to email apps, while the ACTION_SEND intent
            // carries the recipient address.
            val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
            }

            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                selector = selectorIntent
            }

            startActivity(Intent.createChooser(emailIntent, "Send email..."))
        } catch (exception: ActivityNotFoundException) {
            ToastHelper.showToast("There is no email client installed.")
        }
    }
}
