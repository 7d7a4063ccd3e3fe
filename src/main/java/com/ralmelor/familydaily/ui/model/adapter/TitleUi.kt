package com.ralmelor.familydaily.ui.model.adapter

/**
 * A section title row; the fixed id keeps the header stable across list updates.
 */
data class TitleUi(
    val id: String,
    val title: String
) : Item()
