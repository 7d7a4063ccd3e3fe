/*
 * Lets the user type a new password twice and submit it. Each edit and the button click go
 * straight to the view model, and the fragment keeps no state of its own. onViewCreated first
 * wires the input views and then starts one collector per field of the view model's uiState. Each
 * collector reacts only to its own field, while the screen is at least started, to show field
 * errors, a progress button, a success toast with back navigation, or a snackbar-style error that
 * is then reported as shown.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.change_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.hideProgress
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentChangePasswordBinding
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.extentions.initProgressButton
import com.ralmelor.familydaily.extentions.showProgressButton
import com.ralmelor.familydaily.utils.ToastHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * CreateMethod.INFLATE makes the delegate inflate the layout itself, so onCreateView ignores
     * its inflater and container and just returns the root.
     */
    private val binding by viewBinding<FragmentChangePasswordBinding>(CreateMethod.INFLATE)

    private val viewModel by viewModels<ChangePasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entering slides forward along the horizontal axis, and returning plays the same axis in
        // reverse.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        collectUpdates()
    }

    private fun initUi() {
        initToolbar()
        initPassword()
        initConfirmPassword()
        initChangePassword()
    }


    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initPassword() {
        binding.password.addTextChangedListener(object : TextWatcher {

            // Only afterTextChanged does work: it sends the whole current text on every edit, so
            // the view model always sees the latest value rather than a diff.
            override fun afterTextChanged(s: Editable?) {
                viewModel.onPasswordChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun initConfirmPassword() {
        binding.confirmPassword.addTextChangedListener(object : TextWatcher {

            // Mirrors the password watcher, so the view model can compare both fields after every
            // keystroke in either one.
            override fun afterTextChanged(s: Editable?) {
                viewModel.onConfirmPasswordChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun initChangePassword() {
        binding.changePassword.apply {
            // Prepares the button for the progress calls in renderIsLoading; this runs in initUi,
            // before collectUpdates starts the loading collector.
            initProgressButton(this@ChangePasswordFragment)
            setOnClickListener {
                viewModel.changePassword()
            }
        }
    }

    private fun collectUpdates() {
        collectPasswordError()
        collectConfirmPasswordError()
        collectIsLoading()
        collectIsPasswordChanged()
        collectErrorMessage()
    }

    /**
     * passwordError holds a string resource id or null; null clears the field's error.
     * distinctUntilChanged stops unrelated uiState changes from resetting the same error.
     */
    private fun collectPasswordError() {
        viewModel.uiState
            .map { it.passwordError }
            .distinctUntilChanged()
            .onEach { error ->
                binding.passwordInput.error = error?.let(::getString)
            }
            .launchWhenStarted(lifecycleScope)
    }

    private fun collectConfirmPasswordError() {
        viewModel.uiState
            .map { it.confirmPasswordError }
            .distinctUntilChanged()
            .onEach { error ->
                binding.confirmPasswordInput.error = error?.let(::getString)
            }
            .launchWhenStarted(lifecycleScope)
    }

    /**
     * Only a change in isLoading reaches renderIsLoading, so the button is not redrawn on every
     * state update.
     */
    private fun collectIsLoading() {
        viewModel.uiState
            .map { it.isLoading }
            .distinctUntilChanged()
            .onEach { isLoading ->
                renderIsLoading(isLoading)
            }
            .launchWhenStarted(lifecycleScope)
    }

    /**
     * Only true values pass the filter, and there is no distinctUntilChanged, so each passing
     * emission shows the toast and pops the back stack.
     */
    private fun collectIsPasswordChanged() {
        viewModel.uiState
            .map { it.isPasswordChanged }
            .filter { it }
            .onEach {
                ToastHelper.showToast(R.string.change_password_success)
                findNavController().popBackStack()
            }
            .launchWhenStarted(lifecycleScope)
    }

    /**
     * Null messages are dropped; after a message is displayed, onErrorMessageShown tells the view
     * model it has been consumed.
     */
    private fun collectErrorMessage() {
        viewModel.uiState
            .map { it.errorMessage }
            .filterNotNull()
            .onEach { errorMessage ->
                binding.root.errorMessage(errorMessage)
                viewModel.onErrorMessageShown()
            }
            .launchWhenStarted(lifecycleScope)
    }

    /**
     * true swaps the button for a progress indicator; false restores it with the change_password
     * label.
     */
    private fun renderIsLoading(isLoading: Boolean) {
        binding.changePassword.apply {
            when (isLoading) {
                true -> showProgressButton()
                else -> hideProgress(R.string.change_password)
            }
        }
    }
}
