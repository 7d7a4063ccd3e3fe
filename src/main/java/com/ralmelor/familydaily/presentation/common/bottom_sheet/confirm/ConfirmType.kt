package com.ralmelor.familydaily.presentation.common.bottom_sheet.confirm

import androidx.annotation.StringRes
import com.ralmelor.familydaily.R

/**
 * What the confirm sheet guards: its title, and the word the user must type to confirm.
 */
enum class ConfirmType(@StringRes val title: Int, @StringRes val confirmWord: Int) {
    DELETE_ACCOUNT(R.string.confirm_delete_account_title, R.string.confirm_delete_account_word)
}
