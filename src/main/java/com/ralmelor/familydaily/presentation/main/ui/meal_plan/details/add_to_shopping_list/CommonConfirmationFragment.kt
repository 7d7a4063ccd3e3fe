package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.LongBottomSheetDialogFragment

/**
 * Sheet with a title, close and confirm buttons around the subclass content.
 */
abstract class CommonConfirmationFragment : LongBottomSheetDialogFragment()
