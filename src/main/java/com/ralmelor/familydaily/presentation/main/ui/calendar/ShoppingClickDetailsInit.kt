/*
 * Sets only the shopping id, as a provider, on the shopping-details builder; unlike the event and
 * list initializers, it passes no time.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.presentation.main.ui.shopping.details.ShoppingDetailsFragmentBuilder

internal class ShoppingClickDetailsInit(private val id: String) : (ShoppingDetailsFragmentBuilder) -> Unit {
    override fun invoke(builder: ShoppingDetailsFragmentBuilder): Unit = with(builder) {
        shoppingId(ShoppingIdProvider(id))
    }
}
