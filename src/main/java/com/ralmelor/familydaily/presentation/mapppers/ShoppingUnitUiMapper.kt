/*
 * Picks the singular or plural name of each unit to match a quantity typed as text. Only an
 * all-digit quantity outside -1..1, such as "2", gives plurals; null, empty or non-digit text, "0"
 * and "1" give singulars.
 */
package com.ralmelor.familydaily.presentation.mapppers

import android.text.TextUtils
import com.ralmelor.familydaily.model.shopping.ShoppingUnit
import javax.inject.Inject

class ShoppingUnitUiMapper @Inject constructor()  {

    fun map(units: List<ShoppingUnit>, quantity: String?): List<String> {
        return if(quantity != null && quantity.isNotEmpty() && TextUtils.isDigitsOnly(quantity)) {
            if (quantity.toInt() in -1..1)
                units.map { shoppingUnit -> shoppingUnit.singular }
            else
                units.map { shoppingUnit -> shoppingUnit.plural }
        } else
            units.map { shoppingUnit -> shoppingUnit.singular }
    }
}
