package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.home.UpcomingShoppingUi

/**
 * Diff rules for upcoming shopping rows. Each payload key names the single field that changed.
 */
object UpcomingShoppingDiffUtil : DiffUtil.ItemCallback<UpcomingShoppingUi>() {
    const val KEY_UPCOMING_SHOPPING_PAYLOADS_DATE = "key_upcoming_shopping_payloads_date"
    const val KEY_UPCOMING_SHOPPING_PAYLOADS_ITEMS_SIZE =
        "key_upcoming_shopping_payloads_items_size"
    const val KEY_UPCOMING_SHOPPING_PAYLOADS_TITLE =
        "key_upcoming_shopping_payloads_title"
    const val KEY_UPCOMING_SHOPPING_PAYLOADS_ASSIGNEES =
        "key_upcoming_shopping_payloads_assignees"

    override fun areItemsTheSame(oldItem: UpcomingShoppingUi, newItem: UpcomingShoppingUi): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: UpcomingShoppingUi,
        newItem: UpcomingShoppingUi
    ): Boolean = oldItem == newItem

    /**
     * Priority order is date, item count, title, assignees. When exactly one of these fields differs,
     * it becomes the payload, and the view holder checks the keys in the same order. Any other change,
     * including several of these fields at once, returns the default payload, which triggers a full rebind.
     */
    override fun getChangePayload(oldItem: UpcomingShoppingUi, newItem: UpcomingShoppingUi): Any? =
        when {
            changedFieldCount(oldItem, newItem) > 1 -> super.getChangePayload(oldItem, newItem)
            oldItem.date != newItem.date -> bundleOf(KEY_UPCOMING_SHOPPING_PAYLOADS_DATE to newItem.date)
            oldItem.shoppingItemsSize != newItem.shoppingItemsSize ->
                bundleOf(KEY_UPCOMING_SHOPPING_PAYLOADS_ITEMS_SIZE to newItem.shoppingItemsSize)
            oldItem.title != newItem.title ->
                bundleOf(KEY_UPCOMING_SHOPPING_PAYLOADS_TITLE to newItem.title)
            oldItem.assignees != newItem.assignees ->
                bundleOf(KEY_UPCOMING_SHOPPING_PAYLOADS_ASSIGNEES to newItem.assignees)
            else -> super.getChangePayload(oldItem, newItem)
        }

    private fun changedFieldCount(oldItem: UpcomingShoppingUi, newItem: UpcomingShoppingUi): Int =
        listOf(
            oldItem.date != newItem.date,
            oldItem.shoppingItemsSize != newItem.shoppingItemsSize,
            oldItem.title != newItem.title,
            oldItem.assignees != newItem.assignees
        ).count { it }
}
