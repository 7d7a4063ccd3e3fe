/*
 * Gives a NavDirections for the family-to-profile settings action; it carries no arguments, so a
 * profile id must travel separately.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralmelor.familydaily.R

class FamilySettingsFragmentDirections private constructor() {
  companion object {
    fun actionFamilySettingsToProfileSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_family_settings_to_profile_settings)
  }
}
