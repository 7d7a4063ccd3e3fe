/*
 * Turns off the shopping All tab tip by writing false to its NewUserTipsPrefs flag, which
 * IsShoppingAllTabTipsVisibleUseCase reads back.
 */
package com.ralmelor.familydaily.domain.use_cases.new_user_tips.shopping

import com.ralmelor.familydaily.data.local.prefs.NewUserTipsPrefs
import javax.inject.Inject

class CloseShoppingAllTabTipsUseCase @Inject constructor(
    private val newUserTipsPrefs: NewUserTipsPrefs
) {

    /**
     * Hides the tip for good.
     */
    operator fun invoke() {
        newUserTipsPrefs.isShoppingAllTabTipVisible = false
    }
}
