/*
 * Links a TabLayout to a ViewPager2 and labels each tab with the string resource at the same index
 * as its page.
 */
@file:JvmName("RecipesFragmentKt")

package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

fun TabLayout.setupWithViewPager(viewPager: ViewPager2, labels: List<Int>) {
    // A null adapter makes the count null, which never equals the list size, so this also throws
    // when no adapter is set yet.
    if (labels.size != viewPager.adapter?.itemCount)
        throw Exception("The size of list and the tab count should be equal!")

    TabLayoutMediator(this, viewPager) { tab, pos ->
        tab.setText(labels[pos])
    }.attach()
}
