/*
 * Shows and reports the selected unit system on a settings row. onBind checks the button that
 * matches the item's metrics, and the user's choices go back through onMeasureChanged as a Metrics
 * value.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSettingsMeasureBinding
import com.ralmelor.familydaily.enums.Metrics
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.SettingsMeasureUi

class SettingMeasureViewHolder(
    viewBinding: ItemSettingsMeasureBinding,
    private val onMeasureChanged: (Metrics) -> Unit
) : BaseViewHolder<ItemSettingsMeasureBinding, SettingsMeasureUi>(viewBinding) {

    init {
        binding.measure.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                onMeasureChanged(if (checkedId == R.id.us) Metrics.US else Metrics.METRIC)
            }
        }
    }

    override fun onBind(item: SettingsMeasureUi) {
        super.onBind(item)
        binding.measure.check(measureId())
    }

    private fun measureId(): Int {
        // Any metrics value for which isUS() is false selects the metric button.
        return if (item.metrics.isUS()) R.id.us else R.id.metric
    }
}
