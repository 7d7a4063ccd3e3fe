/*
 * Collects an optional list id and occurrence date, then packs them into a new
 * ListDetailsFragment's arguments.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import androidx.core.os.bundleOf

class ListDetailsFragmentBuilder {
    private var id: String? = null

    fun listId(block: () -> String?) {
        id = block.invoke()
    }

    private var forDate: Long? = null

    fun forDate(date: Long) {
        forDate = date
    }

    fun build(): ListDetailsFragment {
        // Values never set stay null and are still stored under their keys.
        val bundle = bundleOf(
            "key_list_id" to id,
            "key_list_date_occurrence" to forDate
        )
        return ListDetailsFragment().apply {
            arguments = bundle
        }
    }
}
