/*
 * Collects a main-profile flag and three optional actions, then show creates a fresh sheet, copies
 * them onto it and adds it under its simple class name. Actions left unset stay null, so their
 * rows only dismiss the sheet.
 */
package com.ralmelor.familydaily.ui.auth.member_list

import androidx.fragment.app.FragmentManager

class MemberSettingBottomSheetDialogBuilder(
    private val fragmentManager: FragmentManager
) {
    private var editProfileAction: (() -> Unit)? = null
    private var viewQrCodeAction: (() -> Unit)? = null
    private var deleteProfileAction: (() -> Unit)? = null
    var isMainProfile: Boolean = false

    fun onEditProfile(action: () -> Unit) {
        editProfileAction = action
    }

    /**
     * Stores the action run from the QR code row.
     */
    fun onViewQrEditProfile(action: () -> Unit) {
        viewQrCodeAction = action
    }

    fun onDeleteProfile(action: () -> Unit) {
        deleteProfileAction = action
    }

    /**
     * Each call builds a new sheet, so later changes to the builder do not reach a sheet already
     * shown.
     */
    fun show() {
        MemberSettingBottomSheetDialog()
            .apply {
                val dialog = this
                dialog.isMainProfile = this@MemberSettingBottomSheetDialogBuilder.isMainProfile
                dialog.onEditProfileAction = editProfileAction
                dialog.onViewQrCodeAction = viewQrCodeAction
                dialog.onDeleteProfileAction = deleteProfileAction
            }
            .show(fragmentManager, MemberSettingBottomSheetDialog::class.java.simpleName)
    }
}
