/*
 * Stores edited colour titles locally and then starts the customization sync. The two steps must
 * run in this order.
 */
package com.ralmelor.familydaily.domain.use_cases.event.color

import com.ralmelor.familydaily.data.repository.CustomColorRepository
import com.ralmelor.familydaily.domain.mappers.CustomColorToEntityMapper
import com.ralmelor.familydaily.domain.use_cases.customization.SynchronizeCustomizationUseCase
import com.ralmelor.familydaily.model.CustomColor
import javax.inject.Inject

class SaveEventColorsUseCase @Inject constructor(
    private val customColorRepository: CustomColorRepository,
    private val customColorToEntityMapper: CustomColorToEntityMapper,
    private val synchronizeCustomizationUseCase: SynchronizeCustomizationUseCase
) {
    /**
     * Stores the colours' titles and queues the customization for the server.
     */
    suspend operator fun invoke(colors: List<CustomColor>) {
        // Every colour is mapped to a storage entity and saved in one call.
        customColorRepository.save(colors.map { customColorToEntityMapper.transform(it) })
        // This runs only after the save returns, so the sync starts after the new titles are
        // stored. If the save throws, no sync is started.
        synchronizeCustomizationUseCase()
    }
}
