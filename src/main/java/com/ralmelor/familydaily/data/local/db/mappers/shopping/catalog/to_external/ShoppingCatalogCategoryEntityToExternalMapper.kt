/*
 * Maps a catalog category entity to the category model, carrying over only its id and name.
 */
package com.ralmelor.familydaily.data.local.db.mappers.shopping.catalog.to_external

import com.ralmelor.familydaily.data.local.db.entities.shopping.catalog.ShoppingCatalogCategoryEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import javax.inject.Inject

class ShoppingCatalogCategoryEntityToExternalMapper @Inject constructor() :
    Mapper<ShoppingCatalogCategoryEntity, ShoppingCatalogCategory> {
    override fun transform(data: ShoppingCatalogCategoryEntity): ShoppingCatalogCategory {
        // The items start as an empty mutable list; the with-items mapper is the one that fills
        // them.
        return ShoppingCatalogCategory(data.id, data.name, mutableListOf())
    }
}
