package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.UnsavedBottomSheetDialogFragment

/**
 * A sheet over the whole screen with save, close and edit buttons, that asks before closing with
 * unsaved changes.
 */
abstract class FullScreenBottomSheetDialogFragment : UnsavedBottomSheetDialogFragment()
