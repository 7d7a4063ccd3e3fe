/*
 * Room data access for meals and their child rows. It reads meals with their related data as lists
 * or Flows, optionally within a date range. save writes the meal row through the shared upsert
 * helper, then replaces the meal's items and adds chef links, all in one transaction. The list
 * overload repeats that per meal inside an outer transaction.
 */
package com.ralmelor.familydaily.data.local.db.dao.meal

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ralmelor.familydaily.data.local.db.dao.upsert
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.local.db.entities.meal.MealEntity
import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemChefCrossRef
import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemEntity
import com.ralmelor.familydaily.data.local.db.entities.meal.SavableMeal
import com.ralmelor.familydaily.data.local.db.entities.sync.MealToSync
import com.ralmelor.familydaily.extentions.asList
import kotlinx.coroutines.flow.Flow

@Dao
interface MealDao {

    @Transaction
    @Query("SELECT * FROM meals")
    fun getMealsDataStream(): Flow<List<MealData>>

    /**
     * BETWEEN includes both ends: from=100, to=200 returns meals dated 100 and 200. If from > to,
     * the result is empty. Meals on the same date are ordered by createdAt.
     */
    @Transaction
    @Query("SELECT * FROM meals WHERE meals.date BETWEEN :from AND :to ORDER BY date ASC, createdAt ASC")
    fun getMealsDataStream(from: Long, to: Long): Flow<List<MealData>>

    @Transaction
    @Query("SELECT * FROM meals WHERE meals.date BETWEEN :from AND :to ORDER BY date ASC, createdAt ASC")
    suspend fun getMealsData(from: Long, to: Long): List<MealData>

    @Transaction
    @Query("SELECT * FROM meals WHERE id=:id ORDER BY date ASC, createdAt ASC")
    suspend fun getMealData(id: String): MealData?

    @Query("SELECT * FROM meals")
    suspend fun getMealsToSync(): List<MealToSync>

    @Transaction
    @Query("SELECT * FROM meals WHERE id = :id")
    suspend fun getMealToSync(id: String): MealToSync?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entities: List<MealEntity>): List<Long>

    /**
     * With IGNORE, a row whose update would break a constraint is left unchanged instead of
     * failing the call.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun update(entities: List<MealEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMealItems(mealItemEntities: List<MealItemEntity>)

    @Query("DELETE FROM mealItems WHERE mealId = :mealId")
    suspend fun deleteMealItems(mealId: String)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMealItemChefCrossRefs(mealItemChefCrossRefs: List<MealItemChefCrossRef>)

    /**
     * Takes a single entity; REPLACE overwrites a document that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDocuments(documentsEntities: DocumentEntity)

    @Query("DELETE FROM document WHERE mealItemId = :mealItemId")
    suspend fun deleteDocuments(mealItemId: String)

    /**
     * Order matters: the meal row is written before its items and chef links, and old items are
     * cleared before the new ones go in.
     */
    @Transaction
    suspend fun save(savableMeal: SavableMeal) {
        upsert(savableMeal.mealEntity.asList(), insertMany = ::insert, updateMany = ::update)

        // Without this delete, an item dropped from the meal would stay in mealItems next to the
        // new list.
        deleteMealItems(savableMeal.mealEntity.id)
        insertMealItems(savableMeal.mealItemEntities)

        // IGNORE keeps links that already exist instead of failing on them.
        insertMealItemChefCrossRefs(savableMeal.mealItemChefCrossRefs)
    }


    /**
     * Every nested save runs inside this transaction, so the whole list is written together or not
     * at all.
     */
    @Transaction
    suspend fun save(savableMeals: List<SavableMeal>) {
        savableMeals.forEach { save(it) }
    }

    @Query("DELETE FROM meals")
    suspend fun deleteAll()
}
