/*
 * Lets an activity configure the member settings sheet in a block and show it at once.
 */
package com.ralmelor.familydaily.ui.auth.member_list

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.showMemberSettingBottomSheet(block: MemberSettingBottomSheetDialogBuilder.() -> Unit) {
    MemberSettingBottomSheetDialogBuilder(supportFragmentManager)
        .apply(block)
        .show()
}
