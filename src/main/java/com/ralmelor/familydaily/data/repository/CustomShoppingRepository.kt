/*
 * Keeps custom shopping categories and their items in two local data sources. Reads map the stored
 * sync rows into CustomShoppingCategory models, through both a one-time list and a stream. Writes
 * take user input or network data; user-made entries are always flagged custom.
 */
package com.ralmelor.familydaily.data.repository

import com.ralmelor.familydaily.data.local.data_source.CustomShoppingItemLocalDataSource
import com.ralmelor.familydaily.data.local.data_source.CustomShoppingLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingCategoryEntity
import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingItemEntity
import com.ralmelor.familydaily.data.local.db.entities.sync.CustomShoppingToSync
import com.ralmelor.familydaily.data.local.db.mappers.customization.to_external.CustomShoppingToSyncToExternalMapper
import com.ralmelor.familydaily.data.remote.family_daily.mappers.customization.NetworkCustomShoppingToSavable
import com.ralmelor.familydaily.data.remote.family_daily.models.customization.NetworkCustomShoppingCategory
import com.ralmelor.familydaily.model.CustomShoppingCategory
import com.ralmelor.familydaily.model.CustomShoppingItem
import com.ralmelor.familydaily.model.asEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CustomShoppingRepository @Inject constructor(
    private val customShoppingLocalDataSource: CustomShoppingLocalDataSource,
    private val customShoppingItemLocalDataSource: CustomShoppingItemLocalDataSource,
    private val customShoppingToSyncToExternalMapper: CustomShoppingToSyncToExternalMapper,
    private val networkCustomShoppingToSavable: NetworkCustomShoppingToSavable
) {

    /**
     * A null result becomes an empty list, and each row is mapped with the same mapper the stream
     * uses.
     */
    suspend fun getCustomShopping(): List<CustomShoppingCategory> =
        customShoppingLocalDataSource.getCustomShopping().orEmpty().map { customShoppingToSyncToExternalMapper.transform(it) }

    /**
     * Maps each emitted list, so observers get models whenever the table changes.
     */
    fun getCustomShoppingStream(): Flow<List<CustomShoppingCategory>> =
        customShoppingLocalDataSource.customShoppingStream.map { list -> list.map { customShoppingToSyncToExternalMapper.transform(it) } }

    /**
     * A null id returns null without a query, and so does an id with no category.
     */
    suspend fun getCustomShoppingCategory(categoryId: String?): CustomShoppingCategory? =
        categoryId?.let { customShoppingLocalDataSource.getCustomShoppingCategory(it) }?.let { customShoppingToSyncToExternalMapper.transform(it) }

    /**
     * Returns the raw sync rows, not models; a null result becomes an empty list.
     */
    suspend fun getCustomShoppingToSync(): List<CustomShoppingToSync> = customShoppingLocalDataSource.getCustomShoppingToSync().orEmpty()

    // A category made by the user from a title.
    suspend fun addCustomShoppingCategory(title: String?) =
        customShoppingLocalDataSource.save(CustomShoppingCategory(name = title.orEmpty(), custom = true).asEntity())

    /**
     * Saves the given entity as it is, without setting the custom flag.
     */
    suspend fun addCustomShoppingCategory(customShoppingCategoryEntity: CustomShoppingCategoryEntity) =
        customShoppingLocalDataSource.save(customShoppingCategoryEntity)

    /**
     * Renames the category with this id.
     */
    suspend fun editCustomShoppingCategory(id: String, name: String) = customShoppingLocalDataSource.updateName(id, name)

    suspend fun delete(id: String?) {
        // A null id does nothing.
        id?.let { customShoppingLocalDataSource.delete(it) }
    }

    // An item made by the user from a name, stored under its category.
    suspend fun addCustomShoppingItem(categoryId: String?, name: String?) {
        // With no category id, nothing is saved.
        categoryId ?: return
        // A null name is stored as an empty string.
        customShoppingItemLocalDataSource.save(CustomShoppingItem(name = name.orEmpty(), custom = true).asEntity(categoryId))
    }

    /**
     * Saves the given item entity as it is.
     */
    suspend fun addCustomShoppingItem(customShoppingItemEntity: CustomShoppingItemEntity) =
        customShoppingItemLocalDataSource.save(customShoppingItemEntity)

    /**
     * Renames the item with this id.
     */
    suspend fun editCustomShoppingItem(itemId: String, name: String) = customShoppingItemLocalDataSource.updateName(itemId, name)

    suspend fun deleteCustomShoppingItem(itemId: String) = customShoppingItemLocalDataSource.delete(itemId)

    /**
     * Turns each network category into its savable form, then saves them all in one call.
     */
    suspend fun save(networkCustomShopping: List<NetworkCustomShoppingCategory>) =
        customShoppingLocalDataSource.save(networkCustomShopping.map { networkCustomShoppingToSavable.transform(it) })

    /**
     * Empties the categories' data source only; the item source has its own deletes.
     */
    suspend fun reset() = customShoppingLocalDataSource.clear()
}
