package com.ralmelor.familydaily.data.local.db.entities.shopping.catalog

/**
 * Fonction de sauvegarde de la liste des catégories sur la base local
 */
data class SavableShoppingCatalog(
    val categories: List<ShoppingCatalogCategoryEntity>,
    val items: List<ShoppingCatalogItemEntity>
)
