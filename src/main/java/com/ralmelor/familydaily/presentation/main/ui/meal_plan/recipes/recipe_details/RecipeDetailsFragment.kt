/*
 * Shows one recipe's details by wiring the view's controls to RecipeDetailsViewModel and drawing
 * each part of its UI state from a separate flow. onViewCreated first sets up listeners and lists
 * (initUi), then starts one collector per state flow (observeUpdates), each launched with
 * launchWhenStarted in the view lifecycle's scope. The tabs state decides which of the ingredients
 * and instructions panels is shown, and picking a tab feeds its position back through switchTab.
 * An emitted recipe is returned under "key_recipe" before popping back to meal details, and either
 * start-cooking button opens cooking mode with the current instructions.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.getTAG
import com.crazylegend.common.isNotNull
import com.crazylegend.string.isNotNullOrEmpty
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.google.android.material.tabs.TabLayout
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.calendar.google_calendar.weekview.getDp
import com.ralmelor.familydaily.databinding.FragmentRecipeDetails1Binding
import com.ralmelor.familydaily.enums.InstructionType
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.successMessage
import com.ralmelor.familydaily.glide.loadImage
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.meal.Instructions
import com.ralmelor.familydaily.model.meal.Recipe
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list.showSelectIngredient
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.tabs.ingridients.IngredientsAdapter
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.tabs.instructions.InstructionsStepsAdapter
import com.ralmelor.familydaily.ui.model.recipe.IngredientUi
import com.ralmelor.familydaily.ui.model.recipe.InstructionStepUi
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

/**
 * Because the annotation names Fragment as the base, the class extends the generated
 * Hilt_RecipeDetailsFragment directly, and that base handles injection of the view-model
 * dependencies.
 */
@AndroidEntryPoint(Fragment::class)
class RecipeDetailsFragment : Hilt_RecipeDetailsFragment() {

    /**
     * The delegate inflates the binding itself, so onCreateView only returns its root, which this
     * layout's binding types as a ScrollView.
     */
    private val binding: FragmentRecipeDetails1Binding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: RecipeDetailsViewModel by viewModels()

    /**
     * Both adapters belong to the fragment instance rather than its view, so they are reattached
     * to new RecyclerViews each time the view is recreated.
     */
    private val ingredientsAdapter = IngredientsAdapter()
    private val stepsAdapter = InstructionsStepsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The forward flag picks the slide direction: true when entering, false when returning.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScrollView {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and decorations are set up before collectors start, and both touch the
        // binding, so they run only once the view exists.
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initBack()
        initServings()
        initAddToMeal()
        initFavorite()
        initTabs()
        initIngredients()
        initInstructions()
    }

    private fun initBack() {
        binding.back.setOnClickListener { findNavController().popBackStack() }
    }

    private fun initServings() {
        // Each count change goes straight to the view model; the count shown later comes back
        // through servingsFlow.
        binding.servings.setOnCountChangeListener { viewModel.onServingsChanged(it) }
    }

    private fun initAddToMeal() {
        // The top button and the bottom button trigger the same action; its result arrives through
        // addToMealRecipeFlow and closes the screen.
        binding.addToMealTop.setOnClickListener { viewModel.addToMeal() }
        binding.addToMeal.setOnClickListener { viewModel.addToMeal() }
    }

    private fun initFavorite() {
        binding.favorite.setOnFavoriteChangeListener {
            // The message uses the toggled value right away and does not wait for the view model
            // to confirm the update.
            viewModel.updateFavorite(it)
            showFavoriteMessage(it)
        }
    }

    private fun initTabs() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The tab position becomes the index in the tabs state, where renderTabsState treats 0
            // as ingredients and any other value as instructions.
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.switchTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    private fun initIngredients() = with(binding.ingredientsInclude) {
        // Both panels hide their edit control on this screen.
        edit.gone()
        ingredients.layoutManager = LinearLayoutManager(requireContext())
        ingredients.adapter = ingredientsAdapter
        // 24 is converted to pixels with getDp and cut to an Int for the spacing between
        // ingredient rows.
        ingredients.addItemDecoration(VerticalSpaceItemDecoration(24.getDp().toInt()))
        // Without an item animator, list updates are drawn at once with no change animations.
        ingredients.itemAnimator = null
    }

