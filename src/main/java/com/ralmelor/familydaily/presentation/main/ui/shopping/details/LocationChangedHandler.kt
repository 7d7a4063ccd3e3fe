/*
 * Passes a picked location id, which may be null, straight to onLocationChanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

class LocationChangedHandler(
    private val fragment: ShoppingDetailsFragment
) : (String?) -> Unit {
    override fun invoke(locationId: String?) {
        fragment.viewModel.onLocationChanged(locationId)
    }
}
