/*
 * Reports every pair of ResetCustomizationUi items as the same row with the same contents, so a
 * resubmitted list never rebinds or animates this row.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.ResetCustomizationUi

object ResetCustomizationUiDiffUtil : DiffUtil.ItemCallback<ResetCustomizationUi>() {

    override fun areItemsTheSame(oldItem: ResetCustomizationUi, newItem: ResetCustomizationUi) =
        true


    override fun areContentsTheSame(
        oldItem: ResetCustomizationUi,
        newItem: ResetCustomizationUi
    ) =
        true

}
