/*
 * Screen for editing an existing family member's profile. It reads the profile id from the
 * launching intent and has its view model load that profile. It then relies on the shared edit
 * layout, configured by the titles, hint and flags below, and closes itself once the save
 * finishes.
 */
package com.ralmelor.familydaily.ui.auth.profile.family.edit

import android.os.Bundle
import androidx.activity.viewModels
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.auth.profile.base.EditProfileActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(EditProfileActivity::class)
class EditFamilyProfileActivity : Hilt_EditFamilyProfileActivity() {
    override val viewModel: EditFamilyProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgs()
    }

    /**
     * Only closes this screen; the returned profile id is not used.
     */
    override fun onActionFinished(profileId: String) {
        finish()
    }

    private fun initArgs() {
        // profileId is assigned before getEditProfileUi runs, so the load and any later
        // processAction call both use this id.
        viewModel.profileId = intent.getStringExtra("key_profile_id").toString()
        viewModel.getEditProfileUi()
    }

    override val screenTitle: Int
        get() = R.string.create_family_profile_member_title
    override val screenDescription: Int
        get() = R.string.create_family_profile_member_description
    override val nameHint: Int
        get() = R.string.create_family_profile_member_name_hint
    override val isMainProfile: Boolean
        get() = false
    override val isCreateProfile: Boolean
        get() = false
}
