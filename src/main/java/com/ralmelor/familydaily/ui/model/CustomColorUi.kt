/*
 * Pairs a color's title with its hex string and a mutable editing flag.
 */
package com.ralmelor.familydaily.ui.model

data class CustomColorUi(
    val title: String,
    val hex: String,
    var isEditing: Boolean
)
