/*
 * Stores a recipe's instruction texts in the Instruction table, one row per id, each tied to a
 * recipe through r_id.
 */
package com.ralmelor.familydaily.data.local.db.entities.recipe

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.ralmelor.familydaily.enums.InstructionType

@Entity(
    tableName = "Instruction",
    foreignKeys = [
        ForeignKey(
            entity = RecipeEntity::class,
            parentColumns = ["id"],
            childColumns = ["r_id"]
        )
    ]
)
/**
 * Room needs type converters to store the enum and the string list.
 */
data class InstructionsEntity(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: String,
    @ColumnInfo(name = "r_id", index = true)
    val recipeId: String,
    val type: InstructionType,
    var texts: List<String>
)
