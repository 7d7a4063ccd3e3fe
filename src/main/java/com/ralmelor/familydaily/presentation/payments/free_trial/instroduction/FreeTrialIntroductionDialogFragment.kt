/*
 * Shows a full-screen, transparent free-trial dialog whose start button asks the view model to
 * start the trial. The dialog then reacts to the view model's uiState stream through two
 * collectors that run while the fragment is started. One opens the confirmation dialog and
 * dismisses this one once hasTrialStarted is true. The other shows each non-null error and then
 * reports it as shown.
 */
package com.ralmelor.familydaily.presentation.payments.free_trial.instroduction

import androidx.fragment.app.DialogFragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.getTAG
import com.ralmelor.familydaily.databinding.FragmentFreeTrialInstroductionBinding
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.payments.free_trial.confirmation.FreeTrialConfirmationDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(DialogFragment::class)
class FreeTrialIntroductionDialogFragment : Hilt_FreeTrialIntroductionDialogFragment() {

    private val viewModel by viewModels<FreeTrialIntroductionViewModel>()
    private val binding by viewBinding<FragmentFreeTrialInstroductionBinding>(CreateMethod.INFLATE)

    /**
     * Builds a plain untitled Dialog around an empty RelativeLayout; DialogFragment then puts the
     * view returned by onCreateView into this dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(activity)
        layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(layout)
            // The transparent background and MATCH_PARENT size remove the default dialog frame, so
            // the bound layout can fill the whole window.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        iniUi()
        observeUpdates()
    }

    private fun iniUi() {
        initClose()
    }

    private fun initClose() {
        binding.freeTrialStart.setOnClickListener {
            viewModel.startFamilyDailyFreeTrial()
        }
    }

    private fun observeUpdates() {
        observeHasTrialStartedState()
        observeErrorState()
    }

    /**
     * filter passes only true values, so states where the trial has not started do nothing; each
     * true emission opens a confirmation dialog and closes this one.
     */
    private fun observeHasTrialStartedState() = viewModel.uiState
            .map { it.hasTrialStarted }
            .filter { it }
            .onEach { showFreeTrialConfirmation(); dismiss() }
            .launchWhenStarted(lifecycleScope)

    /**
     * filterNotNull skips states with no error; calling onErrorShown right after the message tells
     * the view model this error has been handled.
     */
    private fun observeErrorState() = viewModel.uiState
            .map { it.error }
            .filterNotNull()
            .onEach {
                binding.root.errorMessage(it)
                viewModel.onErrorShown()
            }
            .launchWhenStarted(lifecycleScope)

    private fun showFreeTrialConfirmation() {
        // The dialog is shown through the activity's fragment manager rather than this fragment's,
        // so dismissing this dialog straight afterwards does not remove it.
        FreeTrialConfirmationDialogFragment().apply {
            show(this@FreeTrialIntroductionDialogFragment.requireActivity().supportFragmentManager, getTAG())
        }
    }
}
