package com.ralmelor.familydaily.presentation.mapppers

import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.CustomColor
import com.ralmelor.familydaily.ui.model.CustomColorUi
import javax.inject.Inject

class CustomColorUiMapper @Inject constructor() : Mapper<CustomColor, CustomColorUi> {
    /**
     * The title serves as the id, and every mapped color starts unselected.
     */
    override fun transform(customColor: CustomColor) = CustomColorUi(
        id = customColor.title,
        hex = customColor.hex,
        selected = false
    )
}
