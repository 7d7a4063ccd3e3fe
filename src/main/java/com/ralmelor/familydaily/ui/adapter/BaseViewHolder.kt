/*
 * Base holder that keeps its bound item in a lateinit field. Reading item before the first onBind
 * throws, so subclasses that override the bind methods must call super.
 */
package com.ralmelor.familydaily.ui.adapter

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralmelor.familydaily.ui.model.adapter.Item

abstract class BaseViewHolder<V : ViewBinding, I : Item>(open val binding: V) : RecyclerView.ViewHolder(binding.root) {
    lateinit var item: I

    @CallSuper
    open fun onBind(item: I) {
        this.item = item
    }

    @CallSuper
    open fun onBind(item: I, payloads: List<Any>) {
        this.item = item
    }

    @CallSuper
    open fun onViewDetached() {

    }
}
