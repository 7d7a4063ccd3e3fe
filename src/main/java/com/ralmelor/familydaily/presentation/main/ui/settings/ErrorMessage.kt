/*
 * Wraps a string resource id for an error shown on settings.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings

import androidx.annotation.StringRes

data class ErrorMessage(@StringRes val message: Int)
