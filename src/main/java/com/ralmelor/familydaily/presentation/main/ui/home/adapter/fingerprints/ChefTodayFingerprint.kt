/*
 * Ties ChefTodayUi items, matched by type in isRelativeItem, to the item_chef_today layout,
 * ChefTodayDiffUtil and a ChefTodayViewHolder. Every holder it creates gets the same onClick
 * callback that was passed in, so a tap on any such row reaches one handler.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemChefTodayBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.home.ChefTodayUi

class ChefTodayFingerprint(
    private val onClick: () -> Unit
) : ItemFingerprint<ItemChefTodayBinding, ChefTodayUi> {

    override fun getLayoutId(): Int = R.layout.item_chef_today

    override fun isRelativeItem(item: Item): Boolean {
        return item is ChefTodayUi
    }

    override fun getDiffUtil() = ChefTodayDiffUtil

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemChefTodayBinding, ChefTodayUi> {
        // The row is inflated without attaching it to parent, because RecyclerView attaches the
        // view itself.
        return ChefTodayViewHolder(
            ItemChefTodayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick
        )
    }
}
