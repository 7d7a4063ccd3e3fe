/*
 * Builder for the delete-profile dialog, reached through the activity DSL. The caller sets
 * profileId and profileName, and createDialog turns them into the confirmation fragment. The
 * message and both button labels are fixed in the init block. If either value is null or blank, a
 * generic error dialog is shown and null is returned in place of the fragment.
 */
package com.ralmelor.familydaily.ui.auth.member_list.delete

import androidx.appcompat.app.AppCompatActivity
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.custom.dialog.FamilyDailyDialog
import com.ralmelor.familydaily.ui.custom.dialog.FamilyDailyDialogBuilder
import com.ralmelor.familydaily.ui.custom.dialog.familyDailyDialog

class DeleteFamilyProfileDialogFragmentBuilder(private val activity: AppCompatActivity) :
    FamilyDailyDialogBuilder(activity) {

    var profileId: String? = null

    var profileName: String? = null

    init {
        setMessage(R.string.delete_family_profile_description)
        setPositiveButton(R.string.delete_family_profile)
        setCancelButton(R.string.delete_family_profile_keep_profile)
    }

    // Shows an error dialog instead when a required argument is missing.
    override fun createDialog(): FamilyDailyDialog? {
        // This check runs first, so when both values are missing only the id error appears.
        if (profileId.isNullOrBlank()) {
            activity.familyDailyDialog {
                setTitle("Incorrect argument")
                setMessage("Incorrect profileId")
            }
            return null
        }

        if (profileName.isNullOrBlank()) {
            activity.familyDailyDialog {
                setTitle("Incorrect argument")
                setMessage("Incorrect profileName")
            }
            return null
        }

        return DeleteFamilyProfileDialogFragment(profileId!!, profileName!!)
    }
}
