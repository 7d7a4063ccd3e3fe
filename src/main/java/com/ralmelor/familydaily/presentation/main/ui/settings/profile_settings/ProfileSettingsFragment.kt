/*
 * Edits a family member's profile, or creates one when no profile id is passed. User input (name,
 * email, photo, auto-accept switch) goes straight to the view model. observeUpdates splits the
 * single uiState flow into several view-scoped collectors: text fields, photo, toolbar menu,
 * errors and buttons, dialog, closing the screen, and messages. One-shot events live in the state
 * as flags or values, and the fragment clears each one by calling back into the view model after
 * handling it.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.profile_settings

import androidx.fragment.app.Fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentProfileSettingsBinding
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.glide.loadSmallAvatar
import com.ralmelor.familydaily.ui.custom.dialog.familyDailyDialog
import com.ralmelor.familydaily.ui.qr_code.QrCodeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Edits the profile given by "key_profile_id", or creates a new family member when it is null.
 */
@AndroidEntryPoint(Fragment::class)
class ProfileSettingsFragment : Hilt_ProfileSettingsFragment() {

    private val binding: FragmentProfileSettingsBinding by viewBinding(CreateMethod.INFLATE)

    private val viewModel by viewModels<ProfileSettingsViewModel>()

    /**
     * Read from the arguments on every access; null means no profile id was passed.
     */
    private val profileId: String? get() = arguments?.getString("key_profile_id")

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started. Only RESULT_OK with a non-null URI changes the photo; a cancel or any
     * other code is ignored.
     */
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> result.data?.data?.let { viewModel.onPhotoChanged(it) }
                ImagePicker.RESULT_ERROR -> errorMessage(R.string.exception_photo_error)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        binding.photo.setOnClickListener { showImagePicker() }
        binding.changePhoto.setOnClickListener { showImagePicker() }
        // A null Editable is sent as an empty string, so the view model never receives null.
        binding.name.doAfterTextChanged { viewModel.onNameChanged(it?.toString().orEmpty()) }
        binding.email.doAfterTextChanged { viewModel.onEmailChanged(it?.toString().orEmpty()) }
        // This listener also fires when observeUpdates sets isChecked to a different value, so
        // rendered state reaches the view model as well as user toggles.
        binding.autoAcceptEvents.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAutoAcceptEventsChanged(isChecked)
        }
        binding.viewQrCode.setOnClickListener {
            startActivity(Intent(requireContext(), QrCodeActivity::class.java).apply {
                putExtra("key_profile_id", profileId)
            })
        }
        binding.save.setOnClickListener { viewModel.save() }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { findNavController().popBackStack() }
            inflateMenu(R.menu.profile_settings_toolbar_menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.change_password -> {
                        findNavController().navigate(R.id.action_profile_settings_to_change_password)
                        true
                    }
                    R.id.delete_profile -> {
                        showDeleteMemberDialog()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun showImagePicker() {
        // The picker applies the square crop, the compression and the 1080 by 1080 limit.
        // createIntent delivers the intent through a callback that hands it to the launcher, so
        // the result arrives in startForProfileImageResult.
        ImagePicker.with(this)
            .cropSquare()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .createIntent { intent -> startForProfileImageResult.launch(intent) }
    }

    private fun showDeleteMemberDialog() {
        familyDailyDialog {
            setTitle(getString(R.string.delete_family_profile_title, viewModel.uiState.value.name))
            setMessage(R.string.delete_family_profile_description)
            setPositiveButton(R.string.delete_family_profile) { viewModel.deleteFamilyProfile() }
            setCancelButton(R.string.delete_family_profile_keep_profile)
        }
    }

    private fun showChangeEmailDialog() {
        familyDailyDialog {
            setTitle(R.string.profile_settings_change_email_title)
            setMessage(R.string.profile_settings_change_email_description)
            // Records the confirmation before calling save, in that order, so save runs with the
            // confirmation already set.
            setPositiveButton(R.string.common_confirm) {
                viewModel.onChangeEmailConfirmed()
                viewModel.save()
            }
            setCancelButton(R.string.common_cancel)
        }
        // Called right after the dialog is shown, which clears the state flag so later emissions
        // do not open the dialog again.
        viewModel.onConfirmDialogShown()
    }

    private fun observeUpdates() {
        val state = viewModel.uiState
        // Scopes every collector below to the view, so they stop when the view is destroyed. The
        // local name hides the fragment's own lifecycleScope.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope

        // The fields are filled once, from the first loaded state; later typing is the source.
        state.map { it.name to it.email }
            .distinctUntilChanged()
            .onEach { (name, email) ->
                if (binding.name.text?.toString() != name) binding.name.setText(name)
                // Both sides are made non-null before comparing, so a null email and an empty
                // field count as equal. Skipping setText when they are equal keeps the cursor in
                // place and avoids firing doAfterTextChanged again.
                if (binding.email.text?.toString().orEmpty() != email.orEmpty()) binding.email.setText(email)
            }
            .launchWhenStarted(lifecycleScope)

        // distinctUntilChanged keeps the image from reloading on emissions that change only other
        // fields, such as typing.
        state.map { it.profilePhoto }.distinctUntilChanged().onEach(::renderPhoto)
            .launchWhenStarted(lifecycleScope)

        // Each state shows at most one menu item. For example, DeleteMember hides change_password
        // and shows delete_profile, and None hides both.
        state.map { it.menuState }.distinctUntilChanged().onEach {
            binding.toolbar.menu.findItem(R.id.change_password)?.isVisible =
                it == ProfileSettingsMenuState.ChangePassword
            binding.toolbar.menu.findItem(R.id.delete_profile)?.isVisible =
                it == ProfileSettingsMenuState.DeleteMember
        }.launchWhenStarted(lifecycleScope)

        // Runs on every emission. A null error resource clears the field error, and save stays
        // disabled while loading.
        state.onEach {
            binding.nameInput.error = it.nameError?.let(::getString)
            binding.emailInput.error = it.emailError?.let(::getString)
            binding.autoAcceptEvents.isChecked = it.autoAcceptEvents
            binding.viewQrCode.isVisible = it.isNotMainProfile
            binding.save.isEnabled = !it.isLoading
        }.launchWhenStarted(lifecycleScope)

        // There is no distinctUntilChanged here, so every state emitted while the flag is true
        // reaches showChangeEmailDialog. The flag is cleared there through onConfirmDialogShown,
        // so the dialog opens once.
        state.map { it.showChangeEmailDialog }.filter { it }
            .onEach { showChangeEmailDialog() }
            .launchWhenStarted(lifecycleScope)

        state.map { it.isFinished || it.isDeleted }.filter { it }
            .onEach { findNavController().popBackStack() }
            .launchWhenStarted(lifecycleScope)

        state.map { it.errorMessage }.filterNotNull()
            .onEach {
                // Shows the message, then clears it in the view model so the next emission does
                // not show it again.
                errorMessage(it)
                viewModel.onErrorMessageShown()
            }
            .launchWhenStarted(lifecycleScope)
    }

    /**
     * Clears the current drawable first so an earlier image never shows under the new state. For
     * Network, Color.parseColor throws unless state.color is in a form it accepts, such as a hex
     * string. The initials stay visible unless the avatar load callbacks hide them, and a null url
     * leaves only the initials and the background.
     */
    private fun renderPhoto(state: ProfilePhotoUiState) = with(binding) {
        photo.setImageDrawable(null)
        when (state) {
            ProfilePhotoUiState.None -> {
                initials.isVisible = false
                photo.scaleType = ImageView.ScaleType.CENTER_INSIDE
                photo.setImageResource(R.drawable.ic_profile_photo_placeholder)
            }
            is ProfilePhotoUiState.Local -> {
                initials.isVisible = false
                photo.scaleType = ImageView.ScaleType.CENTER_CROP
                photo.setImageURI(state.uri)
            }
            is ProfilePhotoUiState.Network -> {
                initials.text = state.initials
                initials.isVisible = true
                photo.setBackgroundColor(Color.parseColor(state.color))
                state.url?.let { url ->
                    photo.scaleType = ImageView.ScaleType.CENTER_CROP
                    photo.loadSmallAvatar(url, { initials.isVisible = false }, { initials.isVisible = true })
                }
            }
        }
    }
}
