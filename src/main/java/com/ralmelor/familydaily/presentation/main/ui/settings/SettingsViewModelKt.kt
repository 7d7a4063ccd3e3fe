@file:JvmName("SettingsViewModelKt")

package com.ralmelor.familydaily.presentation.main.ui.settings

import com.revenuecat.purchases.PurchasesError
import com.ralmelor.familydaily.R

/**
 * ErrorMessage carries a string resource, so the store's message text and code are not shown.
 */
fun PurchasesError.toErrorMessage() = ErrorMessage(message = R.string.exception_unknown_error)
