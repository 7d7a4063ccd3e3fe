/*
 * Pairs a HomeCreateType with resource ids; the annotations let lint flag an Int of the wrong
 * resource kind.
 */
package com.ralmelor.familydaily.ui.model.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralmelor.familydaily.presentation.main.ui.home.HomeCreateType

data class HomeCreateUi(
    val createType: HomeCreateType,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
)
