/*
 * Runs the sign-up screen. It collects email, password and the legal-consent checkbox, passes them
 * to SignUpViewModel, and renders three flows the view model exposes: form validation errors, the
 * sign-up result and the QR-code send result. onCreate attaches input listeners and link texts
 * first, then starts collecting the flows through launchWhenStarted in lifecycleScope. The
 * create-account button shows progress while sign-up is loading and drops it on errors or dialog
 * choices; its progress flag also blocks repeated taps. A successful sign-up, or choosing a new
 * family account, opens profile creation and finishes this screen.
 */
package com.ralmelor.familydaily.ui.sign_up

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.isProgressActive
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ActivitySignUpBinding
import com.ralmelor.familydaily.dummy.UserDummy
import com.ralmelor.familydaily.ext.appendColoredBoldLink
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.setLinkedText
import com.ralmelor.familydaily.ext.space
import com.ralmelor.familydaily.extentions.initProgressButton
import com.ralmelor.familydaily.extentions.onInternetConnection
import com.ralmelor.familydaily.extentions.showProgressButton
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginActivity
import com.ralmelor.familydaily.presentation.log_in.LogInActivity
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.ui.auth.profile.main.create.CreateMainProfileActivity
import com.ralmelor.familydaily.ui.custom.dialog.familyDailyDialog
import com.ralmelor.familydaily.ui.sign_up.state.SignUpFormState
import com.ralmelor.familydaily.utils.dummy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(AppCompatActivity::class)
class SignUpActivity : Hilt_SignUpActivity(R.layout.activity_sign_up) {

