package com.ralmelor.familydaily.data.local.db.entities.settings

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Hex is the primary key, so saving a color with an existing hex conflicts with that row rather
 * than adding a second title.
 */
@Entity(tableName = "customColor")
data class CustomColorEntity(
    @PrimaryKey val hex: String, // hex value of color
    val title: String, // title of color
)
