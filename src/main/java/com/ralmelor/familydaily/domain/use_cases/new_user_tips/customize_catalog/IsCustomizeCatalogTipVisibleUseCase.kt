/*
 * Reports whether the customize-catalog tip should show, reading the preference on every call.
 */
package com.ralmelor.familydaily.domain.use_cases.new_user_tips.customize_catalog

import com.ralmelor.familydaily.data.local.prefs.NewUserTipsPrefs
import javax.inject.Inject

class IsCustomizeCatalogTipVisibleUseCase @Inject constructor(
    private val newUserTipsPrefs: NewUserTipsPrefs
) {

    operator fun invoke(): Boolean = newUserTipsPrefs.isCustomizeCatalogTipVisible
}
