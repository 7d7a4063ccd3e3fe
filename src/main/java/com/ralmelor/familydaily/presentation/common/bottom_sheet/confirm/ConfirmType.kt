package com.ralmelor.familydaily.presentation.common.bottom_sheet.confirm

import androidx.annotation.StringRes
import com.ralmelor.familydaily.R

/**
 * What the confirm sheet guards: its title.
 */
enum class ConfirmType(@StringRes val title: Int) {
    DELETE_ACCOUNT(R.string.confirm_delete_account_title)
}
