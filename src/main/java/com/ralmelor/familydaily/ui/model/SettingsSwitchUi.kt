/*
 * A settings toggle row identified by key with a resource title; it defaults to checked and
 * enabled.
 */
package com.ralmelor.familydaily.ui.model

import androidx.annotation.StringRes
import com.ralmelor.familydaily.ui.model.adapter.Item

data class SettingsSwitchUi(
    val key: String,
    @StringRes
    val title: Int,
    val isChecked: Boolean = true,
    val isEnabled: Boolean = true
) : Item()
