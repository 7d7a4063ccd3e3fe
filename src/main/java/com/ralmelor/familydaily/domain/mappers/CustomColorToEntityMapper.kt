/*
 * Copies only the hex and title of a domain CustomColor into a new CustomColorEntity, with no
 * checks or conversion.
 */
package com.ralmelor.familydaily.domain.mappers

import com.ralmelor.familydaily.data.local.db.entities.settings.CustomColorEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.CustomColor
import javax.inject.Inject

class CustomColorToEntityMapper @Inject constructor() : Mapper<CustomColor, CustomColorEntity> {
    override fun transform(data: CustomColor): CustomColorEntity {
        return CustomColorEntity(
            hex = data.hex,
            title = data.title
        )
    }
}
