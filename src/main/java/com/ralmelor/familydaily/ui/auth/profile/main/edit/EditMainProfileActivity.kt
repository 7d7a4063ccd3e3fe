/*
 * Edit screen for the main profile, built on the shared profile-edit base. It supplies
 * main-profile texts and flags, and passes the intent's profile id to its view model before
 * requesting the form data. It closes when an action finishes.
 */
package com.ralmelor.familydaily.ui.auth.profile.main.edit

import com.ralmelor.familydaily.ui.auth.profile.base.EditProfileActivity

import android.os.Bundle
import androidx.activity.viewModels
import com.ralmelor.familydaily.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(EditProfileActivity::class)
class EditMainProfileActivity : Hilt_EditMainProfileActivity() {
    override val viewModel: EditMainProfileViewModel by viewModels()

    override val screenTitle: Int get() = R.string.create_main_profile_title
    override val screenDescription: Int get() = R.string.create_main_profile_description
    override val nameHint: Int get() = R.string.create_main_profile_name_hint
    override val isMainProfile: Boolean
        get() = true

    override val isCreateProfile: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgs()
    }

    private fun initArgs() {
        // The id is set first because getEditProfileUi is called right after and works from it.
        viewModel.profileId = intent.getStringExtra("key_profile_id").toString()
        viewModel.getEditProfileUi()
    }

    /**
     * The given profile id is not needed here, so the screen just closes.
     */
    override fun onActionFinished(profileId: String) {
        finish()
    }
}
