/*
 * A settings list row showing a section heading from a string resource.
 */
package com.ralmelor.familydaily.ui.model

import androidx.annotation.StringRes
import com.ralmelor.familydaily.ui.model.adapter.Item

data class SettingTitleUi(
    @StringRes
    val title: Int
) : Item()
