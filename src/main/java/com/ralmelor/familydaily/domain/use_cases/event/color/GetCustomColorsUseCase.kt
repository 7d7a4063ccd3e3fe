/*
 * Merges the family's saved colour titles into the built-in colour palette. Lookups are by hex
 * value.
 */
package com.ralmelor.familydaily.domain.use_cases.event.color

import com.ralmelor.familydaily.data.local.db.mappers.customization.CustomColorEntityToExternalMapper
import com.ralmelor.familydaily.data.repository.CustomColorRepository
import com.ralmelor.familydaily.model.CustomColor
import com.ralmelor.familydaily.model.getCustomColorsList
import javax.inject.Inject

class GetCustomColorsUseCase @Inject constructor(
    private val customColorRepository: CustomColorRepository,
    private val customColorEntityToExternalMapper: CustomColorEntityToExternalMapper
) {
    /**
     * The fixed palette in its own order, each colour carrying the title saved for its hex if the
     * family renamed it.
     */
    suspend operator fun invoke(): List<CustomColor> {
        // If two saved rows share a hex, associateBy keeps the later one.
        val saved = customColorRepository.getCustomColors()
            .map { customColorEntityToExternalMapper.transform(it) }
            .associateBy { it.hex }
        // Saved colours whose hex is not in the palette are dropped. The result always has exactly
        // the palette's length and order.
        return getCustomColorsList().map { saved[it.hex] ?: it }
    }
}
