/*
 * Builds the argument-free navigation action from the list screen to the recently deleted screen
 * through a static factory, since the private constructor blocks instances.
 */
package com.ralmelor.familydaily.presentation.main.ui.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralmelor.familydaily.R

class ListFragmentDirections private constructor() {
    companion object {
        fun actionNavigationListToNavigationRecentlyDeleted(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_list_to_navigation_recently_deleted)
    }
}
