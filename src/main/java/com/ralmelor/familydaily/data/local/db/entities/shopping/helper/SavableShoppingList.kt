package com.ralmelor.familydaily.data.local.db.entities.shopping.helper

import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListAssigneeCrossRef
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemCrossRef
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity

/**
 * Fonction de sauvegarde de la liste sur la base local
 */
data class SavableShoppingList(
    val shoppingListEntity: ShoppingListEntity,
    val shoppingListItemEntities: List<ShoppingListItemEntity>,
    val shoppingListItemCrossRef: List<ShoppingListItemCrossRef>,
    val documentsEntities: List<DocumentEntity>,
    val shoppingListAssigneeCrossRefs: List<ShoppingListAssigneeCrossRef>?,
    val logs: List<SavableLogs> = emptyList()
)
