/*
 * Maps stored custom colors to their UI form, copying title and hex unchanged.
 */
package com.ralmelor.familydaily.presentation.mapppers

import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.CustomColor
import com.ralmelor.familydaily.ui.model.CustomColorUi
import javax.inject.Inject

class CustomColorUiMapper @Inject constructor() : Mapper<CustomColor, CustomColorUi> {
    /**
     * Every mapped color starts out of edit mode.
     */
    override fun transform(customColor: CustomColor) = CustomColorUi(
        title = customColor.title,
        hex = customColor.hex,
        isEditing = false
    )
}
