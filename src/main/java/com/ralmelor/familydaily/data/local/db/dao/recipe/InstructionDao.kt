/*
 * Upserts a recipe's instructions row through Room, inserting it or replacing the existing one.
 */
package com.ralmelor.familydaily.data.local.db.dao.recipe

import androidx.room.Dao
import androidx.room.Upsert
import com.ralmelor.familydaily.data.local.db.entities.recipe.InstructionsEntity

@Dao
interface InstructionDao {

    @Upsert
    suspend fun insert(instructions: InstructionsEntity)
}
