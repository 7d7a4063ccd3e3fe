/*
 * Reads the main-profile flag and the subscription once per call, then lays out the settings rows
 * in a fixed order of titled sections, ending with the log out row. Each menu row gets its key and
 * title from its SettingsMenu entry. Only the subscription row also gets a description string.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings

import android.content.Context
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.domain.use_cases.IsDebuggableUserUseCase
import com.ralmelor.familydaily.domain.use_cases.profile.IsMyProfileMainUseCase
import com.ralmelor.familydaily.domain.use_cases.subscription.GetSubscriptionUseCase
import com.ralmelor.familydaily.enums.Subscription
import com.ralmelor.familydaily.ui.model.LogOutUi
import com.ralmelor.familydaily.ui.model.SettingTitleUi
import com.ralmelor.familydaily.ui.model.SettingUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Builds the rows of the settings screen. Family settings are offered to the main profile only,
 * restore purchases to a non-premium account only, debug to debuggable users only.
 */
class SettingsBuilder @Inject constructor(
    private val isMyProfileMainUseCase: IsMyProfileMainUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val isDebuggableUserUseCase: IsDebuggableUserUseCase,
    @ApplicationContext private val context: Context,
) {

    suspend fun build(): List<Item> {
        // Both values are read once, before the list is built.
        val isMyProfileMain = isMyProfileMainUseCase()
        val subscription = getSubscriptionUseCase()

        return buildList {
            add(SettingTitleUi(R.string.settings_title_account))
            add(SettingsMenu.PROFILE.toSettingUi())
            if (isMyProfileMain) add(SettingsMenu.YOUR_FAMILY.toSettingUi())
            // A null subscription leaves the row without a description.
            add(SettingsMenu.YOUR_SUBSCRIPTION.toSettingUi(subscription?.getDescription()))
            // A null subscription counts as not premium, so restore purchases is shown.
            if (subscription?.isPremium != true) add(SettingsMenu.RESTORE_PURCHASES.toSettingUi())

            add(SettingTitleUi(R.string.settings_title_general))
            add(SettingsMenu.NOTIFICATIONS.toSettingUi())
            add(SettingsMenu.HOME.toSettingUi())
            add(SettingsMenu.CALENDAR.toSettingUi())
            add(SettingsMenu.SHOPPING_LIST.toSettingUi())
            add(SettingsMenu.MEAL_PLAN.toSettingUi())

            add(SettingTitleUi(R.string.settings_title_support))
            add(SettingsMenu.SEND_FEEDBACK.toSettingUi())
            add(SettingsMenu.CONTACT_SUPPORT.toSettingUi())
            add(SettingsMenu.HELP_CENTER.toSettingUi())
            add(SettingsMenu.RATE_US.toSettingUi())
            add(SettingsMenu.PRIVACY_POLICY.toSettingUi())
            add(SettingsMenu.TERMS_OF_SERVICE.toSettingUi())
            // Unlike the other two checks, this one is made while the list is being built.
            if (isDebuggableUserUseCase()) add(SettingsMenu.DEBUG.toSettingUi())

            // Always last, and never loading when freshly built.
            add(LogOutUi(isLoading = false))
        }
    }

    private fun SettingsMenu.toSettingUi(description: String? = null) = SettingUi(
        key = getId(),
        title = getTitle(),
        description = description,
    )

    /**
     * The when must cover every Subscription value, so a new value fails to compile until it gets
     * a string here. The strings come from the application context.
     */
    private fun Subscription.getDescription(): String = context.getString(
        when (this) {
            Subscription.TRIAL -> R.string.settings_subscription_trial
            Subscription.PREMIUM -> R.string.settings_subscription_premium
            Subscription.CANCELLED -> R.string.settings_subscription_cancelled
        }
    )
}
