/*
 * Describes one row type: which items it handles, the layout id that serves as its view type, its
 * holder factory and its diff callback.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.async

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.adapter.Item

interface AsyncItemFingerprint<V : AsyncCell, I : Item> {
    fun getViewHolder(parent: ViewGroup): AsyncBaseViewHolder<V, I>
    fun isRelativeItem(item: Item): Boolean
    @get:LayoutRes
    val layoutId: Int
    val diffUtil: DiffUtil.ItemCallback<I>
}
