/*
 * A generic settings list row identified by key; its title comes from a resource id or literal
 * text, with optional icon, description and attached data.
 */
package com.ralmelor.familydaily.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralmelor.familydaily.ui.model.adapter.Item

data class SettingUi(
    val key: String,
    @DrawableRes
    val icon: Int? = null,
    @StringRes
    val title: Int? = null,
    val titleText: String? = null,
    val description: String? = null,
    val settingData: SettingData? = null
) : Item()
