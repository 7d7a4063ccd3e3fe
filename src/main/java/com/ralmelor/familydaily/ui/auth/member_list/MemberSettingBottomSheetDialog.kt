/*
 * Bottom sheet offering edit, view QR code and delete actions for one member. Its flag and
 * callbacks are plain properties read in onViewCreated, so they must be set before the sheet is
 * shown. They live only on this instance, so a sheet recreated by the system starts with false and
 * null.
 */
package com.ralmelor.familydaily.ui.auth.member_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.gone
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmelor.familydaily.databinding.FragmentMemberSettingsBinding

class MemberSettingBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding: FragmentMemberSettingsBinding by viewBinding(CreateMethod.INFLATE)

    var isMainProfile: Boolean = false
    var onEditProfileAction: (() -> Unit)? = null
    var onViewQrCodeAction: (() -> Unit)? = null
    var onDeleteProfileAction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        initEditProfile()
        initViewQrCode()
        initDeleteProfile()
    }

    /**
     * Editing stays available for every profile, including the main one.
     */
    private fun initEditProfile() = with(binding) {
        editProfile.setOnClickListener {
            onEditProfileAction?.invoke()
            dismiss()
        }
    }
    /**
     * For the main profile, the QR and delete rows are hidden and get no listener; otherwise each
     * tap runs its callback, if set, and then dismisses the sheet.
     */
    private fun initViewQrCode() = with(binding.viewQrCode) {
        if (!isMainProfile) {
            setOnClickListener {
                onViewQrCodeAction?.invoke()
                dismiss()
            }
        } else gone()
    }
    private fun initDeleteProfile() = with(binding.deleteProfile) {
        if (!isMainProfile) {
            setOnClickListener {
                onDeleteProfileAction?.invoke()
                dismiss()
            }
        } else gone()
    }
}
