/*
 * Bundles custom shopping categories and calendar colors into one network payload built on
 * NetworkAbstractData, where either list may be null.
 */
package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkAbstractData
import com.ralmelor.familydaily.data.remote.family_daily.models.customization.NetworkCustomColor
import com.ralmelor.familydaily.data.remote.family_daily.models.customization.NetworkCustomShoppingCategory

data class NetworkCustomization(
    val shopping: List<NetworkCustomShoppingCategory>?,
    val calendarColors: List<NetworkCustomColor>?
) : NetworkAbstractData()
