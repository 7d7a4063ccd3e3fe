/*
 * Declares a Hilt view model that is injected with user preferences and the application context
 * but defines no state or methods.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The ApplicationContext qualifier supplies the app-wide context, which outlives activities and so
 * can be held by a view model.
 */
@HiltViewModel
class PurchasesViewModel @Inject constructor(
    private val userPreferences: UserPreferences,
    @ApplicationContext private val context: Context
): ViewModel(){

}
