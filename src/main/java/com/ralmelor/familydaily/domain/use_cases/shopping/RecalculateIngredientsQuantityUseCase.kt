/*
 * Rescales ingredient quantities when a recipe's servings change; the given items are mutated and
 * the same list is returned, so anyone holding it sees the new values.
 */
package com.ralmelor.familydaily.domain.use_cases.shopping

import com.ralmelor.familydaily.model.ShoppingListItem
import java.util.Locale
import javax.inject.Inject

/**
 * Scales each ingredient's numeric quantity, in place, from [oldServingsValue] to
 * [newServingsValue] servings and rebuilds its full name; quantities that are not numbers stay.
 */
class RecalculateIngredientsQuantityUseCase @Inject constructor() {
    suspend operator fun invoke(
        ingredients: List<ShoppingListItem>,
        oldServingsValue: Int,
        newServingsValue: Int
    ): List<ShoppingListItem> {
        // Zero old servings would divide by zero, so the list comes back untouched.
        if (oldServingsValue == 0) return ingredients
        ingredients.forEach { ingredient ->
            val quantity = ingredient.quantity?.toDoubleOrNull() ?: return@forEach
            // Divides before multiplying: 200 for 4 servings scaled to 6 gives 200 / 4 * 6 =
            // 300.0.
            val scaled = quantity / oldServingsValue * newServingsValue
            // Whole results lose the decimal part, so 300.0 gives "300"; others round to two
            // places and drop trailing zeros, so 1.5 becomes "1.50" then "1.5". Locale.ROOT keeps
            // the point as separator so the trim works.
            ingredient.quantity = if (scaled % 1.0 == 0.0) scaled.toLong().toString()
            else "%.2f".format(Locale.ROOT, scaled).trimEnd('0').trimEnd('.')
            // Rebuilt after the quantity changes so the full name shows the new amount.
            ingredient.fullName = ingredient.buildFullName()
        }
        return ingredients
    }
}
