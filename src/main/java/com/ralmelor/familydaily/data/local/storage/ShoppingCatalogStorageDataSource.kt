/*
 * Reads the shopping catalog asset on each call and parses it with Gson into a list of categories.
 */
package com.ralmelor.familydaily.data.local.storage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import com.ralmelor.familydaily.utils.AssetsUtils
import javax.inject.Inject

class ShoppingCatalogStorageDataSource @Inject constructor(
        private val assetsUtils: AssetsUtils,
) {

    suspend fun getCatalog(): List<ShoppingCatalogCategory> {
        val json: String? = assetsUtils.readFile(SHOPPING_DATAS)
        // The anonymous TypeToken keeps the list's element type at runtime, so Gson builds
        // ShoppingCatalogCategory items rather than plain maps.
        return Gson().fromJson(json,
                object : TypeToken<List<ShoppingCatalogCategory>>() {}.type)

    }

    companion object {
        private const val SHOPPING_DATAS = "shopping_datas.json"
    }
}
