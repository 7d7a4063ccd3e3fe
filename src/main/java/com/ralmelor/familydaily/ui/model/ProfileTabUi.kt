/*
 * Tab entry with an id, a name and a mutable index that starts at -1.
 */
package com.ralmelor.familydaily.ui.model

data class ProfileTabUi(
    val id: String,
    val name: String,
    var index: Int = -1
)
