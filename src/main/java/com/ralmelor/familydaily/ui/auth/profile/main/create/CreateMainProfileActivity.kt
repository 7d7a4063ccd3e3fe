/*
 * Screen for creating the main profile. The shared create form collects the input, its view model
 * saves it, and on success the app moves on to the member list. When the screen is created,
 * initDummy prefills the name and email with sample user data.
 */
package com.ralmelor.familydaily.ui.auth.profile.main.create

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.auth.member_list.MemberListActivity
import com.ralmelor.familydaily.ui.auth.profile.CreateProfileActivity
import com.ralmelor.familydaily.dummy.UserDummy
import com.ralmelor.familydaily.utils.dummy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CreateProfileActivity::class)
class CreateMainProfileActivity : Hilt_CreateMainProfileActivity() {
    override val viewModel: CreateMainProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDummy()
    }

    override fun onActionFinished(profileId: String) {
        // The new profile id is ignored. Finishing after starting MemberListActivity removes this
        // form from the back stack, so Back does not reopen it.
        startActivity(Intent(this, MemberListActivity::class.java))
        finish()
    }

    override fun initDummy() = dummy {
        val userDummy = UserDummy()
        binding.name.setText(userDummy.name)
        binding.email.setText(userDummy.randomEmail)
    }

    override val screenTitle: Int
        get() = R.string.create_main_profile_title
    override val screenDescription: Int
        get() = R.string.create_main_profile_description
    override val isMainProfile: Boolean
        get() = true
    override val nameHint: Int
        get() = R.string.create_main_profile_name_hint
    override val isCreateProfile: Boolean
        get() = true
}
