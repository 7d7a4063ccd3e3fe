/*
 * Registers a tab listener that runs the action only when a tab becomes selected and ignores
 * reselection and unselection.
 */
package com.ralmelor.familydaily.ext.view

import com.google.android.material.tabs.TabLayout

/**
 * The anonymous listener is not returned or kept, so it cannot be removed later.
 */
inline fun TabLayout.doOnTabSelected(crossinline action: (TabLayout.Tab) -> Unit) =
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // do nothing
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // do nothing
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                action(tab)
            }
        })
