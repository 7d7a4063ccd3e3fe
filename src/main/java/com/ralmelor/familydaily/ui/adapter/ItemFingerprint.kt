/*
 * Describes one row kind. Its layout id doubles as the view type, isRelativeItem claims matching
 * items, and it supplies that row's diff callback and holder factory.
 */
package com.ralmelor.familydaily.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.ralmelor.familydaily.ui.model.adapter.Item

interface ItemFingerprint <V : ViewBinding, I : Item> {

    @LayoutRes
    fun getLayoutId(): Int

    fun getDiffUtil(): DiffUtil.ItemCallback<I>

    fun isRelativeItem(item: Item): Boolean

    fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<V, I>
}
