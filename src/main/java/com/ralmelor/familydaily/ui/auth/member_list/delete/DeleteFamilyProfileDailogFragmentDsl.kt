/*
 * Extension that lets an activity fill in the delete-profile dialog builder inside a block, then
 * shows it.
 */
package com.ralmelor.familydaily.ui.auth.member_list.delete

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.deleteFamilyProfile(
    block: DeleteFamilyProfileDialogFragmentBuilder.() -> Unit
) {
    val builder = DeleteFamilyProfileDialogFragmentBuilder(this)
    builder.block()
    builder.show()
}
