package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration

/**
 * Keeps the category of the rows at the top of a shopping list pinned above them.
 */
class ShoppingListItemCategoryDecoration(
    listener: StickyHeaderInterface
) : StickHeaderItemDecoration(listener)
