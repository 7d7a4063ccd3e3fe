/*
 * Supplies the three recipe tab pages in the order explore, favorites and recents. Each page gets
 * the same meal type under "key_meal_type". All three fragments are created once, when the adapter
 * is constructed, and are later returned by position.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.ExploreFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.favorites.FavoritesFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.recents.RecentsFragment

// TODO Remove hardcoded string and handle the fragment instances
class RecipesPagerAdapter(fragment: Fragment, mealType: MealType) :
    FragmentStateAdapter(fragment) {

    private val fragments: List<Fragment> = listOf(
        ExploreFragment().apply {
            arguments = bundleOf("key_meal_type" to mealType)
        },
        FavoritesFragment().apply {
            arguments = bundleOf("key_meal_type" to mealType)
        },
        RecentsFragment().apply {
            arguments = bundleOf("key_meal_type" to mealType)
        }
    )

    /**
     * The fixed count of 3 matches the size of the fragments list and the three tab labels passed
     * in RecipesFragment.
     */
    override fun getItemCount(): Int = 3

    /**
     * Returns the instance built in the constructor rather than a new one; a position outside 0..2
     * throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int) =
        fragments[position]
}
