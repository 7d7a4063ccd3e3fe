/*
 * Describes how upcoming shopping rows are recognised, built and diffed. isRelativeItem accepts
 * UpcomingShoppingUi by type check. getViewHolder creates an UpcomingShoppingViewHolder wired to
 * the click callback. UpcomingShoppingDiffUtil and item_upcoming_shopping supply the diff callback
 * and the layout id.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemUpcomingShoppingBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.home.UpcomingShoppingUi

class UpcomingShoppingFingerprint(
    private val onClick: (String) -> Unit
) : ItemFingerprint<ItemUpcomingShoppingBinding, UpcomingShoppingUi> {

    override fun isRelativeItem(item: Item): Boolean =
        item is UpcomingShoppingUi

    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemUpcomingShoppingBinding, UpcomingShoppingUi> =
        UpcomingShoppingViewHolder(
            ItemUpcomingShoppingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )

    override fun getDiffUtil() = UpcomingShoppingDiffUtil

    override fun getLayoutId(): Int = R.layout.item_upcoming_shopping
}
