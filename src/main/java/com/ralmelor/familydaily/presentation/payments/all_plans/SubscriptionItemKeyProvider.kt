/*
 * Maps list positions to subscription ids and back for RecyclerView selection. It reads the
 * adapter's currentList on every call.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans

import androidx.recyclerview.selection.ItemKeyProvider

class SubscriptionItemKeyProvider(private val assigneeAdapter: SubscriptionsAdapter) : ItemKeyProvider<String>(SCOPE_MAPPED) {
    override fun getKey(position: Int): String {
        // Positions past the end of the list get a placeholder key instead of throwing.
        return if (position >= assigneeAdapter.currentList.size) ""
        else assigneeAdapter.currentList[position].id
    }

    override fun getPosition(key: String): Int {
        assigneeAdapter.currentList.forEachIndexed { index, assignee ->
            if (assignee.id == key) {
                return index
            }
        }
        // This is reached only when no item has the given id.
        return -1
    }
}
