/*
 * Turns an untyped producer into one that yields a ViewModelStoreOwner; the cast fails at call
 * time if the produced value is null or of another type.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
  override operator fun invoke() = ownerProducer() as ViewModelStoreOwner
}
