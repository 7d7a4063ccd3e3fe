/*
 * Wraps a string resource id for a notice shown on settings.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings

import androidx.annotation.StringRes

data class InfoMessage(@StringRes val message: Int)
