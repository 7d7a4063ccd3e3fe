package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import com.ralmelor.familydaily.utils.EmojiUtils

// Orders category ids by their category names with emoji removed; unknown ids count as "".
class ShoppingCategoryEmojiNameComparator(
    private val catalog: List<ShoppingCatalogCategory>,
) : Comparator<String> {
    override fun compare(
        lhs: String,
        rhs: String,
    ): Int {
        // Lookup is a linear scan per call, so sorting n ids over c categories costs about n log n
        // times c comparisons.
        val lCat = catalog.firstOrNull { it.id == lhs }?.let { EmojiUtils.removeEmoji(it.name) } ?: ""
        val rCat = catalog.firstOrNull { it.id == rhs }?.let { EmojiUtils.removeEmoji(it.name) } ?: ""
        // With both ids unknown the result is 0, so unknown ids group together before any named
        // category.
        return compareValues(lCat, rCat)
    }
}
