/*
 * Collects an optional id and opens the logs sheet with that id stored under the argument key that
 * LogsViewModel reads.
 */
package com.ralmelor.familydaily.ui.logs

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.crazylegend.common.getTAG

class LogsBottomSheetDialogFragmentBuilder(private val supportFragmentManager: FragmentManager) {

    var listId: String? = null
    var shoppingListId: String? = null
    var eventId: String? = null

    fun show() {
        val fragment = LogsBottomSheetDialogFragment()
        // Each non-null id assigns a new single-key bundle, so the last one assigned wins; setting
        // both listId and eventId passes only key_event_id.
        listId?.let { fragment.arguments = bundleOf("key_list_id" to it) }
        shoppingListId?.let {
            fragment.arguments = bundleOf("key_shopping_list_id" to it)
        }
        eventId?.let {
            fragment.arguments = bundleOf("key_event_id" to it)
        }

        fragment.show(supportFragmentManager, getTAG())
    }
}
