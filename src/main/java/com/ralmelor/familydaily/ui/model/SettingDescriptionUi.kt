/*
 * A settings list row holding a string resource id for descriptive text.
 */
package com.ralmelor.familydaily.ui.model

import com.ralmelor.familydaily.ui.model.adapter.Item

data class SettingDescriptionUi(
    val resId: Int
) : Item()
