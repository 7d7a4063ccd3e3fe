package com.ralmelor.familydaily.data.local.db.entities

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralmelor.familydaily.data.local.db.dao.TableNames
import com.ralmelor.familydaily.enums.FileExtension

/**
 * An attachment. The id of the list, shopping list, shopping item, meal, meal item or recipe it
 * belongs to is set; the others stay null. sync is false until the server has it.
 */
@Entity(tableName = TableNames.DOCUMENT)
data class DocumentEntity(
    @PrimaryKey val id: String,
    var uri: Uri?,
    val filename: String?,
    val type: FileExtension?,
    @ColumnInfo(name = "updatedSync") val sync: Boolean,
    val listId: String? = null,
    @ColumnInfo(name = "shoppingListId") val shoppingId: String? = null,
    @ColumnInfo(name = "shoppingListItemId") val shoppingItemId: String? = null,
    val mealId: String? = null,
    val mealItemId: String? = null,
    val recipeId: String? = null
)
