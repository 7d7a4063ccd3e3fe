/*
 * Reads the units asset on each call and parses it with Gson into a list of ShoppingUnit.
 */
package com.ralmelor.familydaily.data.local.storage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralmelor.familydaily.model.shopping.ShoppingUnit
import com.ralmelor.familydaily.utils.AssetsUtils
import javax.inject.Inject

class ShoppingUnitsStorageDataSource @Inject constructor(
    private val assetsUnits: AssetsUtils,
) {
    suspend fun getUnits(): List<ShoppingUnit> {
        val json: String? = assetsUnits.readFile("units_datas.json")
        // The TypeToken subclass carries the generic element type that erasure would otherwise
        // drop.
        return Gson().fromJson(json,
            object : TypeToken<List<ShoppingUnit>>() {}.type)
    }

}
