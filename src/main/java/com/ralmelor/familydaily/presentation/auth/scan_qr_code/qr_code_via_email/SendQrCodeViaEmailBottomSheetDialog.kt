/*
 * Bottom sheet that takes an email address, asks the view model to send a QR code to it, and tells
 * its caller through a callback when that succeeds. When the view is created, it focuses the email
 * field and wires the send button. It then collects two view-model flows in lifecycleScope. The
 * form state is rendered as the email input's error. The send result is rendered as a progress
 * spinner, an error message or dismissal. The send button ignores taps while its progress
 * indicator is showing.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.context.string
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.isProgressActive
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentSendQrCodeViaEmailBinding
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.extentions.initProgressButton
import com.ralmelor.familydaily.extentions.showProgressButton
import com.ralmelor.familydaily.ui.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SendQrCodeViaEmailBottomSheetDialog : Hilt_SendQrCodeViaEmailBottomSheetDialog() {

    private val binding: FragmentSendQrCodeViaEmailBinding by viewBinding(CreateMethod.INFLATE)

    private val viewModel by viewModels<SendQrCodeViaEmailViewModel>()

    /**
     * Runs on Success, just before dismissal; as a plain field it starts out null when the system
     * recreates the fragment.
     */
    var onSentQrCodeAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the dialog theme; setStyle has to run before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        observeUpdates()
    }

    private fun initUi() = with(binding) {
        initEmail()
        initSend()
    }

    private fun initEmail() = with(binding) {
        email.requestFocus()
    }

    private fun initSend() = with(binding.send) {
        initProgressButton(this@SendQrCodeViaEmailBottomSheetDialog)

        setOnClickListener {
            // A visible progress indicator means a send is shown as loading, so further taps are
            // dropped.
            if (isProgressActive()) return@setOnClickListener
            // Passes the raw field text, untrimmed; any check of it is left to the view model.
            viewModel.send(binding.email.text.toString())
        }
    }

    private fun observeUpdates() {
        observeSendQrCodeViaEmailFormValidState()
        observeSendQrCodeResult()
    }

    private fun observeSendQrCodeResult() = with(binding) {
        // lifecycleScope belongs to the fragment, not its view, so this collection lasts until the
        // fragment is destroyed.
        viewModel.sendQrCodeResult.onEach {
            renderSendQrCodeResult(it)
        }.launchIn(lifecycleScope)
    }

    private fun observeSendQrCodeViaEmailFormValidState() = with(binding) {
        viewModel.sendQrCodeFormValidState.onEach {
            renderSendQrCodeFormValidState(it)
        }.launchIn(lifecycleScope)
    }

    private fun renderSendQrCodeFormValidState(state: SendQrCodeFormValidState) {
        // A null emailError clears the input's error; otherwise the resource id is resolved to
        // text.
        binding.emailInput.error = state.emailError?.let { string(it) }
    }

    private fun renderSendQrCodeResult(resource: Resource<Unit>) {
        when (resource) {
            is Resource.Success -> {
                // The caller is notified before dismiss(), while the dialog is still attached.
                onSentQrCodeAction?.invoke()
                dismiss()
            }
            is Resource.Loading -> binding.send.showProgressButton()
            is Resource.Error -> {
                // Restoring the button label ends the progress state, so the click guard lets a
                // retry through.
                binding.send.hideProgress(R.string.send_qr_code_via_email_button)
                // Shows the error's string resource as a message anchored on the root view.
                binding.root.errorMessage(resource.resId)
            }
        }
    }
}
