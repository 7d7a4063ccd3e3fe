/*
 * Copies a Place's id, name and location into a PlaceUi through the shared Mapper contract,
 * without converting any field.
 */
package com.ralmelor.familydaily.presentation.mapppers

import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.Place
import com.ralmelor.familydaily.ui.model.PlaceUi

import javax.inject.Inject

class PlaceUiMapper @Inject constructor() : Mapper<Place, PlaceUi> {
    override fun transform(data: Place): PlaceUi {
        return PlaceUi(
                id = data.id,
                name = data.name,
                location = data.location
        )
    }
}
