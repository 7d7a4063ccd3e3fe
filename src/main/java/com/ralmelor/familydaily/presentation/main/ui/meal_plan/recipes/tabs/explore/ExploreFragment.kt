/*
 * Shows a searchable two-column grid of paged recipes, three filter buttons (cuisine, meal type,
 * cook time) and a dismissible tip banner. Views are wired first, then flows from the view model
 * are collected on the view lifecycle scope. Each field of exploreUiState is mapped and
 * deduplicated on its own, so a change to one filter re-renders only that control. User input
 * reaches the view model through onQueryChanged, closeTip and the filter dialogs' result
 * callbacks, and the new state flows back to update the search text and the button colours and
 * click handlers. Tapping a recipe navigates to its details screen.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore

import androidx.fragment.app.Fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.crazylegend.view.dp
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.google.android.material.button.MaterialButton
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentExploreBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.model.meal.Recipe
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.RecipesPagingAdapter
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.filters.CookTimeFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.filters.CuisineFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.filters.MealTypeFragment
import com.ralmelor.familydaily.spoonacular.enums.CookTime
import com.ralmelor.familydaily.spoonacular.enums.Cuisine
import com.ralmelor.familydaily.spoonacular.enums.MealType
import com.ralmelor.familydaily.ui.custom.decorators.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ExploreFragment: Hilt_ExploreFragment() {

    /**
     * The delegate inflates the binding itself, so onCreateView only returns its root, which is
     * why the return type is narrowed to LinearLayout.
     */
    private val binding by viewBinding<FragmentExploreBinding>(CreateMethod.INFLATE)
    private val viewModel by viewModels<ExploreViewModel>()

    /**
     * Lazy, so one adapter lives per fragment instance and its click callback gets both the tapped
     * view and its recipe.
     */
    private val pagingAdapter by lazy {
        RecipesPagingAdapter { view, recipe -> navigateToRecipeDetails(view, recipe) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = binding.root

    /**
     * The meal type is read as a plain Parcelable and forwarded unchanged; it is null when the
     * fragment has no arguments or no such key.
     */
    private fun navigateToRecipeDetails(view: View, recipe: Recipe) {
        // The recipe and its ingredients are passed on as copies
        findNavController().navigate(
            R.id.action_navigation_recipes_to_navigation_recipe_details,
            bundleOf(
                "key_recipe" to recipe.copy(ingredients = recipe.ingredients?.map { it.copy() }),
                "key_meal_type" to arguments?.getParcelable<Parcelable>("key_meal_type")
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs before observation so listeners and the adapter already exist when the first
        // state is rendered.
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initSearch()
        initTips()
        initRecipes()
    }

    private fun initSearch() {
        binding.search.setOnSearchAction(
            action = { viewModel.onQueryChanged(it) }
        )
    }

    private fun initTips() {
        binding.tips.setOnCloseListener { viewModel.closeTip() }
    }

    private fun initRecipes() {
        // The span count of 2 must match the column count given to the spacing decoration below.
        binding.recipes.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recipes.adapter = pagingAdapter
        binding.recipes.addItemDecoration(GridSpacingItemDecoration(2, 16.dp, true))
    }

    private fun observeUpdates() {
        observeQueryState()
        observeIsTipVisibleState()
        observeCuisineState()
        observeMealTypeState()
        observeCookTimeState()
        observePagingData()
    }

    private fun observeQueryState() {
        // Without distinctUntilChanged, every unrelated state change, such as picking a cuisine,
        // would reset the search text.
        viewModel.exploreUiState
            .map { it.query }
            .distinctUntilChanged()
            .onEach { renderQueryState(it) }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIsTipVisibleState() {
        viewModel.isTipsVisibleState
            .onEach { renderIsTipsVisibleState(it) }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeCuisineState() {
        viewModel.exploreUiState
            .map { it.cuisine }
            .distinctUntilChanged()
            .onEach { renderCuisineState(it) }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeMealTypeState() {
        viewModel.exploreUiState
            .map { it.mealType }
            .distinctUntilChanged()
            .onEach { renderMealTypeState(it) }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeCookTimeState() {
        viewModel.exploreUiState
            .map { it.cookTime }
            .distinctUntilChanged()
            .onEach { renderCookTimeState(it) }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observePagingData() {
        // Must be called before collection starts so the screen is not revealed with an empty
        // grid.
        postponeEnterTransition()
        // The enter transition is postponed until the first paging data arrives and the
        // parent is about to draw. If no page is ever emitted, the transition stays postponed.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels work on an older PagingData as soon as a newer one arrives,
            // since submitData suspends while that data is in use.
            viewModel.pagingData.collectLatest {
                (view?.parent as? ViewGroup)
                    ?.doOnPreDraw {
                        startPostponedEnterTransition()
                    }
                pagingAdapter.submitData(it)
            }
        }
    }

    private fun renderQueryState(state: String) {
        // Passing false only sets the text without submitting, so rendering state does not feed a
        // new query back to the view model.
        binding.search.setQuery(state, false)
    }

    private fun renderIsTipsVisibleState(state: Boolean) {
        // Only hiding the tip is animated; showing it happens instantly.
        if (!state)
            TransitionManager.beginDelayedTransition(binding.root)
        binding.tips.visibleIfTrueGoneOtherwise(state)
    }

    private fun renderCuisineState(state: List<Cuisine>) {
        // The button is highlighted unless the selection contains ALL: [ITALIAN] gives
        // brand_primary, while [ALL] or [ALL, ITALIAN] gives secondary_black.
        binding.cuisine.applyFilter(!state.contains(Cuisine.ALL))
        // The listener is replaced on each render so the dialog opens with the current selection
        // captured in the lambda.
        binding.cuisine.setOnClickListener { showCuisine(state) }
    }

    private fun renderMealTypeState(state: MealType) {
        binding.mealType.applyFilter(state != MealType.ALL)
        binding.mealType.setOnClickListener { showMealType(state) }
    }

    private fun renderCookTimeState(state: CookTime) {
        binding.prepTime.applyFilter(state != CookTime.ANY)
        binding.prepTime.setOnClickListener { showCookTime(state) }
    }

    private fun showCuisine(state: List<Cuisine>) {
        CuisineFragment().apply {
            // toMutableList hands the dialog a new list, so it does not share the state's list.
            arguments = bundleOf("key_cuisine" to state.toMutableList())
            // A null result is treated as clearing the filter back to ALL.
            setOnResultAction { viewModel.onCuisineChanged(it ?: listOf(Cuisine.ALL)) }
        }.let { it.show(requireActivity().supportFragmentManager, it.TAG) }
    }

    private fun showMealType(state: MealType) {
        MealTypeFragment().apply {
            arguments = bundleOf("key_default_value" to state)
            // A null result resets the meal type to ALL.
            setOnResultAction { viewModel.onMealTypeChanged(it ?: MealType.ALL) }
        }.let { it.show(requireActivity().supportFragmentManager, it.TAG) }
    }

    private fun showCookTime(state: CookTime) {
        CookTimeFragment().apply {
            // A null result resets the cook time to ANY.
            setOnResultAction { viewModel.onCookTimeChanged(it ?: CookTime.ANY) }
            arguments = bundleOf("key_default_value" to state)
        }.let { it.show(requireActivity().supportFragmentManager, it.TAG) }
    }

    private fun MaterialButton.applyFilter(hasFilter: Boolean) {
        // The same resolved colour is used for both the text and the icon tint, so the two always
        // match.
        val color = requireContext().getColor(if (hasFilter) R.color.brand_primary else R.color.secondary_black)
        setTextColor(color)
        iconTint = ColorStateList.valueOf(color)
    }

    fun SearchView.setOnSearchAction(
        action: (String) -> Unit
    ) {
        // Listens on the SearchView's inner text field, so only the keyboard's search action
        // triggers the action, not each keystroke.
        findViewById<EditText>(R.id.search_src_text).setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                action(textView.text.toString())
                // Focus is cleared after a search so the field stops editing once the query is
                // sent.
                this@setOnSearchAction.clearFocus()
            }
            // Returning false leaves the editor event unconsumed, so the default handling still
            // runs after the action.
            false
        }
    }
}
