/*
 * Shows a non-cancelable, full-width dialog that offers to remind the user before the free trial
 * ends. One button asks the view model to set the reminder and the other simply closes the dialog.
 * Results come back only through the view model's uiState, which three collectors read separately.
 * One collector closes the dialog once the notification is enabled, one drives the button's
 * progress state, and one shows errors and then acknowledges them. Click handlers are attached
 * before the collectors start, both inside onViewCreated.
 */
package com.ralmelor.familydaily.presentation.payments.free_trial.confirmation

import androidx.fragment.app.DialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentFreeTrialConfirmationBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.showErrorMessage
import com.ralmelor.familydaily.extentions.initProgressButton
import com.ralmelor.familydaily.extentions.updateProgressButton
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Enables the subscription notification
 */
@AndroidEntryPoint(DialogFragment::class)
class FreeTrialConfirmationDialogFragment : Hilt_FreeTrialConfirmationDialogFragment() {

    /**
     * Inflated by the binding itself rather than into the container, and onCreateView returns its
     * root as the fragment's view.
     */
    private val binding by viewBinding<FragmentFreeTrialConfirmationBinding>(viewBindingClass = FragmentFreeTrialConfirmationBinding::class.java, createMethod = CreateMethod.INFLATE)
    private val viewModel: FreeTrialConfirmationViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setContentView(R.layout.fragment_free_trial_confirmation)
            // With both cancel paths off, back presses and outside taps do nothing, so the dialog
            // closes only through dismiss().
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The window can be null, so the layout is set only when one exists: width fills the
            // screen and height fits the content.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ScrollView {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        iniUi()
        observeUpdates()
    }

    private fun iniUi() {
        initRemindMe()
        initMaybeLater()
    }

    private fun initRemindMe() {
        binding.remindMe.apply {
            // The button is set up with this fragment first, so later updateProgressButton calls
            // have a configured button to act on.
            initProgressButton(this@FreeTrialConfirmationDialogFragment)
            setOnClickListener {
                // This returns nothing. Success, loading and errors all arrive through uiState.
                viewModel.remindMe()
            }
        }
    }

    private fun initMaybeLater() {
        binding.doNotRemindMe.setOnClickListener {
            // This closes the dialog without calling the view model, so no reminder is requested.
            dismiss()
        }
    }

    private fun observeUpdates() {
        observeIsSubscriptionNotificationEnabledState()
        observeIsLoadingState()
        observeErrorState()
    }

    private fun observeIsSubscriptionNotificationEnabledState() {
        // Only true values pass the filter, and every true emission calls dismiss(), not just the
        // first one.
        viewModel.uiState
            .map { it.isSubscriptionNotificationEnabled }
            .filter { isEnabled -> isEnabled }
            .onEach {
                dismiss()
            }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeIsLoadingState() {
        viewModel.uiState
            .map { it.isLoading }
            .distinctUntilChanged()
            .onEach {
                renderIsLoadingState(it)
            }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeErrorState() {
        viewModel.uiState
            .map { it.errorMessage }
            .filterNotNull()
            .onEach {
                renderErrorState(it)
            }
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderIsLoadingState(isLoading: Boolean) {
        binding.remindMe.updateProgressButton(isLoading, R.string.free_trial_confirmation_remind_me_of_free_trial_ending)
    }

    private fun renderErrorState(errorMessage: ErrorMessage) {
        showErrorMessage(errorMessage)

        // This is called after the message is shown, so the view model can clear it; while it
        // stays non-null, each later emission would show it again.
        viewModel.onErrorShown()
    }

}
