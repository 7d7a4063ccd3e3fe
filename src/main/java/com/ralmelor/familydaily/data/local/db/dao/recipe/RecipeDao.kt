/*
 * Reads and writes the recipes table. Reads cover a favorites stream, lookups by id, parent id or
 * external id, a paging source, and rows awaiting sync. Writes cover upserts, a favorite flag
 * update and deletions. Flow and PagingSource results re-query when Room sees the table change.
 */
package com.ralmelor.familydaily.data.local.db.dao.recipe

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeData
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeEntity
import com.ralmelor.familydaily.data.local.db.entities.sync.RecipeToSync
import kotlinx.coroutines.flow.Flow

@Dao
interface RecipeDao {

    @Transaction
    @Query("SELECT * FROM recipes WHERE is_favorite = 1")
    fun getFavoriteStream(): Flow<List<RecipeEntity>>

    @Transaction
    @Query("SELECT * FROM recipes WHERE id = :id")
    suspend fun getRecipeById(id: String): RecipeEntity?

    @Transaction
    @Query("SELECT * FROM recipes WHERE parent_id = :parentId")
    suspend fun getRecipeByParentId(parentId: String): RecipeEntity?

    @Transaction
    @Query("SELECT * FROM recipes WHERE external_id = :externalId")
    suspend fun getRecipeByExternalId(externalId: String): RecipeEntity?

    @Transaction
    @Query("SELECT * FROM recipes")
    fun getRandomPagingSource(): PagingSource<Int, RecipeData>

    /**
     * Removes every recipe whose external_id matches some recipe_id in random_recipes_recipes, so
     * any row sharing that external id goes too.
     */
    @Query("DELETE FROM recipes WHERE external_id IN (SELECT recipes.external_id from recipes JOIN random_recipes_recipes r on recipes.external_id = r.recipe_id)")
    suspend fun deleteAllRandom()

    /**
     * Only top-level rows, those with no parent_id, whose status is UPDATED, CREATED or REMOVED
     * are returned; rows with any other status, or with a parent, are skipped.
     */
    @Transaction
    @Query("SELECT * FROM recipes where parent_id IS NULL AND (recipe_status = 'UPDATED' OR recipe_status = 'CREATED' OR recipe_status = 'REMOVED')")
    suspend fun getRecipesToSync(): List<RecipeToSync>

    @Transaction
    @Query("SELECT * FROM recipes where id = :id")
    suspend fun getRecipeToSync(id: String): RecipeToSync?
    @Upsert
    suspend fun insert(recipes: RecipeEntity)
    @Query("DELETE FROM recipes")
    suspend fun deleteAll()

    /**
     * Room binds favorite as 1 or 0, which matches the is_favorite = 1 filter of the favorite
     * stream, so that stream re-emits after this update.
     */
    @Query("UPDATE recipes SET is_favorite = :favorite WHERE id = :id")
    suspend fun updateFavorite(id: String, favorite: Boolean)
}
