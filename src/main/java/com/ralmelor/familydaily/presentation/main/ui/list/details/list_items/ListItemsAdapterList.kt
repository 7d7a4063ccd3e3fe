/*
 * Adds drag-to-reorder to a fingerprint-based list adapter. The drag helper calls onRowMove, which
 * only forwards the two positions to the itemMove callback. onRowMoved is the separate step that
 * swaps the rows in items and, for numbered lists, swaps their numbers. onRowSelected lifts and
 * dims the dragged row, and onRowClear puts it back.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items

import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.crazylegend.common.orFalse
import com.crazylegend.view.dp
import com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.drag.ItemMoveCallback
import com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.list_item.ListItemViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.adapter.ListFingerprintAdapter
import com.ralmelor.familydaily.ui.model.list.ListItemUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Collections

class ListItemsAdapterList(fingerprints: List<ItemFingerprint<*, *>>) : ListFingerprintAdapter(fingerprints), ItemMoveCallback.ItemTouchHelperContract {

    var itemMove: ((fromPosition: Int, toPosition: Int) -> Unit)? = null


    fun onRowMoved(from: Int, to: Int) {
        // Exchanges just the two positions. For example, from 2 and to 3 trades those rows while
        // every other row stays put.
        Collections.swap(items, from, to)
        notifyItemMoved(from, to)

        val first = items.firstOrNull() as? ListItemUi
        // The list type is read from the first row only. An empty list or a first row that isn't a
        // ListItemUi counts as not numbered.
        val isNumbers = first?.listType?.isNumbers.orFalse()

        if (isNumbers) {
            // Numbered lists keep their numbering by position, so the moved rows trade numbers
            CoroutineScope(Dispatchers.Main + Job()).launch {
                // This runs after the swap, so items[from] now holds the row that was at to, and
                // the reverse.
                val fromItem = items[from] as? ListItemUi ?: return@launch
                val toItem = items[to] as? ListItemUi ?: return@launch


                val prevNumber = fromItem.number
                fromItem.number = toItem.number
                toItem.number = prevNumber

                // These are partial updates keyed "indexed", so bound holders can refresh just the
                // number text instead of rebinding the whole row.
                notifyItemChanged(from, bundleOf("indexed" to fromItem.indexed))
                notifyItemChanged(to, bundleOf("indexed" to toItem.indexed))
            }
        }

    }

    override fun onRowMove(from: Int, to: Int) {
        itemMove?.invoke(from, to)
    }

    override fun onRowSelected(viewHolder: ListItemViewHolder?) {
        val item = viewHolder?.itemView as FrameLayout
        // Raises the dragged row by 16dp and dims it to 85% opacity. onRowClear animates both back
        // to 0 and full opacity.
        item.animate().translationZ(16.dp.toFloat()).setDuration(50)
        item.animate().alpha(0.85f)
    }

    override fun onRowClear(viewHolder: ListItemViewHolder?) {
        val item = viewHolder?.itemView as FrameLayout
        item.animate().translationZ(0.dp.toFloat()).setDuration(50)
        item.animate().alpha(1f)
    }
}
