/*
 * Stores attachments for lists, recipes, meals, meal items, shopping lists and shopping items in
 * one document table, keyed by whichever owner column is set. Each insert method replaces an
 * owner's whole document set: it calls the matching deleteBy query, then inserts the new rows.
 * getAllToSync returns rows whose updatedSync is false, and deleteAll clears the table.
 */
package com.ralmelor.familydaily.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity

@Dao
interface DocumentDao: BaseDao<DocumentEntity> {

    /**
     * The list's documents whose id is not in ids, i.e. those no longer on the list.
     */
    @Query("SELECT * FROM ${TableNames.DOCUMENT} WHERE listId = :listId AND id NOT IN (:ids)")
    suspend fun getListDocumentsToDelete(listId: String, ids: List<String>): List<DocumentEntity>

    /**
     * Delete and insert run in one transaction, so a failed insert rolls the old documents back
     * instead of leaving the recipe with none; an empty list does leave it with none.
     */
    @Transaction
    suspend fun insertRecipeDocuments(recipeId: String, documents: List<DocumentEntity>) {
        deleteByRecipeId(recipeId)
        insertAll(documents)
    }

    @Transaction
    suspend fun insertMealDocuments(mealId: String, documents: List<DocumentEntity>) {
        deleteByMealId(mealId)
        insertAll(documents)
    }

    @Transaction
    suspend fun insertMealItemDocument(documentEntity: DocumentEntity) {
        // With a null mealItemId nothing is deleted or saved; otherwise the meal item ends up with
        // only this one document.
        documentEntity.mealItemId?.let {
            deleteByMealItemId(it)
            insert(documentEntity)
        }
    }

    @Transaction
    suspend fun insertShoppingDocuments(shoppingId: String, documents: List<DocumentEntity>) {
        deleteByShoppingId(shoppingId)
        insertAll(documents)
    }

    @Transaction
    suspend fun insertShoppingItemDocuments(shoppingItemId: String, documents: List<DocumentEntity>) {
        deleteByShoppingItemId(shoppingItemId)
        insertAll(documents)
    }

    @Query("DELETE FROM ${TableNames.DOCUMENT} WHERE recipeId = :recipeId")
    suspend fun deleteByRecipeId(recipeId: String)

    @Query("DELETE FROM ${TableNames.DOCUMENT} WHERE mealId = :mealId")
    suspend fun deleteByMealId(mealId: String)

    @Query("DELETE FROM ${TableNames.DOCUMENT} WHERE mealItemId = :mealItemId")
    suspend fun deleteByMealItemId(mealItemId: String)

    @Query("DELETE FROM ${TableNames.DOCUMENT} WHERE shoppingListId = :shoppingId")
    suspend fun deleteByShoppingId(shoppingId: String)

    @Query("DELETE FROM ${TableNames.DOCUMENT} WHERE shoppingListItemId = :shoppingItemId")
    suspend fun deleteByShoppingItemId(shoppingItemId: String)

    @Query("SELECT * FROM ${TableNames.DOCUMENT} WHERE updatedSync = false")
    suspend fun getAllToSync(): List<DocumentEntity>

    @Query("DELETE FROM ${TableNames.DOCUMENT}")
    suspend fun deleteAll()

}
