/*
 * Describes how upcoming meal rows are recognised, created and diffed. isRelativeItem accepts
 * UpcomingMealUi by type check. getViewHolder builds an UpcomingMealViewHolder wired to the click
 * callback. UpcomingMealDiffUtil and item_upcoming_meal supply the diff callback and the layout
 * id.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemUpcomingMealBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.home.UpcomingMealUi

class UpcomingMealFingerprint(
    private val onClick: (String) -> Unit
) : ItemFingerprint<ItemUpcomingMealBinding, UpcomingMealUi> {

    override fun isRelativeItem(item: Item): Boolean =
        item is UpcomingMealUi

    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemUpcomingMealBinding, UpcomingMealUi> =
        UpcomingMealViewHolder(
            ItemUpcomingMealBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )

    override fun getDiffUtil() = UpcomingMealDiffUtil

    override fun getLayoutId(): Int = R.layout.item_upcoming_meal
}
