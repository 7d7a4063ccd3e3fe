package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.model.ShoppingCatalogCategory

// Orders category ids by their category names without the first two characters.
class ShoppingCategoryNameSubstringComparator(
    private val catalog: List<ShoppingCatalogCategory>,
) : Comparator<String> {
    override fun compare(
        lhs: String,
        rhs: String,
    ): Int {
        // Names shorter than two characters make substring throw; unknown ids give null, which
        // compareValues orders first.
        val lCat = catalog.firstOrNull { it.id == lhs }?.name?.substring(2)
        val rCat = catalog.firstOrNull { it.id == rhs }?.name?.substring(2)
        // For example "🍎Apples" and "🥕Carrots" compare as their text after the first two
        // characters.
        return compareValues(lCat, rCat)
    }
}
