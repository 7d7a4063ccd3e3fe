/*
 * Menu row item with Int icon and title values, where the icon defaults to 0.
 */
package com.ralmelor.familydaily.ui.model

import com.ralmelor.familydaily.ui.model.adapter.Item

data class MenuItemUi(
    val id: Int,
    val icon: Int = 0,
    val title: Int,
) : Item()
