/*
 * Converts a stored custom color to its network form, passing title before hex.
 */
@file:JvmName("CustomColorEntityKt")

package com.ralmelor.familydaily.data.local.db.entities.settings

import com.ralmelor.familydaily.data.remote.family_daily.models.customization.NetworkCustomColor

fun CustomColorEntity.asNetwork(): NetworkCustomColor {
    return NetworkCustomColor(title, hex)
}
