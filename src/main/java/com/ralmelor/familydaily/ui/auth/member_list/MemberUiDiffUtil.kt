/*
 * Diff callback for member rows; since no payload is given, any difference under MemberUi equals
 * rebinds the row in full.
 */
package com.ralmelor.familydaily.ui.auth.member_list

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.presentation.models.MemberUi

object MemberUiDiffUtil : DiffUtil.ItemCallback<MemberUi>() {

    /**
     * A member is the same row while its profile id is the same.
     */
    override fun areItemsTheSame(oldItem: MemberUi, newItem: MemberUi): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MemberUi, newItem: MemberUi): Boolean =
        oldItem == newItem
}