    private fun initInstructions() = with(binding.instructionsInclude) {
        edit.gone()
        steps.layoutManager = LinearLayoutManager(requireContext())
        steps.adapter = stepsAdapter
        steps.addItemDecoration(VerticalSpaceItemDecoration(32.getDp().toInt()))
    }

    private fun showFavoriteMessage(isFavorite: Boolean) {
        binding.root.successMessage(
            if (isFavorite) R.string.recipe_details_favorite_added_message
            else R.string.recipe_details_favorite_removed_message,
            false
        )
    }

    private fun observeUpdates() {
        // Each observer collects its own flow on its own, so no rendering order between them is
        // fixed.
        observeIsStartCookingTopTopVisibleState()
        observeImageState()
        observeTitleState()
        observeCookTimeState()
        observeServingsState()
        observeMealTypeState()
        observeFavoriteState()
        observeTabsState()
        observeAddToMealState()
    }

    private fun observeIsStartCookingTopTopVisibleState() {
        viewModel.recipeDetailsUiState.cookingTopVisibleFlow()
            .onEach { renderIsCookingModeTopVisible(it) }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeImageState() {
        viewModel.recipeDetailsUiState.imageFlow()
            .onEach { renderImageState(it) }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeTitleState() {
        viewModel.recipeDetailsUiState.titleFlow()
            .onEach { renderTitleState(it) }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeCookTimeState() {
        viewModel.recipeDetailsUiState.cookTimeFlow()
            .onEach { renderCookTimeState(it) }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeServingsState() {
        viewModel.recipeDetailsUiState.servingsFlow()
            .onEach { renderServingsState(it) }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeMealTypeState() {
        // The meal type only chooses the label of the add-to-meal button.
        viewModel.recipeDetailsUiState.mealTypeFlow()
            .onEach { renderAddToMealState(it) }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeFavoriteState() {
        viewModel.recipeDetailsUiState.favoriteFlow()
            .onEach { renderFavoriteState(it) }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeAddToMealState() {
        // Each recipe emitted here returns it to meal details and leaves this screen.
        viewModel.recipeDetailsUiState.addToMealRecipeFlow()
            .onEach { popUpToMealDetails(it) }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeTabsState() {
        viewModel.recipeDetailsUiState.tabsStateFlow()
            .onEach { renderTabsState(it) }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderIsCookingModeTopVisible(state: Boolean) {
        binding.startCookingTop.visibleIfTrueGoneOtherwise(state)
    }

    private fun renderTabsState(state: RecipeDetailsTabsState) {
        Log.d(getTAG(), state.ingredients?.map { it.fullName }.toString())
        // The top button shows whenever there are instructions, so it is bound here too, not only
        // once the instructions tab is rendered.
        state.instructions?.let { instructions -> binding.startCookingTop.setOnClickListener { navigateToCookingMode(instructions) } }
        // If the index is already the selected tab, TabLayout reports a reselection, which is
        // ignored, so this does not call switchTab again in a loop.
        state.index?.let { index ->
            binding.tabs.getTabAt(index)?.select()
        }
        // Four cases: both sections shown with the tab row; only ingredients; only instructions;
        // or nothing, which hides both panels and the tabs.
        if (state.isBothTabsVisible()) {
            binding.tabsWithSeparator.visible()
            // A null index falls to the else branch, so when both sections exist and no index is
            // set, the instructions panel is shown.
            when (state.index) {
                0 -> {
                    binding.ingredientsInclude.root.visible()
                    binding.instructionsInclude.root.gone()
                    renderIngredientsState(state.ingredients)

                }
                else -> {
                    binding.ingredientsInclude.root.gone()
                    binding.instructionsInclude.root.visible()
                    state.instructions?.let { renderInstructions(it) }
                }
            }
        } else if (state.isIngredientsVisible()) {
            binding.tabsWithSeparator.gone()
            binding.ingredientsInclude.root.visible()
            binding.instructionsInclude.root.gone()
            renderIngredientsState(state.ingredients)
        } else if (state.isInstructionsVisible()) {
            binding.tabsWithSeparator.gone()
            binding.ingredientsInclude.root.gone()
            binding.instructionsInclude.root.visible()
            state.instructions?.let { renderInstructions(it) }
        } else {
            binding.tabsWithSeparator.gone()
            binding.ingredientsInclude.root.gone()
            binding.instructionsInclude.root.gone()
        }
    }

    private fun renderIngredientsState(state: List<ShoppingListItem>?) = with(binding.ingredientsInclude) {
        // A null list counts as 0 in the title.
        title.text = getString(R.string.recipe_details_ingredients_count, state?.size ?: 0)
        addToShoppingList.setOnClickListener {
            // The list is captured at render time; with a null list the button does nothing.
            state?.let { items -> showSelectIngredient { ingredients = items } }
        }
        // Each item keeps its id and shows fullName, or an empty string when the name is null.
        ingredientsAdapter.submitList(state?.map { IngredientUi(it.id, it.fullName.orEmpty()) })
    }

    private fun renderInstructions(state: Instructions) = with(binding.instructionsInclude) {
        // Both start-cooking buttons are rebound on each render so that cooking mode always opens
        // with the newest instructions; the top one is also bound with every tabs state.
        binding.instructionsInclude.startCooking.setOnClickListener { navigateToCookingMode(state) }
        binding.startCookingTop.setOnClickListener { navigateToCookingMode(state) }
        // STEP instructions become a numbered list, and every other type is shown as one block of
        // text.
        when (state.type) {
            InstructionType.STEP -> {
                steps.visible()
                text.gone()
                // Numbers start at 1: texts ["Boil", "Serve"] become steps 1 "Boil" and 2 "Serve".
                stepsAdapter.submitList(state.texts.mapIndexed { index, item ->
                    InstructionStepUi(index + 1, item)
                })
            }
            else -> {
                steps.gone()
                text.visible()
                // joinToString uses its default ", " separator, so ["Boil", "Serve"] shows as
                // "Boil, Serve".
                text.text = state.texts.joinToString(transform = { it })
            }
        }
    }

    private fun renderImageState(state: String?) = with(binding.image) {
        // The lambda passed to loadImage hides the view; after that, visibility is set again from
        // whether the URL is non-empty.
        loadImage(state) { gone() }
        visibleIfTrueGoneOtherwise(state.isNotNullOrEmpty())
    }

    private fun renderTitleState(state: String?) {
        binding.title.text = state
    }

    private fun renderCookTimeState(state: Int?) = with(binding.cookTime) {
        // For 5 the value is "5 " followed by the plural suffix picked for a count of 5; a null
        // time leaves the value null and hides the view.
        value = state?.let {
            val cookTimeMinutesSuffix = resources.getQuantityString(R.plurals.minutes_abbreviated, it)
            "$it $cookTimeMinutesSuffix"
        }
        visibleIfTrueGoneOtherwise(state.isNotNull())
    }

    private fun renderServingsState(state: Int?) = with(binding.servings) {
        // A null count leaves the last count in place and only hides the control.
        state?.let { setCount(it) }
        visibleIfTrueGoneOtherwise(state.isNotNull())
    }

    private fun renderAddToMealState(state: MealType) {
        binding.addToMeal.setText(state.addToMealResId)
    }

    private fun renderFavoriteState(state: Boolean) {
        binding.favorite.isFavorite = state
    }

    private fun popUpToMealDetails(recipe: Recipe) {
        // The same key names the result request and the bundle entry, so the receiver must listen
        // for "key_recipe" and read the recipe under that key.
        setFragmentResult("key_recipe", bundleOf("key_recipe" to recipe))
        // Passing false as inclusive keeps meal details on the back stack and removes everything
        // above it.
        findNavController().popBackStack(R.id.navigation_meals_details, false)
    }

    private fun navigateToCookingMode(instructions: Instructions) {
        val arguments = bundleOf("key_instructions" to instructions)
        // The shared-axis Z transitions go on the host's current first child before navigating, so
        // that fragment uses them when leaving and when coming back.
        getCurrentNavigationFragment()?.apply {
            exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
            reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        }
        findNavController().navigate(
            R.id.action_navigation_recipe_details_to_navigation_cooking_mode,
            arguments
        )
    }
}

// First child fragment of the activity's primary navigation host, if any.
fun Fragment.getCurrentNavigationFragment(): Fragment? =
    requireActivity().supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.first()
