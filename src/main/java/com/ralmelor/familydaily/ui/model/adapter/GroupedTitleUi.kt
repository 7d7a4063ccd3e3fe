/*
 * A list item that carries only a title string.
 */
package com.ralmelor.familydaily.ui.model.adapter

data class GroupedTitleUi(
    val title: String
) : Item()
