/*
 * Confirmation dialog that deletes one family profile through its view model when the positive
 * button is pressed. The profile id and name come from the fragment arguments, and the name fills
 * the title. Once the view exists, the fragment collects the view model's result flow in its
 * lifecycle scope. Loading shows progress on the positive button, Success closes the dialog, and
 * Error puts the button text back.
 */
package com.ralmelor.familydaily.ui.auth.member_list.delete

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.github.razir.progressbutton.hideProgress
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.extentions.initProgressButton
import com.ralmelor.familydaily.extentions.showProgressButton
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.ui.custom.dialog.FamilyDailyDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(FamilyDailyDialog::class)
class DeleteFamilyProfileDialogFragment() : Hilt_DeleteFamilyProfileDialogFragment() {

    // The id and name are kept in the arguments, so a dialog the system recreates still has them.
    constructor(id: String, name: String) : this() {
        arguments = bundleOf("key_profile_id" to id, "key_profile_name" to name)
    }

    private val id: String get() = requireArguments().getString("key_profile_id").orEmpty()
    private val name: String get() = requireArguments().getString("key_profile_name").orEmpty()

    /**
     * The view model is scoped to this fragment, so the result flow belongs to this dialog only.
     */
    private val viewModel by viewModels<DeleteFamilyProfileViewModel>()

    override fun initTitle() {
        binding.title.text = getString(R.string.delete_family_profile_title, name)
    }

    override fun onPositiveButtonClicked() {
        // The outcome arrives through deleteProfileResult, not here, and the dialog stays open
        // until Success.
        viewModel.deleteProfile(id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prepares the positive button for the progress changes made in observeDeleteProfile.
        binding.positiveButton.initProgressButton(this)

        observeUpdates()
    }

    private fun observeUpdates() {
        observeDeleteProfile()
    }

    private fun observeDeleteProfile() {
        viewModel.deleteProfileResult
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        dismiss()
                    }

                    is Resource.Loading -> {
                        binding.positiveButton.showProgressButton()
                    }

                    is Resource.Error -> {
                        // Only the button is reset; the dialog stays open.
                        binding.positiveButton.hideProgress(positiveButtonText)
                    }
                }
            }.launchIn(lifecycleScope)
    }
}
