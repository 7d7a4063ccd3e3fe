/*
 * Shows the create options on the home screen. Each row shows an icon, a title and a description,
 * and reports its create type to onClick when tapped.
 */
package com.ralmelor.familydaily.presentation.main.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.databinding.ItemHomeCreateBinding
import com.ralmelor.familydaily.ui.model.home.HomeCreateUi

/**
 * items is public and mutable, but this adapter sends no change notifications itself, so
 * RecyclerView shows edits only after a notify call.
 */
class HomeCreatesAdapter(
    var items: MutableList<HomeCreateUi>,
    private val onClick: (HomeCreateType) -> Unit
) : RecyclerView.Adapter<HomeCreatesAdapter.HomeCreateViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCreateViewHolder {
        val binding =
            ItemHomeCreateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCreateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeCreateViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class HomeCreateViewHolder(private val binding: ItemHomeCreateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeCreateUi) {
            binding.icon.setImageResource(item.icon)
            binding.title.setText(item.title)
            binding.description.setText(item.description)
            // Set again on every bind, so a recycled row reports the item it now shows.
            binding.root.setOnClickListener {
                onClick(item.createType)
            }
        }
    }
}
