/*
 * A settings list row showing summary email text through a string resource id.
 */
package com.ralmelor.familydaily.ui.model

import androidx.annotation.StringRes
import com.ralmelor.familydaily.ui.model.adapter.Item

data class SettingsSummaryEmailUi(
    @StringRes
    val summaryEmail: Int
) : Item()
