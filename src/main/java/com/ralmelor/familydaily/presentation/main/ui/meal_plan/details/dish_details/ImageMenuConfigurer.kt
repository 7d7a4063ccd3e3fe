/*
 * Links the image-selection menu to the dish-details screen, so that the image picked in the menu
 * reaches the fragment's view model through onImageChanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.presentation.common.bottom_sheet.select_image.SelectImageMenuBuilder

internal class ImageMenuConfigurer(
    private val fragment: DishDetailsFragment
) : (SelectImageMenuBuilder) -> Unit {
    override fun invoke(selectImage: SelectImageMenuBuilder) {
        selectImage.onSelected { fragment.viewModel.onImageChanged(it) }
    }
}
