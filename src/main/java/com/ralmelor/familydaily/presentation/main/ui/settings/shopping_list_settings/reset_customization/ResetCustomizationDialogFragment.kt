/*
 * A confirmation dialog that asks the view model to reset the shopping list customization when the
 * positive button is pressed. It then watches the view model's state until that state reports the
 * reset. At that point it calls the caller's callback and dismisses itself. State collection runs
 * in the fragment's lifecycleScope and starts once the view exists.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralmelor.familydaily.extentions.initProgressButton
import com.ralmelor.familydaily.ui.custom.dialog.FamilyDailyResultDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(FamilyDailyResultDialogFragment::class)
class ResetCustomizationDialogFragment(
    private val onReset: () -> Unit = {}
) : Hilt_ResetCustomizationDialogFragment() {

    private val viewModel by viewModels<ResetCustomizationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.positiveButton.initProgressButton(this)
        // Observation starts only after the binding's button is set up, so state changes are
        // collected while the view exists.
        observeUpdates()
    }

    override fun onPositiveButtonClicked() {
        viewModel.resetCustomization()
    }

    // Observation

    private fun observeUpdates() {
        observeDeleteProfile()
    }

    // Notifies the caller and closes the dialog once the customization has been reset
    private fun observeDeleteProfile() {
        viewModel.uiState
            .map { it.isCustomizationReset }
            .filter { it }
            .onEach {
                // The caller is notified before dismiss, while the dialog is still attached.
                onReset()
                dismiss()
            }
            .launchIn(lifecycleScope)
    }
}
