package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.filters

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragment

/**
 * Picker sheet for one recipe filter; the value passed in arrives through getDefault(arguments).
 */
abstract class FilterFragment<T> : PickerBottomSheetDialogFragment<T>()
