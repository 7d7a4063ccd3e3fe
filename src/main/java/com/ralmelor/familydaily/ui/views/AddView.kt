/*
 * Wraps an add-new layout, forwarding clicks on its add button and showing its empty child only
 * while isEmpty is true.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ViewAddNewBinding

class AddView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {


    private val binding = ViewAddNewBinding.inflate(LayoutInflater.from(context), this, false)


    init {
        addView(binding.root)
    }


    /**
     * The false default skips the setter, so the empty child keeps its XML visibility until the
     * first assignment.
     */
    var isEmpty = false
        set(value) {
            field = value
            updateUi()
        }


    private fun updateUi() {
        with(binding) {
            empty.visibleIfTrueGoneOtherwise(isEmpty)
        }
    }

    fun onAddClickListener(onClick: () -> Unit) {
        binding.addEvent.setOnClickListener { onClick.invoke() }
    }


}
