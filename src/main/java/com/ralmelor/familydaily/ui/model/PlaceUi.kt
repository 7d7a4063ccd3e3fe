/*
 * Place row item whose display text joins the name and location and strips double quotes.
 */
package com.ralmelor.familydaily.ui.model

import com.crazylegend.string.remove
import com.ralmelor.familydaily.ui.model.adapter.Item

data class PlaceUi(
        val id: String,
        val name: String,
        val location: String?
) : Item() {
    /**
     * With name Louvre and location Paris this gives "Louvre, Paris", and a null location gives
     * just Louvre.
     */
    val formatted: String
        get() = (location?.let { "$name, $it" } ?: name).remove("\"")
}
