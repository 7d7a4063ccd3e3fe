/*
 * Join table linking meal items to chef profiles many-to-many; MealItemData reads it to load each
 * item's chefs.
 */
package com.ralmelor.familydaily.data.local.db.entities.meal

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity

/**
 * The id pair is the primary key, so a chef links to an item at most once; deleting the meal item
 * or the profile deletes its links.
 */
@Entity(
    tableName = "meal_item_chef_map",
    primaryKeys = ["meal_item_id", "chef_id"],
    foreignKeys = [ForeignKey(
        entity = MealItemEntity::class,
        parentColumns = ["id"],
        childColumns = ["meal_item_id"],
        onDelete = ForeignKey.CASCADE
    ), ForeignKey(
        entity = ProfileEntity::class,
        parentColumns = ["id"],
        childColumns = ["chef_id"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * Both columns are indexed, so lookups by item alone or by chef alone can use an index.
 */
data class MealItemChefCrossRef(
    @ColumnInfo(name = "meal_item_id", index = true) val mealItemIdMap: String,
    @ColumnInfo(name = "chef_id", index = true) val chefIdMap: String
)
