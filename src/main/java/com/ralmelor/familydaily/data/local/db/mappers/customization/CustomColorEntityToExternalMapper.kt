/*
 * Turns a stored custom color row into the app's CustomColor model by copying its title and hex
 * value.
 */
package com.ralmelor.familydaily.data.local.db.mappers.customization

import com.ralmelor.familydaily.data.local.db.entities.settings.CustomColorEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.CustomColor
import javax.inject.Inject

class CustomColorEntityToExternalMapper @Inject constructor(): Mapper<CustomColorEntity, CustomColor> {
    override fun transform(data: CustomColorEntity): CustomColor {
        // The hex string is passed on as stored, with no parsing or validation.
        return CustomColor(
            title = data.title,
            hex = data.hex
        )
    }
}
