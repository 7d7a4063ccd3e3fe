/*
 * Shows a tabbed recipe screen for one meal type taken from the fragment arguments. onCreate reads
 * the meal type before any view exists, so it is set when onViewCreated builds the pager adapter
 * from it. The pager gets three tab pages, and the tabs are labelled by position from three string
 * resources. Pressing the toolbar's navigation icon pops the back stack.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentRecipesBinding
import com.ralmelor.familydaily.enums.MealType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class RecipesFragment : Hilt_RecipesFragment() {

    /**
     * The delegate inflates the layout itself, so onCreateView returns its root and ignores the
     * inflater and container it is given.
     */
    private val binding by viewBinding<FragmentRecipesBinding>(CreateMethod.INFLATE)

    private lateinit var mealType: MealType

    // Pager
    private lateinit var recipesPagerAdapter: RecipesPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgs()

        // Transitions
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun initArgs() {
        // The `!!` throws a NullPointerException when the arguments or the "key_meal_type" entry
        // are absent. This must run before initViewPager, which reads mealType.
        mealType = arguments?.getParcelable<MealType>("key_meal_type")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initUi()
    }

    private fun initUi() {
        initToolbar()
        initViewPager()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initViewPager() {
        recipesPagerAdapter = RecipesPagerAdapter(this, mealType)
        // With three pages, a limit of 2 keeps every other page within reach of the current one.
        // From page 0, pages 1 and 2 are both within two, so all three tabs stay created.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = recipesPagerAdapter
        // The three labels must match the adapter's item count of 3, or the extension throws. The
        // adapter is set on the line above so that count is available.
        binding.tabs.setupWithViewPager(
            binding.viewPager,
            listOf(
                R.string.recipes_explore,
                R.string.recipes_favorites,
                R.string.recipes_recents
            )
        )
    }
}
