/*
 * A settings list row holding the currently selected Metrics value.
 */
package com.ralmelor.familydaily.ui.model

import com.ralmelor.familydaily.enums.Metrics
import com.ralmelor.familydaily.ui.model.adapter.Item

data class SettingsMeasureUi(
    val metrics: Metrics
) : Item()
