/*
 * Shows a full-width dialog where the holder of a family account can deactivate it, keep it, or
 * open an email app to contact support. Clicks call into the view model, and deactivation only
 * goes ahead after a confirmation sheet. onViewCreated wires the click handlers first, then starts
 * three collectors on the view model's uiState. One shows a progress indicator on the button while
 * loading, one shows any error message and reports it as shown, and one opens WelcomeActivity once
 * deactivation succeeds.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.deactivate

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
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.fragment.finish
import com.github.razir.progressbutton.hideProgress
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentDeactivateFamilyAccountBinding
import com.ralmelor.familydaily.ext.appendColoredLink
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.setLinkedText
import com.ralmelor.familydaily.ext.space
import com.ralmelor.familydaily.extentions.showProgressButton
import com.ralmelor.familydaily.presentation.common.bottom_sheet.confirm.ConfirmType
import com.ralmelor.familydaily.presentation.common.bottom_sheet.confirm.showConfirmDialog
import com.ralmelor.familydaily.ui.welcome.WelcomeActivity
import com.ralmelor.familydaily.utils.ToastHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(DialogFragment::class)
class DeactivateFamilyAccountFragment : Hilt_DeactivateFamilyAccountFragment() {

    /**
     * The delegate inflates the binding itself instead of binding an existing view, so
     * onCreateView can just return its root as the fragment's view.
     */
    private val binding: FragmentDeactivateFamilyAccountBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    internal val viewModel: DeactivateFamilyAccountViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setContentView(R.layout.fragment_deactivate_family_account)
            // Stretches the dialog window to the full screen width while its height follows the
            // content.
            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        iniUi()
        observeUpdates()
    }

    private fun iniUi() {
        initDescription()
        initDeactivate()
        initKeepAccount()
        initCancelableOnTouchOutside()
    }

    private fun initDescription() {
        val message = getString(R.string.deactivate_family_account_description)
        val emailText = getString(R.string.deactivate_family_account_tap_here_to_email_us)
        val emailTextColor = requireContext().getColor(R.color.brand_primary)

        // The description text comes first, then two spaces, then a colored, tappable email link.
        // Tapping the link opens the email chooser and then closes this dialog.
        val text = SpannableStringBuilder().apply {
            append(message)
            space()
            space()
            appendColoredLink(emailText, emailTextColor, true) {
                sendEmail()
                dismiss()
            }
        }
        binding.description.setLinkedText(text)
    }

    private fun initDeactivate() {
        binding.deactivate.setOnClickListener {
            // deactivateAccount is called only from the confirm callback of the DELETE_ACCOUNT
            // confirmation sheet, never straight from the button click.
            showConfirmDialog {
                setConfirmType(ConfirmType.DELETE_ACCOUNT)
                setOnConfirm {
                    viewModel.deactivateAccount()
                }
            }
        }
    }

    private fun initKeepAccount() {
        binding.keepAccount.setOnClickListener {
            dismiss()
        }
    }

    private fun initCancelableOnTouchOutside() {
        // Any click that reaches the root view and is not handled by a child closes the dialog,
        // like tapping outside it.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    private fun sendEmail() {
        try {
            // The SENDTO intent with a bare mailto URI acts as the selector, which limits the
            // chooser to email apps, while the SEND intent carries the recipient address.
            val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
            }

            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mailhost.example"))
                selector = selectorIntent
            }
            startActivity(Intent.createChooser(intent, "Send email..."))
        } catch (e: ActivityNotFoundException) {
            ToastHelper.showToast("There is no email client installed.")
        }
    }

    private fun observeUpdates() {
        observeIsDeactivateState()
        observeIsLoadingState()
        observeErrorMessageState()
    }

    private fun observeIsDeactivateState() {
        viewModel
            .uiState
            .map { it.isDeactivated }
            .filter { it }
            .onEach {
                // Opens the welcome screen with the fragment's context and then calls finish.
                requireContext().startActivity(Intent(requireContext(), WelcomeActivity::class.java))
                finish()
            }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeIsLoadingState() {
        viewModel
            .uiState
            .map { it.isLoading }
            .onEach { isLoading ->
                with(binding) {
                    // Each change in the loading flag switches the button between its progress
                    // state and its normal deactivate label.
                    if (isLoading) {
                        deactivate.showProgressButton()
                    } else {
                        deactivate.hideProgress(R.string.deactivate_family_account_deactivate)
                    }
                }
            }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeErrorMessageState() {
        viewModel
            .uiState
            .map { it.errorMessage }
            .filterNotNull()
            .onEach {
                binding.root.errorMessage(it)
                viewModel.onErrorMessageShown()
            }
            .launchWhenStarted(lifecycleScope)
    }
}
