/*
 * Maps a server custom color to its stored entity, copying hex and title. Both are required; a
 * null in either makes requireNotNull throw IllegalArgumentException, with hex checked first, so
 * no entity is built from a partial record.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.customization

import com.ralmelor.familydaily.data.local.db.entities.settings.CustomColorEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.customization.NetworkCustomColor
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class NetworkCustomColorToEntityMapper @Inject constructor() : Mapper<NetworkCustomColor, CustomColorEntity> {
    override fun transform(networkCustomColor: NetworkCustomColor): CustomColorEntity {
        return CustomColorEntity(
            hex = requireNotNull(networkCustomColor.hex),
            title = requireNotNull(networkCustomColor.title)
        )
    }
}
