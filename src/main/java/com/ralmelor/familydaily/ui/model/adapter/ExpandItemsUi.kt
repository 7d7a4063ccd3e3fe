/*
 * Expandable list row keyed by id, with mutable size and expanded flag.
 */
package com.ralmelor.familydaily.ui.model.adapter

data class ExpandItemsUi(
    val id: String,
    var size: Int = 0,
    override var expanded: Boolean = false,
) : ExpandableUi(expanded)
