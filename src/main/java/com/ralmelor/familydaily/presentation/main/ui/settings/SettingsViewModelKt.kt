@file:JvmName("SettingsViewModelKt")

package com.ralmelor.familydaily.presentation.main.ui.settings

import com.revenuecat.purchases.PurchasesError

/**
 * Keeps only the store's message text and drops the error code.
 */
fun PurchasesError.toErrorMessage() = ErrorMessage(message = message)
