/*
 * Screen where a user enters an email address to ask for password-reset instructions. onCreate
 * sets up the views, then starts collecting two view-model flows in lifecycleScope: one carries
 * field errors and the other carries the request's Resource state. A tap on the button passes the
 * raw email text to the view model. Loading turns the button into a spinner, Error restores the
 * button's label and shows a message, and Success shows a dialog that cannot be dismissed, whose
 * button leaves the screen.
 */
package com.ralmelor.familydaily.presentation.auth.ask_reset_password

import androidx.appcompat.app.AppCompatActivity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.context.string
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.isProgressActive
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ActivityAskResetPasswordBinding
import com.ralmelor.familydaily.dummy.UserDummy
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.extentions.initProgressButton
import com.ralmelor.familydaily.extentions.showProgressButton
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.ui.custom.dialog.familyDailyDialog
import com.ralmelor.familydaily.utils.dummy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(AppCompatActivity::class)
class AskResetPasswordActivity : Hilt_AskResetPasswordActivity(R.layout.activity_ask_reset_password) {

    private val binding: ActivityAskResetPasswordBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: AskResetPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initUi()
        observeUpdates()
        // Fills the email field with UserDummy's static address whenever dummy runs its lambda.
        // This happens after the observers are attached.
        initDummy()
    }

    private fun initUi() {
        initToolbar()
        initEmail()
        initSendInstruction()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun initEmail() {
    }

    private fun initSendInstruction() {
        binding.sendInstructions.apply {
            initProgressButton(this@AskResetPasswordActivity)
            setOnClickListener {
                // Ignores taps while the spinner is showing, so the same request is not sent twice
                // during Loading.
                if (isProgressActive()) return@setOnClickListener
                // The text is passed on unchecked. Any validation error comes back through
                // askPasswordFormValidState.
                viewModel.sendInstructions(binding.email.text.toString())
            }
        }
    }

    private fun observeUpdates() {
        observeAskResetPasswordFormValidState()
        observeAskResetPasswordResult()
    }

    private fun observeAskResetPasswordFormValidState() {
        // The flow is collected in lifecycleScope, so collection stops when the activity is
        // destroyed.
        viewModel.askPasswordFormValidState
            .onEach(::renderFormValidState)
            .launchIn(lifecycleScope)
    }

    private fun renderFormValidState(askResetPasswordFormValidState: AskResetPasswordFormValidState) {
        // A null emailError clears the field's error. A non-null value is a resource id that is
        // resolved to its string.
        binding.emailInput.error =
            askResetPasswordFormValidState.emailError?.let { string(it) }
    }

    private fun observeAskResetPasswordResult() {
        viewModel.askResetPasswordResult
            .onEach(::renderResetPasswordResult)
            .launchIn(lifecycleScope)
    }

    private fun renderResetPasswordResult(resource: Resource<Unit>) {
        when (resource) {
            is Resource.Loading -> {
                binding.sendInstructions.showProgressButton()
            }

            is Resource.Error -> {
                // Puts back the label that showProgressButton replaced with a spinner.
                binding.sendInstructions.hideProgress(R.string.ask_reset_password_send_instructions)
                binding.root.errorMessage(resource.resId)
            }

            is Resource.Success -> {
                // The dialog cannot be cancelled, so its positive button, which calls
                // onBackPressed, is the only way out. The button's label is restored before the
                // dialog is set up.
                familyDailyDialog {
                    binding.sendInstructions.hideProgress(R.string.ask_reset_password_send_instructions)
                    setTitle(R.string.ask_reset_password_success_modal_title)
                    setPositiveButton(R.string.ask_reset_password_success_modal_positive_button) { onBackPressed() }
                    isCancelable = false
                }
            }
        }
    }

    private fun initDummy() {
        dummy {
            binding.email.setText(UserDummy().staticEmail)
        }
    }
}
