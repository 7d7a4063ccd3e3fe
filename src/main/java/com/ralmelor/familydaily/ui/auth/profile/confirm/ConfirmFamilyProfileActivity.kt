/*
 * Screen for confirming a family member's profile, reusing the edit profile flow. It reads the
 * profile id from the launching intent, loads that profile into the form and shows the auto-accept
 * switch. Once the action finishes, it opens the main screen and closes itself.
 */
package com.ralmelor.familydaily.ui.auth.profile.confirm

import com.ralmelor.familydaily.ui.auth.profile.base.EditProfileActivity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.crazylegend.view.visible
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(EditProfileActivity::class)
class ConfirmFamilyProfileActivity : Hilt_ConfirmFamilyProfileActivity() {

    override val viewModel: ConfirmFamilyProfileViewModel by viewModels()

    override val screenTitle get() = R.string.confirm_family_profile_title

    override val screenDescription get() = R.string.confirm_family_profile_description

    override val nameHint get() = R.string.create_family_profile_member_name_hint

    override val isCreateProfile get() = false

    /**
     * With this false, the edit screen fills in the e-mail field instead of hiding it.
     */
    override val isMainProfile get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgs()
        binding.autoAcceptEvents.visible()
    }

    private fun initArgs() {
        // profileId is set before getEditProfileUi is called, because that call reads the lateinit
        // property and would throw if the order were reversed.
        viewModel.profileId = intent.getStringExtra("key_profile_id").toString()
        viewModel.getEditProfileUi()
    }

    override fun onActionFinished(profileId: String) {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this screen from the back stack, so pressing back from the main screen
        // does not return here.
        finish()
    }
}