    /**
     * CreateMethod.BIND binds to the view already set from the layout id given to the superclass,
     * rather than inflating a second copy.
     */
    private val binding: ActivitySignUpBinding by viewBinding(CreateMethod.BIND)
    /**
     * Scoped to this activity, so the same view model and its flows survive configuration changes.
     */
    private val viewModel: SignUpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Listeners are attached before initDummy sets any text, so prefilled values also pass
        // through doAfterTextChanged.
        initUi()
        observeUpdates()
        initDummy()
    }

    private fun initUi() {
        initEmail()
        initPassword()
        initLegalLinks()
        initCreateAccount()
        initHaveQrCodeJoinNow()
        initAlreadyHaveAccountLogIn()
    }

    private fun initEmail() {
        with(binding) {
            // Any edit clears the shown error; renderSignUpFormState sets it again when the view
            // model emits a new form state.
            email.doAfterTextChanged {
                emailInput.error = null
            }
        }
    }

    private fun initPassword() {
        with(binding) {
            password.doAfterTextChanged {
                passwordInput.error = null
            }
        }
    }

    private fun initLegalLinks() {
        binding.legalLinks.setLinkedText(legalLinks())
    }

    private fun initCreateAccount() {
        val button = binding.createAccount
        button.initProgressButton(this)
        button.setOnClickListener {
            // Taps while the progress indicator is active are ignored, so createAccount is not
            // requested twice for one attempt.
            if (button.isProgressActive()) return@setOnClickListener
            button.onInternetConnection { prepareDataAndCreateAccount() }
        }
        binding.googleSignIn.setOnClickListener {
            viewModel.googleSignIn(this)
        }
    }

    /**
     * Values are read at tap time without local checks; validation happens in the view model and
     * comes back through signUpFormState.
     */
    private fun prepareDataAndCreateAccount() {
        val email = binding.email.text.toString()
        val password = binding.password.text.toString()
        val legalLinksAccepted = binding.legalLinksCheckbox.isChecked
        viewModel.createAccount(email, password, legalLinksAccepted)
    }

    private fun initHaveQrCodeJoinNow() {
        binding.haveQrCodeJoinNow.setLinkedText(
            spannable = SpannableStringBuilder().apply {
                val have = getString(R.string.sign_up_have_qr_code)
                val joinNow = getString(R.string.sign_up_join_now)
                val brandPrimary = getColor(R.color.brand_primary)

                append(have)
                // Two space calls separate the prompt from the link text.
                space()
                space()
                // The link is drawn in brand_primary; tapping it opens QrLoginActivity and keeps
                // this screen in the back stack.
                appendColoredBoldLink(joinNow, brandPrimary) {
                    startActivity(Intent(this@SignUpActivity, QrLoginActivity::class.java))
                }
            }
        )
    }

    private fun initAlreadyHaveAccountLogIn() {
        binding.alreadyHaveAccountLogIn.setLinkedText(
            spannable = SpannableStringBuilder().apply {
                val already = getString(R.string.welcome_already_have_an_account)
                val logIn = getString(R.string.welcome_log_in)
                val brandPrimary = getColor(R.color.brand_primary)

                append(already)
                space()
                space()
                appendColoredBoldLink(logIn, brandPrimary) {
                    startActivity(Intent(this@SignUpActivity, LogInActivity::class.java))
                    // Unlike the QR link, going to log-in finishes this screen so back does not
                    // return to sign-up.
                    finish()
                }
            }
        )
    }

    private fun observeUpdates() {
        observeSignUpFormState()
        observeSignUpResult()
        observeSendQrCodeResult()
    }

    private fun observeSignUpResult() {
        viewModel.signUpResult.onEach(::renderSignUpResult).launchWhenStarted(lifecycleScope)
    }

    private fun observeSendQrCodeResult() {
        viewModel.sendQrCodeResult.onEach(::renderQrCodeResult).launchWhenStarted(lifecycleScope)
    }

    /**
     * Success carries the string the code was sent to, which the resend button reuses; Loading
     * changes nothing on screen.
     */
    private fun renderQrCodeResult(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                familyDailyDialog {
                    setTitle(getString(R.string.sign_up_log_in_with_qr_code))
                    setMessage(getString(R.string.sign_up_qr_code_sent))
                    setPositiveButton(getString(R.string.sign_up_okay)) {
                        // Only restores the button label; no further navigation happens from this
                        // dialog.
                        binding.createAccount.hideProgress(R.string.sign_up_create_account)
                    }
                    setCancelButton(getString(R.string.sign_up_send_qr_code_again)) {
                        // Calls sendQrCode again with the same data, so its outcome comes back
                        // through this same method.
                        viewModel.sendQrCode(resource.data)
                    }
                }
            }

            is Resource.Loading -> {
            }

            is Resource.Error -> {
                binding.createAccount.run {
                    hideProgress(R.string.sign_up_create_account)
                    errorMessage(resource.resId)
                }
            }
        }
    }

    /**
     * Regular wraps the normal create-account Resource; ProfileExists carries the email of an
     * existing profile and opens a choice dialog.
     */
    private fun renderSignUpResult(result: SignUpResult) {
        when (result) {
            is SignUpResult.Regular -> {
                with(result) {
                    when (resource) {
                        is Resource.Success -> {
                            with(this@SignUpActivity) {
                                startActivity(
                                    Intent(
                                        this,
                                        CreateMainProfileActivity::class.java
                                    )
                                )
                                finish()
                            }
                        }

                        is Resource.Loading -> {
                            // Loading is what sets the progress state that blocks further taps on
                            // createAccount.
                            binding.createAccount.showProgressButton()
                        }

                        is Resource.Error -> {
                            binding.createAccount.run {
                                hideProgress(R.string.sign_up_create_account)
                                errorMessage(resource.resId)
                            }
                        }
                    }
                }
            }

            is SignUpResult.ProfileExists -> {
                // Progress is hidden before the dialog appears, so the button is usable again
                // whichever option is picked.
                binding.createAccount.hideProgress(R.string.sign_up_create_account)
                familyDailyDialog {
                    setTitle(getString(R.string.sign_up_profile_already_exists))
                    setMessage(getString(R.string.sign_up_profile_already_exists_explanation))
                    setPositiveButton(getString(R.string.sign_up_join_existing_family_account)) {
                        // Joining the existing family sends a QR code to that email; the outcome
                        // arrives through sendQrCodeResult and renderQrCodeResult.
                        viewModel.sendQrCode(result.email)
                    }
                    setCancelButton(getString(R.string.sign_up_start_new_family_account)) {
                        // Starting a new family account goes to profile creation just like a
                        // successful sign-up, and finishes this screen.
                        startActivity(Intent(this@SignUpActivity, CreateMainProfileActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    private fun observeSignUpFormState() {
        viewModel.signUpFormState.onEach(::renderSignUpFormState).launchWhenStarted(lifecycleScope)
    }

    private fun renderSignUpFormState(state: SignUpFormState) {
        // A null error id sets the field error to null, clearing it; a non-null id is resolved
        // with getString.
        binding.emailInput.error = state.emailError?.let(::getString)
        binding.passwordInput.error = state.passwordError?.let(::getString)
        // The consent checkbox has no error field, so its error is shown through errorMessage on
        // the root view, and only when present.
        state.agreeLegalLinksError?.let { errorResId ->
            binding.root.errorMessage(errorResId)
        }
    }

    /**
     * Inside the dummy block, fills the form with UserDummy values and checks the consent box, so
     * the form can be submitted at once.
     */
    private fun initDummy() = dummy {
        binding.run {
            val user = UserDummy()
            email.setText(user.randomEmail)
            password.setText(user.password)
            legalLinksCheckbox.isChecked = true
        }
    }
}
