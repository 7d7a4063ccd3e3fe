/*
 * Extends the profile creation screen so the form starts filled from an existing profile. After
 * the base observers are set up, it collects the view model's edit profile UI flow while the
 * screen is started and renders each emitted value into the form.
 */
package com.ralmelor.familydaily.ui.auth.profile.base

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ui.auth.profile.CreateProfileActivity
import com.ralmelor.familydaily.ui.auth.profile.main.edit.EditProfileUi
import kotlinx.coroutines.flow.onEach

abstract class EditProfileActivity : CreateProfileActivity() {

    protected abstract override val viewModel: EditProfileViewModel

    override fun observeUpdates() {
        // The base observers are registered first, so the form error and action result handling
        // keep working alongside the edit data.
        super.observeUpdates()
        observeEditProfileUi()
    }

    private fun observeEditProfileUi() {
        viewModel.editProfileUi.onEach(::renderEditProfileUi).launchWhenStarted(lifecycleScope)
    }

    private fun renderEditProfileUi(editProfileUi: EditProfileUi) {
        with(binding) {
            // Clears any image left from an earlier render before the initials, background color
            // and photo are applied again.
            photo.setImageDrawable(null)
            initials.text = editProfileUi.initials
            // Color.parseColor throws IllegalArgumentException if the mapped color string is not
            // in a format it accepts.
            photo.setBackgroundColor(Color.parseColor(editProfileUi.color))

            renderPhoto(editProfileUi.photo)
            changePhoto.visible()
            name.setText(editProfileUi.name)
            // The main profile has no editable e-mail field
            if (!isMainProfile) {
                email.setText(editProfileUi.email)
            } else {
                email.gone()
            }
            autoAcceptEvents.isChecked = editProfileUi.autoAcceptEvents
        }
    }
}
