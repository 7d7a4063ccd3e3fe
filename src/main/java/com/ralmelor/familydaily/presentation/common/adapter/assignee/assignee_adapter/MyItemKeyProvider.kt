/*
 * Gives the RecyclerView selection library keys for rows: the assignee id at each position, and
 * back again, read from the adapter's currentList with SCOPE_MAPPED. A position past the end
 * yields an empty string. An unknown key yields -1 after a linear scan.
 */
package com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter

import androidx.recyclerview.selection.ItemKeyProvider

class MyItemKeyProvider(private val assigneeAdapter: AssigneesAdapter): ItemKeyProvider<String>(SCOPE_MAPPED) {
    override fun getKey(position: Int): String {
        return if (position < assigneeAdapter.currentList.size) {
            val card = assigneeAdapter.currentList[position]
            card.id
        } else {
            ""
        }
    }

    override fun getPosition(key: String): Int {
        assigneeAdapter.currentList.forEachIndexed { index, card ->
            if (card.id == key) {
                return index
            }
        }

        return -1
    }
}
