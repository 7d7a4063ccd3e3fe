/*
 * Shows subscription plans as selectable cards in a RecyclerView list adapter, diffed by
 * SubscriptionUiStateDiffUtils. Setting parentWidth rebinds every row so onBindViewHolder can size
 * the cards and margins to fill that width. Selection comes from selectionTracker, keyed by each
 * plan's id, which ItemDetails supplies from the touched holder. A separate main prints a euro
 * amount with no fraction digits.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans

import android.icu.text.NumberFormat
import android.icu.util.Currency
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.common.isNotNull
import com.crazylegend.view.dp
import com.crazylegend.view.margins
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSubscriptionBinding
import com.ralmelor.familydaily.ext.view.visibleIfTrueInvisibleOtherwise
import com.ralmelor.familydaily.extentions.getPricePerMonthFormatted

class SubscriptionsAdapter :
        ListAdapter<SubscriptionUiState, SubscriptionsAdapter.SubscriptionViewHolder>(SubscriptionUiStateDiffUtils) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        return SubscriptionViewHolder(ItemSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        // Spread the items over the parent width, the outer gaps twice as wide as the inner ones
        if (parentWidth > 0) {
            val divider = 1
            // With parentWidth 700 and 3 items, width = 1400 / 7 = 200, so the cards take 600 and
            // 100 is left for gaps.
            val width = parentWidth * 2 / (itemCount * 2 + divider)
            val params = holder.itemView.layoutParams
            params.width = width
            holder.itemView.layoutParams = params
            // Continuing the example, 100 / 4 / 2 = 12 by integer division, so the end cards get
            // 24 on their outer side and 12 inside.
            val margin = (parentWidth - width * itemCount) / (itemCount + divider) / 2
            holder.itemView.margins(
                    left = margin * if (position == 0) 2 else 1,
                    right = margin * if (position == itemCount - 1) 2 else 1
            )
        }

        // Rows are bound only after a tracker has been assigned.
        selectionTracker?.also {
            getItem(position).also { item -> holder.onBind(item, it.isSelected(item.id)) }
        }

    }

    var selectionTracker: SelectionTracker<String>? = null
    /**
     * Zero leaves item layout params untouched; each assignment rebinds all rows to follow the new
     * width.
     */
    var parentWidth: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class SubscriptionViewHolder(private val binding: ItemSubscriptionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: SubscriptionUiState, isSelected: Boolean) {
            binding.apply {
                price.text = item.price
                duration1.text = item.duration1.toString()
                duration2.text = item.duration2
                sale.apply {
                    // A null discount gives empty text, and the badge is shown only when a
                    // discount exists.
                    text = if (item.discount.isNotNull()) {
                        root.resources.getString(R.string.all_plans_save, item.discount)
                    } else ""
                    visibleIfTrueInvisibleOtherwise(item.discount.isNotNull())
                }
                root.strokeWidth = if (isSelected) 4.dp else 0
                // The monthly figure comes from the purchases package, not from the item's
                // pricePerMonth field.
                pricePerMonth.text = root.resources.getString(R.string.all_plans_price_per_month, item.purchasesPackage.getPricePerMonthFormatted())

            }
        }

        fun getItemDetails(): ItemDetailsLookup.ItemDetails<String> = object : ItemDetailsLookup.ItemDetails<String>() {
            override fun getPosition(): Int = absoluteAdapterPosition

            override fun getSelectionKey(): String = getItem(absoluteAdapterPosition).id

            // Returning true makes any touch on the card count as a selection tap.
            override fun inSelectionHotspot(e: MotionEvent) = true

        }
    }

}

fun main() {
    val format = NumberFormat.getCurrencyInstance()
    format.maximumFractionDigits = 0
    format.currency = Currency.getInstance("EUR")
    println(format.format(1000000L))
}
