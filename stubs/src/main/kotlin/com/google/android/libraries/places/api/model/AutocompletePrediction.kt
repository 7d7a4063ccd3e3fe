// Stand-in for the Google Places SDK (autocomplete model), written from the app's callers.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import java.util.UUID

class AutocompletePrediction(val placeId: String, private val primaryText: String, private val secondaryText: String) {
    fun getPrimaryText(matchStyle: CharacterStyle?) = SpannableString(primaryText)
    fun getSecondaryText(matchStyle: CharacterStyle?) = SpannableString(secondaryText)
    fun getFullText(matchStyle: CharacterStyle?) =
        SpannableString(if (secondaryText.isEmpty()) primaryText else "$primaryText, $secondaryText")
}

class AutocompleteSessionToken private constructor(private val id: UUID) {
    override fun toString() = id.toString()

    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID())
    }
}
