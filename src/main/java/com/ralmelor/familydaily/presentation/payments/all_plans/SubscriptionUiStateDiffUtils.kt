/*
 * Diff callback for subscription plan rows: rows are matched by id and, since no payload is given,
 * redrawn in full whenever equals finds any difference.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans

import androidx.recyclerview.widget.DiffUtil

object SubscriptionUiStateDiffUtils : DiffUtil.ItemCallback<SubscriptionUiState>() {

    override fun areItemsTheSame(oldItem: SubscriptionUiState, newItem: SubscriptionUiState): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SubscriptionUiState, newItem: SubscriptionUiState): Boolean =
        oldItem == newItem
}
