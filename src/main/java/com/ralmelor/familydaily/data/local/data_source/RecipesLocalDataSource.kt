/*
 * Gathers recipe storage behind one class: reads are passed straight to RecipeDao, while saving
 * splits a SavableRecipe across the recipe, shopping item, cross-reference, instruction and
 * document stores. Both save paths write the recipe row first, then each optional part in the same
 * fixed order.
 */
package com.ralmelor.familydaily.data.local.data_source

import androidx.paging.PagingSource
import com.ralmelor.familydaily.data.local.db.dao.recipe.InstructionDao
import com.ralmelor.familydaily.data.local.db.dao.recipe.RecipeDao
import com.ralmelor.familydaily.data.local.db.dao.recipe.RecipeShoppingItemCrossRefDao
import com.ralmelor.familydaily.data.local.db.dao.shopping.ShoppingListItemDao
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeData
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeEntity
import com.ralmelor.familydaily.data.local.db.entities.recipe.SavableRecipe
import com.ralmelor.familydaily.data.local.db.entities.sync.RecipeToSync
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Data source for recipes, their shopping list items and instructions.
 */
class RecipesLocalDataSource @Inject constructor(
    private val recipeDao: RecipeDao,
    private val shoppingListItemDao: ShoppingListItemDao,
    private val recipeShoppingItemCrossRefDao: RecipeShoppingItemCrossRefDao,
    private val instructionDao: InstructionDao,
    private val documentsLocalDataSource: DocumentsLocalDataSource,
) {

    suspend fun getRecipeByParentId(parentId: String): RecipeEntity? = recipeDao.getRecipeByParentId(parentId)

    /**
     * The answer rests only on whether getRecipeById returns a row; the row itself is discarded.
     */
    suspend fun isExist(id: String): Boolean {
        return recipeDao.getRecipeById(id) != null
    }

    fun getPagingSource(): PagingSource<Int, RecipeData> {
        return recipeDao.getRandomPagingSource()
    }

    fun getFavoriteStream(): Flow<List<RecipeEntity>> = recipeDao.getFavoriteStream()

    suspend fun getRecipeToSync(id: String): RecipeToSync?  = recipeDao.getRecipeToSync(id)

    suspend fun getRecipesToSync(): List<RecipeToSync> = recipeDao.getRecipesToSync()

    /**
     * Each null part is skipped, so a SavableRecipe holding only recipeEntity writes exactly one
     * row. Shopping items are inserted before the cross-references that point at them.
     */
    suspend fun save(savableRecipe: SavableRecipe) {
        recipeDao.insert(savableRecipe.recipeEntity)
        savableRecipe.shoppingListItemEntities?.let {
            shoppingListItemDao.insertAll(it)
        }
        savableRecipe.recipeShoppingListItemCrossRefs?.let {
            recipeShoppingItemCrossRefDao.insertAll(it)
        }
        savableRecipe.instructionsEntity?.let {
            instructionDao.insert(it)
        }
        // Documents are saved through DocumentsLocalDataSource rather than through a DAO held
        // here.
        savableRecipe.documentEntity?.let {
            documentsLocalDataSource.saveMealItemDocument(it)
        }
    }

    /**
     * Repeats the steps of save for each recipe in list order, finishing one recipe's parts before
     * starting the next; an empty list writes nothing.
     */
    suspend fun saveAll(list: List<SavableRecipe>) {
        list.forEach {
            recipeDao.insert(it.recipeEntity)
            it.shoppingListItemEntities?.let { shoppingListItemEntities ->
                shoppingListItemDao.insertAll(shoppingListItemEntities)
            }
            it.recipeShoppingListItemCrossRefs?.let { refs ->
                recipeShoppingItemCrossRefDao.insertAll(refs)
            }
            it.instructionsEntity?.let { instructionsEntity ->
                instructionDao.insert(instructionsEntity)
            }
            it.documentEntity?.let { documentEntity ->
                documentsLocalDataSource.saveMealItemDocument(documentEntity)
            }
        }
    }

    /**
     * Only delegates to the DAO's deleteAllRandom, while clear below calls deleteAll.
     */
    suspend fun clearRandom() {
        recipeDao.deleteAllRandom()
    }

    suspend fun clear() {
        recipeDao.deleteAll()
    }

    /**
     * Changes only the favorite flag of the recipe with this id; no other part of the recipe is
     * touched.
     */
    suspend fun updateFavorite(id: String, favorite: Boolean) {
        recipeDao.updateFavorite(id, favorite)
    }
}
