/*
 * Local meal storage: reads meals by id, by time range or as a stream, returns sync views of
 * meals, and saves each meal together with its recipes and meal-item-to-recipe cross-references.
 * The list save reuses the single-meal save, so each meal gets its own transaction rather than one
 * shared transaction for the whole batch.
 */
package com.ralmelor.familydaily.data.local.data_source

import android.util.Log
import androidx.room.withTransaction
import com.crazylegend.common.TAG
import com.ralmelor.familydaily.data.local.db.AppDatabase
import com.ralmelor.familydaily.data.local.db.dao.meal.MealDao
import com.ralmelor.familydaily.data.local.db.dao.meal.MealItemRecipeCrossRefDao
import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.local.db.entities.meal.SavableMeal
import com.ralmelor.familydaily.data.local.db.entities.sync.MealToSync
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class MealsLocalDataSource @Inject constructor(
    private val appDatabase: AppDatabase,
    private val mealDao: MealDao,
    private val mealItemRecipeCrossRefDao: MealItemRecipeCrossRefDao,
    private val recipesLocalDataSource: RecipesLocalDataSource,
) {

    suspend fun getMealData(id: String): MealData? = mealDao.getMealData(id)

    /**
     * The from and to bounds are passed unchanged to the DAO, which decides whether they are
     * inclusive.
     */
    suspend fun getMealsData(from: Long, to: Long): List<MealData> = mealDao.getMealsData(from, to)

    /**
     * distinctUntilChanged drops an emission that equals the previous list, so observers react
     * only to real changes.
     */
    fun getMealsDataStream(): Flow<List<MealData>> = mealDao.getMealsDataStream().distinctUntilChanged()

    suspend fun save(savableMeal: SavableMeal) {
        // The three writes run in one Room transaction, so the meal, its recipes and its
        // cross-refs are committed together or rolled back together.
        appDatabase.withTransaction {
            mealDao.save(savableMeal)
            recipesLocalDataSource.saveAll(savableMeal.savableRecipes)
            // Cross-refs are inserted last, after the meal and recipes written earlier in the same
            // transaction.
            mealItemRecipeCrossRefDao.insertAll(savableMeal.mealItemRecipeCrossRefs)
        }
    }

    /**
     * Each meal commits with its recipes and cross-refs, as in the single-meal save: a failure stops
     * the loop, keeps the meals already written, and is swallowed after printing the stack trace.
     */
    suspend fun save(savableMeals: List<SavableMeal>) {
        try {
            savableMeals.forEach {
                // Each meal's toString is logged before it is saved.
                Log.d(TAG, it.toString())
                save(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun getMealToSync(id: String): MealToSync? = mealDao.getMealToSync(id)

    suspend fun getMealsToSync(): List<MealToSync> = mealDao.getMealsToSync()

    suspend fun clear() {
        // Only the meal DAO is cleared here. This method does not directly delete the recipes or
        // cross-refs that save writes.
        mealDao.deleteAll()
    }
}
