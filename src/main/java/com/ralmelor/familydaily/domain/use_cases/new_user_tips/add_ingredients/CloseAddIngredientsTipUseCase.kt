/*
 * Turns off the add-ingredients tip by clearing its flag in the new-user tips preferences.
 */
package com.ralmelor.familydaily.domain.use_cases.new_user_tips.add_ingredients

import com.ralmelor.familydaily.data.local.prefs.NewUserTipsPrefs
import javax.inject.Inject

class CloseAddIngredientsTipUseCase @Inject constructor(
    private val newUserTipsPrefs: NewUserTipsPrefs
) {

    /**
     * Hides the tip for good.
     */
    operator fun invoke() {
        // Nothing in this file sets the flag back to true.
        newUserTipsPrefs.isAddIngredientsTipVisible = false
    }
}
