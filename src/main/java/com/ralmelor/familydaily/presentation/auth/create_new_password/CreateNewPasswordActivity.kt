/*
 * Screen where the user enters and confirms a new password, using a key passed in the launching
 * intent. The view model gets the key and both fields when the reset button is clicked. The screen
 * renders two flows from it: per-field error resources and the request result. Each field's
 * watcher clears its own error as soon as the text changes. A running progress state on the button
 * blocks repeat clicks until a result arrives.
 */
package com.ralmelor.familydaily.presentation.auth.create_new_password

import androidx.appcompat.app.AppCompatActivity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.context.string
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.isProgressActive
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ActivityCreateNewPasswordBinding
import com.ralmelor.familydaily.extentions.initProgressButton
import com.ralmelor.familydaily.extentions.onInternetConnection
import com.ralmelor.familydaily.extentions.showProgressButton
import com.ralmelor.familydaily.presentation.auth.create_new_password.state.CreateNewPasswordState
import com.ralmelor.familydaily.ui.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(AppCompatActivity::class)
class CreateNewPasswordActivity : Hilt_CreateNewPasswordActivity(R.layout.activity_create_new_password) {

    /**
     * BIND attaches the binding to the view inflated from the layout id passed to the superclass
     * constructor.
     */
    private val binding: ActivityCreateNewPasswordBinding by viewBinding(CreateMethod.BIND)

    private val viewModel: CreateNewPasswordViewModel by  viewModels()

    /**
     * Set in initArgs during onCreate, before any click can read it in initResetPassword.
     */
    lateinit var key:String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initArgs()
        initUi()
        observeUpdates()

    }

    private fun initArgs() {
        // The extra is read under the "key_api_ley" name, and the launching code must use that
        // exact key.
        key = intent.getStringExtra("key_api_ley").toString()
    }

    private fun initUi() {
        initToolbar()
        initPassword()
        initConfirmPassword()
        initResetPassword()
    }

    //region init views
    private fun initPassword() {
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Editing the field removes the stale validation message until the view model
                // publishes a new form state.
                binding.passwordInput.error = null
            }

        })
    }

    private fun initConfirmPassword() {
        binding.confirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Same as the password field: any edit clears the confirmation error.
                binding.confirmPasswordInput.error = null
            }

        })
    }


    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initResetPassword() {
        binding.resetPassword.let { button ->
            button.initProgressButton(this)

            button.setOnClickListener { _ ->
                if (button.isProgressActive()) return@setOnClickListener
                // The view model call is made only from inside the lambda handed to
                // onInternetConnection.
                button.onInternetConnection {
                    val password = binding.password.text.toString()
                    val confirmPassword = binding.confirmPassword.text.toString()
                    // Validation of the two passwords is left to the view model, which reports
                    // problems through createNewPasswordFormValidState.
                    viewModel.resetPassword(key,password,confirmPassword)
                }
            }
        }
    }
  //endregion

    //region Updates
    private fun observeUpdates() {
        observeCreateNewPasswordFormValidState()
        observeCreateNewPasswordResult()
    }

    private fun observeCreateNewPasswordFormValidState() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        viewModel.createNewPasswordFormValidState.onEach(::renderNewPasswordFormValidState)
            .launchIn(lifecycleScope)
    }

    private fun observeCreateNewPasswordResult() {
        viewModel.createNewPasswordResult.onEach(::renderCreateNewPasswordResult)
            .launchIn(lifecycleScope)
    }
//endregion

//region render
    private fun renderNewPasswordFormValidState(state: CreateNewPasswordState) {
        // A null resource clears the field's error, and a non-null one is resolved to its text.
        binding.passwordInput.error = state.passwordError?.let { string(it) }
        binding.confirmPasswordInput.error = state.confirmPasswordError?.let { string(it) }
    }
    private fun renderCreateNewPasswordResult(result: Resource<Unit>) {
        // Loading shows button progress, which also triggers the click guard. Error hides it and
        // restores the button label. Success closes the screen.
        when(result) {
            is Resource.Success -> finish()
            is Resource.Loading -> binding.resetPassword.showProgressButton()
            is Resource.Error ->  binding.resetPassword.hideProgress(R.string.create_new_password_password_reset_password)
        }
    }
//endregion

}
