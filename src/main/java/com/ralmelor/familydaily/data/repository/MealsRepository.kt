/*
 * Stores and reads meals in the local database. Server meals come in through
 * save(List<NetworkMeal>). It first deletes stored image documents that each meal no longer
 * references, then maps and saves the whole batch. App-side Meal objects go through the
 * external-to-savable mapper instead. Reads return raw MealData, except getMealsStream, which maps
 * each emitted list to Meal.
 */
package com.ralmelor.familydaily.data.repository

import android.util.Log
import com.ralmelor.familydaily.data.local.data_source.MealsLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.local.db.entities.meal.SavableMeal
import com.ralmelor.familydaily.data.local.db.entities.sync.MealToSync
import com.ralmelor.familydaily.data.local.db.mappers.meal.to_external.MealDataToExternalMapper
import com.ralmelor.familydaily.data.local.internal_storage.DocumentStorageDataSource
import com.ralmelor.familydaily.data.remote.family_daily.mappers.meal.NetworkMealToSavableMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkMeal
import com.ralmelor.familydaily.domain.mappers.meal.MealExternalToSavableMapper
import com.ralmelor.familydaily.model.meal.Meal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MealsRepository @Inject constructor(
    private val networkMealToSavableMapper: NetworkMealToSavableMapper,
    private val documentStorageDataSource: DocumentStorageDataSource,
    private val mealsLocalDataSource: MealsLocalDataSource,
    private val documentRepository: DocumentRepository,
    private val mealExternalToSavableMapper: MealExternalToSavableMapper,
    internal val mealDataToExternalMapper: MealDataToExternalMapper,
) {

    suspend fun getMealData(mealId: String) = mealsLocalDataSource.getMealData(mealId)

    suspend fun getMealsData(from: Long, to: Long): List<MealData> {
        return mealsLocalDataSource.getMealsData(from, to)
    }

    fun getMealsDataStream(from: Long, to: Long): Flow<List<MealData>> {
        return mealsLocalDataSource.getMealsDataStream()
    }

    fun getMealsDataStream() = mealsLocalDataSource.getMealsDataStream()

    /**
     * Every list the local stream emits is turned into Meal models, so observers see updates in
     * the external shape.
     */
    fun getMealsStream(): Flow<List<Meal>> {
        val dataStream = getMealsDataStream()
        return dataStream.map { mealDataToExternalMapper.transform(it) }
    }
    /**
     * Document cleanup runs for each meal before anything is written. A failure in that loop stops
     * the call before the batch is saved.
     */
    suspend fun save(networkMeals: List<NetworkMeal>) {
        networkMeals.forEach { networkMeal ->
            val mealId = networkMeal.id!!
            // Meals with null items, and recipes without an image, add nothing. For example, two
            // recipes where only one has an image give a one-element list.
            val existingDocumentIds = networkMeal.items
                ?.mapNotNull { it.recipe?.image?.id }
                ?: emptyList()
            // The meal id scopes the lookup, and the image ids the server still lists are passed
            // along with it.
            val documentsToDelete = documentRepository.getListDocumentsToDelete(
                listId = mealId,
                ids = existingDocumentIds,
            )
            if (documentsToDelete.isNotEmpty()) {
                Log.d("Synchronizer", "meals documents to delete after sync $documentsToDelete")
                documentStorageDataSource.delete(documentsToDelete)
            }
        }
        // The whole batch is mapped and saved in one call, after all document cleanup has
        // finished.
        val mealEntries = networkMealToSavableMapper.transform(networkMeals)
        mealsLocalDataSource.save(mealEntries)
    }

    // Distinct JVM name: both save(List) overloads erase to the same signature
    @JvmName("save1")
    suspend fun save(meals: List<Meal>) {
        val mealEntries = mealExternalToSavableMapper.transform(meals)
        mealsLocalDataSource.save(mealEntries)
    }

    /**
     * A single-meal form of the save above, using the same mapper and data source.
     */
    suspend fun save(meal: Meal) {
        val mealEntry = mealExternalToSavableMapper.transform(meal)
        mealsLocalDataSource.save(mealEntry)
    }

    suspend fun getMealToSync(id: String) = mealsLocalDataSource.getMealToSync(id)

    suspend fun getMealsToSync() = mealsLocalDataSource.getMealsToSync()
}
