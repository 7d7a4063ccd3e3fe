/*
 * Configures the shared profile-creation screen for adding a family member rather than the main
 * profile. The overrides supply flags and string resources, and the view model does the actual
 * creation. On start, the screen seeds the form fields and reads the color passed in the launching
 * intent. When a profile id arrives through onActionFinished, it opens the QR code screen for that
 * id and closes itself.
 */
package com.ralmelor.familydaily.ui.auth.profile.family.create

import com.ralmelor.familydaily.ui.auth.profile.CreateProfileActivity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.dummy.NameDummy
import com.ralmelor.familydaily.ui.qr_code.QrCodeActivity
import com.ralmelor.familydaily.utils.dummy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CreateProfileActivity::class)
class CreateFamilyProfileActivity : Hilt_CreateFamilyProfileActivity() {

    override val viewModel: CreateFamilyProfileViewModel by viewModels()
    override val isMainProfile: Boolean get() = false
    override val isCreateProfile: Boolean get() = true
    @get:StringRes
    override val nameHint: Int get() = R.string.create_family_profile_member_name_hint

    @get:StringRes
    override val screenTitle: Int get() = R.string.create_family_profile_member_title

    @get:StringRes
    override val screenDescription: Int get() = R.string.create_family_profile_member_description

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDummy()
        initArgs()
    }

    private fun initArgs() {
        // A missing key_index extra becomes the text "null" here, because toString on a null
        // String? returns that text.
        viewModel.color = intent.getStringExtra("key_index").toString()
    }

    override fun onActionFinished(profileId: String) {
        startActivity(
            Intent(this@CreateFamilyProfileActivity, QrCodeActivity::class.java).apply {
                putExtra("key_profile_id", profileId)
            }
        )
        // Finishing removes this form, so going back from the QR screen skips it.
        finish()
    }

    override fun initDummy() = dummy {
        val (name, email) = NameDummy.getUserAndEmail()
        binding.name.setText(name)
        binding.email.setText(email)
    }
}
