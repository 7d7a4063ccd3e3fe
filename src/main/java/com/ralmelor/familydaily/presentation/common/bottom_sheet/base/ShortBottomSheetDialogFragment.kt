package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

/**
 * Short implementation of [BaseBottomSheetDialogFragment].
 */
abstract class ShortBottomSheetDialogFragment : BaseBottomSheetDialogFragment()
