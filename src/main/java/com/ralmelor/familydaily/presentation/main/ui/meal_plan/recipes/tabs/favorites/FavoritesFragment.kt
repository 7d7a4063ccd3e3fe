/*
 * Shows the favorite recipes in a two-column grid with a search box that filters them. Each typed
 * or submitted query goes to the view model, and the state it emits decides whether the grid or
 * the empty view is shown and what list the adapter gets. onViewCreated sets up the search, grid
 * and empty view before it starts collecting state, so the first state always finds a ready
 * adapter. Tapping a recipe opens its details, and the meal type from this fragment's own
 * arguments is passed along with it.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.favorites

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.crazylegend.view.dp
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentFavoritesBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.model.meal.Recipe
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.RecipesAdapter
import com.ralmelor.familydaily.ui.custom.decorators.GridSpacingItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class FavoritesFragment : Hilt_FavoritesFragment() {

    /**
     * The delegate inflates the binding itself, so onCreateView only returns its root.
     */
    private val binding: FragmentFavoritesBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: FavoritesViewModel by viewModels()

    /**
     * Lazy, so one adapter serves this fragment instance. The click callback ignores its first
     * argument.
     */
    private val recipesAdapter by lazy {
        RecipesAdapter { _, recipe -> navigateToRecipeDetails(recipe) }
    }

    private fun navigateToRecipeDetails(recipe: Recipe) {
        // The recipe is a copy whose ingredients are also copied one by one, so the details screen
        // does not get the ingredient objects held by this list. A null ingredient list stays
        // null, and a missing meal type argument is passed as null.
        findNavController().navigate(
            R.id.action_navigation_recipes_to_navigation_recipe_details,
            bundleOf(
                "key_recipe" to recipe.copy(
                    ingredients = recipe.ingredients?.map { it.copy() }
                ),
                "key_meal_type" to arguments?.getParcelable<Parcelable>("key_meal_type"),
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initSearch()
        initRecipes()
        initEmpty()
    }

    private fun initEmpty() = with(binding) {
        // Clearing the query fires onQueryTextChange with "", which resets the filter to show
        // every favorite.
        empty.setOnActionClick {
            search.setQuery("", false)
        }
    }

    /**
     * Both callbacks send the query, and a null query becomes "". Submit returns false so
     * SearchView still runs its default submit action.
     */
    private fun initSearch() = with(binding.search) {
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.onQueryChanged(query.orEmpty())
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                viewModel.onQueryChanged(query.orEmpty())
                return true
            }
        })
    }

    private fun initRecipes() = with(binding.recipes) {
        // The two spans must match spanCount in the decoration below, or the spacing is laid out
        // for the wrong column count.
        layoutManager = GridLayoutManager(requireContext(), 2)
        adapter = recipesAdapter
        addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 2,
                spacing = 16.dp,
                includeEdge = true
            )
        )
    }

    private fun observeUpdates() {
        observeFavoriteState()
    }

    private fun observeFavoriteState() {
        // Collection is tied to the view's lifecycle scope, so updates stop before the binding's
        // view is gone.
        viewModel.uiState
            .onEach { state ->
                when (state) {
                    is RecipesState.Recipes -> {
                        with(binding) {
                            recipes.visible()
                            empty.gone()
                        }
                        recipesAdapter.submitList(state.list)
                    }
                    is RecipesState.Empty -> {
                        with(binding) {
                            recipes.gone()
                            empty.visible()
                        }
                        // Clearing the adapter means old items are not shown briefly when the grid
                        // comes back.
                        recipesAdapter.submitList(emptyList())
                    }
                }
            }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }
}
