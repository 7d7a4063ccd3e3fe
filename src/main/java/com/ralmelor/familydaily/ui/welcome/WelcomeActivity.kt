/*
 * Entry screen offering three routes: creating an account, signing in by QR code, or logging in
 * through a tappable link at the end of a sentence. onCreate sets the content view from the
 * binding and then installs each click handler. The sign-up and log-in routes start their activity
 * and then finish this one, so Back does not return here. The QR route leaves this screen on the
 * back stack.
 */
package com.ralmelor.familydaily.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ActivityWelcomeBinding
import com.ralmelor.familydaily.ext.appendColoredBoldLink
import com.ralmelor.familydaily.ext.launchActivity
import com.ralmelor.familydaily.ext.setLinkedText
import com.ralmelor.familydaily.ext.space
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginActivity
import com.ralmelor.familydaily.presentation.log_in.LogInActivity
import com.ralmelor.familydaily.ui.sign_up.SignUpActivity

class WelcomeActivity : AppCompatActivity(R.layout.activity_welcome) {

    /**
     * BIND binds to the layout given in the constructor rather than inflating a new one.
     */
    private val binding: ActivityWelcomeBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initUi()
    }

    private fun initUi() {
        initCreateNewAccount()
        initHaveQrCode()
        initAlreadyHaveAccountLogIn()
    }

    private fun initCreateNewAccount() {
        binding.createNewAccount.setOnClickListener {
            Intent(this, SignUpActivity::class.java)
                .apply {
                    // Starting the next activity before finish means the welcome screen closes
                    // only once sign-up has been launched.
                    startActivity(this)
                    finish()
                }
        }
    }

    private fun initHaveQrCode() {
        binding.haveQrCode.setOnClickListener {
            // No finish here, so leaving the QR screen returns to this one.
            launchActivity<QrLoginActivity>()
        }
    }

    private fun initAlreadyHaveAccountLogIn() {
        binding.alreadyHaveAccountLogIn.setLinkedText(
            spannable = SpannableStringBuilder().apply {
                // One spannable is built: the plain prompt, two space() calls, and then a bold
                // link in the brand colour whose click opens log-in.
                append(getString(R.string.welcome_already_have_an_account))
                space()
                space()
                appendColoredBoldLink(
                    text = getString(R.string.welcome_log_in),
                    color = getColor(R.color.brand_primary)
                ) {
                    // this@WelcomeActivity is needed because, inside these lambdas, a bare this
                    // would refer to the builder or the intent rather than the activity.
                    Intent(this@WelcomeActivity, LogInActivity::class.java).apply {
                        startActivity(this)
                        finish()
                    }
                }
            }
        )
    }
}
