/*
 * Collects the pending shopping customization and every custom color into one NetworkCustomization
 * and gives it to the background Synchronizer. The work is launched on the injected ExternalScope
 * rather than the caller's coroutine. Callers such as the edit and reset use cases therefore
 * return before the repositories are read.
 */
package com.ralmelor.familydaily.domain.use_cases.customization

import com.ralmelor.familydaily.di.ExternalScope

import com.ralmelor.familydaily.data.local.db.entities.settings.asNetwork
import com.ralmelor.familydaily.data.local.db.mappers.customization.to_network.CustomShoppingToSyncToNetworkMapper
import com.ralmelor.familydaily.data.repository.CustomColorRepository
import com.ralmelor.familydaily.data.repository.CustomShoppingRepository
import com.ralmelor.familydaily.model.NetworkCustomization
import com.ralmelor.familydaily.sync.Synchronizer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Ask synchronisation background synchronizer to upload customization change.
 * Customization colors and shopping categories / items are sent in a unique request.
 */
class SynchronizeCustomizationUseCase @Inject constructor(
    private val synchronizer: Synchronizer,
    private val customShoppingToSyncToNetworkMapper: CustomShoppingToSyncToNetworkMapper,
    private val customShoppingRepository: CustomShoppingRepository,
    private val customColorRepository: CustomColorRepository,
    @ExternalScope private val externalScope: CoroutineScope
) {
    /**
     * This is not suspend, so it starts the reads and hand-off and returns immediately without
     * waiting for them.
     */
    operator fun invoke() {
        externalScope.launch {
            val customShoppingToSync = customShoppingRepository.getCustomShoppingToSync()
            val customColors = customColorRepository.getCustomColors()
            // When there are no colors, null is sent instead of an empty list.
            val networkCustomization = NetworkCustomization(
                customShoppingToSyncToNetworkMapper.transform(customShoppingToSync),
                customColors.map { it.asNetwork() }
                    .takeIf { it.isNotEmpty() }
            )
            // The combined payload goes to the synchronizer in one call, with true as its second
            // argument.
            synchronizer.addCustomizationToSend(networkCustomization, true)
        }
    }
}
