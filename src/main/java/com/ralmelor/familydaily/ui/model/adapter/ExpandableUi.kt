/*
 * Base list item whose expanded state gives rotation: 90 open, 0 closed.
 */
package com.ralmelor.familydaily.ui.model.adapter

abstract class ExpandableUi(open val expanded: Boolean) : Item() {

    fun getRotation() = if (expanded) 90f else 0f

}
