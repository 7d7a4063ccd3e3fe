/*
 * Instrumented Robolectric tests that drive the meal plan feature of the app end to end, from a
 * family whose free trial has just started through meal details, dish details, cooking mode,
 * recipe search and favourites, and on into shopping lists. Each UI test calls inTrial, through
 * explore or recipe where needed, to get a MainActivity past the plans dialogs. It then works
 * either through the screen's view model or by clicking views, and uses await to poll until the
 * asynchronous state settles. Recipes come from the local SpoonacularServer in the companion
 * object, whose URL is written to a system property before every test. The final test calls the
 * rescaling use case and the filter mapping directly, without any screen.
 */
package com.ralmelor.familydaily.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralmelor.familydaily.domain.use_cases.shopping.RecalculateIngredientsQuantityUseCase
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.meal.Instructions
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list.SelectIngredientsFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list.ChooseShoppingListFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details.DishDetailsFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.MealsDetailsFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.MealsDetailsViewModel
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.showMealsDetails
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.MealPlanFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.RecipeDetailsFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.RecipeDetailsViewModel
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.RecipesFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.cooking_mode.CookingModeFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.ExploreFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.ExploreUiState
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.ExploreViewModel
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.toFilter
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.favorites.FavoritesFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.favorites.FavoritesViewModel
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.favorites.RecipesState
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.RecipesPagingAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.meal_plan_settings.MealPlanSettingsViewModel
import com.ralmelor.familydaily.enums.Metrics
import com.ralmelor.familydaily.ui.model.SettingsMeasureUi
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.ShoppingDetailsFragment
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemUi
import com.ralmelor.familydaily.presentation.payments.all_plans.AllPlansDialogFragment
import com.ralmelor.familydaily.presentation.payments.free_trial.confirmation.FreeTrialConfirmationDialogFragment
import com.ralmelor.familydaily.presentation.payments.free_trial.instroduction.FreeTrialIntroductionDialogFragment
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.spoonacular.enums.CookTime
import com.ralmelor.familydaily.spoonacular.enums.Cuisine
import com.ralmelor.familydaily.spoonacular.enums.MealType as SpoonacularMealType
import com.ralmelor.familydaily.ui.model.meal.details.MealItemUi
import com.ralmelor.familydaily.ext.toCalendar
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.lifecycleScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.spoonacular.SpoonacularServer

/** The meal plan behind the app's own free trial: a date's dishes, recipes from the Spoonacular stand-in, and their ingredients. */
@RunWith(AndroidJUnit4::class)
class MealPlanTest : AppTest() {
    /** The Spoonacular stand-in, started inside Robolectric's sandbox (its random source reads the SDK version). */
    companion object { val spoonacular by lazy { SpoonacularServer.start(port = 0, seed = 1) } }

    /**
     * Reading spoonacular here starts the lazy server on the first test, and later tests reuse it.
     * Port 0 lets the system pick a free port, so the URL is only known after startup.
     */
    @Before
    fun pointAtSpoonacular() = System.setProperty("familydaily.spoonacularUrl", spoonacular.url).let { }

    /**
     * The cast throws if the container holds another fragment, so every navigation assertion also
     * checks that the nav host is there.
     */
    private fun MainActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment

    /**
     * Lists the view and then every descendant, depth first, with each parent before its children.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
    private fun View.texts() = all().filterIsInstance<TextView>().map { it.text.toString() }

    /** Clicks the row or button that shows [text]. */
    private fun View.tap(text: String) {
        // The block returns null until a TextView with exactly this text exists, so await keeps
        // retrying while rows are still loading.
        var v: View? = await {
            // The measure and layout run inside the retried block, so each attempt lays out rows
            // that the adapter has added since the last one.
            if (this is RecyclerView) View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY).let { measure(it, it); layout(0, 0, 1000, 1000) } // a list in a pager page has no size here
            all().firstOrNull { it is TextView && it.text.toString() == text }
        }
        // The matched text is often a label inside a clickable row, so the loop climbs parents
        // until it finds a view with a click listener. If none has one, v ends as null and the
        // next line throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** Signs [email]'s family up; the meal plan gives way to the plans dialog, closing the main screen's one offers the trial, which is started. */
    private fun inTrial(email: String): MainActivity {
        // newFamily and the activity built below set up the trial; the dialogs shown after the tab
        // switch drive it.
        newFamily(email)
        // setup() takes the activity through create, start and resume, so its views and nav host
        // exist at once.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.nav_view)
        tabs.selectedItemId = R.id.navigation_meal_plan
        // Waits for at least two plans dialogs, one from opening the meal plan and one from the
        // main screen, because each must be closed to reach the trial offer.
        val plans = await { main.supportFragmentManager.fragments.filterIsInstance<AllPlansDialogFragment>().takeIf { it.size >= 2 } }
        // Without a trial, selecting the tab must not leave the nav controller on the meal plan
        // destination.
        assertNotEquals(R.id.navigation_meal_plan, main.host().navController.currentDestination?.id)
        // Every plans dialog is closed, not just the first, because each one closed leads on to
        // the trial introduction.
        plans.forEach { it.requireView().findViewById<View>(R.id.close).performClick() }
        // Only once every introduction dialog is resumed are their start buttons clicked, so no
        // click lands on a dialog still being added.
        await { main.supportFragmentManager.fragments.filterIsInstance<FreeTrialIntroductionDialogFragment>().takeIf { it.isNotEmpty() && it.all { d -> d.isResumed } } }
            .forEach { it.requireView().findViewById<View>(R.id.free_trial_start).performClick() }
        main.dialog<FreeTrialConfirmationDialogFragment>() // shown once the trial is recorded
        // The tab is selected a second time because the first attempt was turned away before the
        // trial existed.
        tabs.selectedItemId = R.id.navigation_meal_plan
        return main
    }

    @Test
    fun `the meal plan opens the plans dialog until the app's free trial starts, then shows the plan`() {
        // After inTrial the meal plan screen must show, the nav controller must sit on it, and no
        // plans dialog may remain.
        val main = inTrial("mia@example.com")
        main.screen<MealPlanFragment>()
        assertEquals(R.id.navigation_meal_plan, main.host().navController.currentDestination?.id)
        assertEquals(0, main.supportFragmentManager.fragments.count { it is AllPlansDialogFragment })
    }

    @Test
    fun `a date's dinner gets dishes added, renamed and deleted, and saving keeps what is left`() {
        val main = inTrial("noa@example.com")
        // Captured once, so both open() calls address the same date's dinner.
        val today = System.currentTimeMillis()
        fun open(): MealsDetailsViewModel {
            main.screen<MealPlanFragment>().showMealsDetails { mealType { MealType.DINNER }; date { today } }
            return main.mealDetails()
        }
        val model = open()
        fun dishes() = model.mealDetailsUiState.value.items.filterIsInstance<MealItemUi>()
        model.addNewMealItem(MealType.DINNER, "Soup")
        model.addNewMealItem(MealType.DINNER, "Salad")
        // The destructuring relies on items keeping insertion order, so Soup is first and Salad
        // second.
        val (soup, salad) = dishes()
        model.onMealItemTitleChanged(soup.id, "Tomato soup")
        model.deleteMealItem(salad.id)
        model.save()
        // Waiting for the meal plan screen after save makes sure the next open() starts from a new
        // details screen.
        await { main.screen<MealPlanFragment>() }
        // The model is fresh, so the titles come from the stored meal rather than the edited
        // in-memory state; only the renamed soup should remain.
        val saved = open()
        assertEquals(listOf("Tomato soup"), await { saved.mealDetailsUiState.value.items.filterIsInstance<MealItemUi>().map { it.title }.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun `a dish deleted before the others renumbers the rows after it`() {
        val main = inTrial("ren@example.com")
        main.screen<MealPlanFragment>().showMealsDetails { mealType { MealType.DINNER }; date { System.currentTimeMillis() } }
        val model = main.mealDetails()
        model.addNewMealItem(MealType.DINNER, "Soup")
        model.addNewMealItem(MealType.DINNER, "Salad")
        val rows = main.screen<MealsDetailsFragment>().requireView()
        // Finds the row by its title view and reads the index label beside it in the same parent,
        // or gives null while the row is not yet drawn.
        fun number(title: String) = textViews(rows).firstOrNull { it.id == R.id.title && it.text.toString() == title }
            ?.let { (it.parent as View).findViewById<TextView>(R.id.index).text.toString() }
        // With Soup added first, Salad shows as the second row, "2.".
        await { number("Salad")?.takeIf { it == "2." } }
        model.deleteMealItem(model.mealDetailsUiState.value.items.filterIsInstance<MealItemUi>().first { it.title == "Soup" }.id)
        // If the wait for "1." times out, the assertion reports the number actually shown instead
        // of a bare timeout.
        runCatching { await { number("Salad")?.takeIf { it == "1." } } }.onFailure { assertEquals("1.", number("Salad")) }
    }

    @Test
    fun `a dish's cook time, servings and evening meal time edited in its details stay with the saved meal`() {
        val main = inTrial("sol@example.com")
        val today = System.currentTimeMillis()
        // Each call opens today's dinner again and returns whatever details model the screen then
        // holds.
        fun meal() = main.screen<MealPlanFragment>().showMealsDetails { mealType { MealType.DINNER }; date { today } }.let { main.mealDetails() }
        fun MealsDetailsViewModel.dish() = mealDetailsUiState.value.items.filterIsInstance<MealItemUi>().firstOrNull()
        val model = meal()
        model.addNewMealItem(MealType.DINNER, "Stew")
        val stew = model.dish()!!
        // Expanding a dish opens DishDetailsFragment, which the next block expects to be the
        // current screen.
        model.expand(stew.id)
        main.screen<DishDetailsFragment>().run {
            viewModel.onCookTimeChanged(40)
            viewModel.onServingsChanged(6)
            // The second call replaces the first, so 20:30 is the value expected to persist.
            viewModel.onMealTimeChanged(19, 0) // what the time picker gives for 7 pm, then for 8:30 pm
            viewModel.onMealTimeChanged(20, 30)
            requireView().findViewById<View>(R.id.save).performClick()
        }
        // The dish screen's save alone is not enough; the meal itself is saved too, before it is
        // reopened.
        main.screen<MealsDetailsFragment>().viewModel.save()
        val again = meal()
        // The reopened model fills asynchronously, so the dish is awaited before it is expanded.
        again.expand(await { again.dish() }.id)
        val dish = main.screen<DishDetailsFragment>().viewModel.dishDetailsUiState.value
        // Expected values in order: 40 minutes, 6 servings, hour 20, minute 30 and today's day of
        // year, so the edited time keeps the meal's date.
        assertEquals(listOf(40, 6, 20, 30, today.toCalendar()[Calendar.DAY_OF_YEAR]), dish.mealTime!!.time!!.toCalendar().let {
            listOf(dish.cookTime, dish.servings, it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE], it[Calendar.DAY_OF_YEAR]) })
    }

    @Test
    fun `a dish saved after cooking mode goes back to its meal once, and the meal keeps it`() {
        val main = inTrial("zed@example.com")
        main.screen<MealPlanFragment>().showMealsDetails { mealType { MealType.DINNER }; date { System.currentTimeMillis() } }
        val model = main.mealDetails()
        model.addNewMealItem(MealType.DINNER, "Stew")
        model.expand(await { model.mealDetailsUiState.value.items.filterIsInstance<MealItemUi>().firstOrNull() }.id)
        val dish = main.screen<DishDetailsFragment>()
        // After instructions are set, the test waits for the start-cooking button to be shown.
        dish.viewModel.onInstructionsChanged(Instructions(texts = listOf("Simmer")))
        await { dish.view?.findViewById<View>(R.id.start_cooking)?.takeIf { it.isShown } }.performClick()
        main.screen<CookingModeFragment>().requireView().findViewById<View>(R.id.close).performClick()
        // Returning from cooking mode rebuilds the dish view, so the save button is looked up only
        // once the new view is attached.
        await { main.screen<DishDetailsFragment>().view?.takeIf { it.isAttachedToWindow } }.findViewById<View>(R.id.save).performClick() // its view made anew
        await { main.screen<MealsDetailsFragment>().takeIf { it.isResumed } }
        // Idling another second gives any second back-navigation time to run, so the destination
        // check below catches one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.navigation_meals_details, main.host().navController.currentDestination?.id)
        assertEquals(listOf("Stew"), main.mealDetails().mealDetailsUiState.value.items.filterIsInstance<MealItemUi>().map { it.title })
    }

    /** A trial family's explore screen, reached from today's meal details through an "Add from recipes" row, and its model. */
    private fun explore(email: String): Triple<MainActivity, ExploreFragment, ExploreViewModel> {
        val main = inTrial(email)
        main.screen<MealPlanFragment>().showMealsDetails { mealType { MealType.DINNER }; date { System.currentTimeMillis() } }
        main.screen<MealsDetailsFragment>().requireView().tap("Add from recipes")
        // ExploreFragment is a child of RecipesFragment, not of the activity, so it is searched in
        // the child fragment manager and must be resumed.
        val explore = await { main.screen<RecipesFragment>().childFragmentManager.fragments.filterIsInstance<ExploreFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // The view model is taken from the fragment's own store, so the test and the fragment
        // share its state as long as the fragment scopes it there too.
        return Triple(main, explore, ViewModelProvider(explore)[ExploreViewModel::class.java])
    }

    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.recipes)
    /**
     * Reads titles from the paging adapter's current snapshot, that is, only the pages loaded so
     * far.
     */
    private fun ExploreFragment.titles() = (list().adapter as RecipesPagingAdapter).snapshot().items.map { it.title }

    /** Searches [title] on a trial family's explore screen and opens its details. */
    private fun recipe(email: String, title: String): Triple<MainActivity, RecipeDetailsFragment, RecipeDetailsViewModel> {
        val (main, explore, model) = explore(email)
        model.onQueryChanged(title)
        // Tapping waits until the search narrows to this one title, so the tap cannot hit a
        // different row.
        await { explore.titles().takeIf { it == listOf(title) } }
        explore.list().tap(title)
        val details = main.screen<RecipeDetailsFragment>()
        return Triple(main, details, ViewModelProvider(details)[RecipeDetailsViewModel::class.java])
    }

    @Test
    fun `explore shows random recipes, then searches them by text and narrows by cuisine, meal type and cook time`() {
        val (_, explore, model) = explore("ona@example.com")
        await { explore.titles().takeIf { it.isNotEmpty() } }
        model.onQueryChanged("soup")
        // Compared as sets because only membership is asserted, not result order.
        setOf("Miso Soup", "French Onion Soup").let { soups -> await { explore.titles().toSet().takeIf { it == soups } } }
        // The query is cleared first, so the next results depend only on cuisine and meal type.
        model.onQueryChanged("")
        model.onCuisineChanged(listOf(Cuisine.ITALIAN))
        model.onMealTypeChanged(SpoonacularMealType.MAIN_COURSE)
        setOf("Spaghetti Carbonara", "Margherita Pizza").let { italian -> await { explore.titles().toSet().takeIf { it == italian } } }
        // Adding the 30-minute limit cuts the two Italian main courses down to Spaghetti
        // Carbonara.
        model.onCookTimeChanged(CookTime.MAX_30_MINS)
        await { explore.titles().takeIf { it == listOf("Spaghetti Carbonara") } }
    }

    @Test
    fun `a searched recipe's ingredients rescale with its servings, and adding it puts it in the meal`() {
        val (main, details, recipe) = recipe("pia@example.com", "Spaghetti Carbonara")
        fun amounts() = recipe.recipeDetailsUiState.value.tabsState.ingredients!!.map { it.quantity }
        // The baseline is captured only once servings reads 4, so the doubling below has a known
        // starting point.
        val four = await { amounts().takeIf { recipe.recipeDetailsUiState.value.servings == 4 } }
        recipe.onServingsChanged(8)
        // Going from 4 to 8 servings doubles each numeric amount, and a whole result loses ".0".
        // For example "200" becomes 400.0 and then "400", "0.5" becomes "1", and a text amount is
        // expected unchanged.
        assertEquals(four.map { q -> q?.toDoubleOrNull()?.let { (it * 2).toString().removeSuffix(".0") } ?: q }, await { amounts().takeIf { it != four } })
        details.requireView().findViewById<View>(R.id.add_to_meal).performClick()
        // Adding to the meal is expected to move to the meal details screen, whose model should
        // then hold the recipe as a dish.
        val meal = main.screen<MealsDetailsFragment>().viewModel
        assertEquals(listOf("Spaghetti Carbonara"), await { meal.mealDetailsUiState.value.items.filterIsInstance<MealItemUi>().map { it.title }.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun `with metric units chosen in the settings, a searched recipe's ingredients come in grams`() {
        val (main, explore, model) = explore("met@example.com")
        // Scoped to the activity, so the settings model outlives any one screen during the test.
        val settings = ViewModelProvider(main)[MealPlanSettingsViewModel::class.java]
        settings.onMeasureChanged(Metrics.METRIC)
        // The collection lasts as long as the activity's lifecycle scope.
        settings.uiState.launchIn(main.lifecycleScope) // read as the settings screen does
        await { settings.uiState.value.filterIsInstance<SettingsMeasureUi>().firstOrNull { it.metrics.isMetric() } }
        model.onQueryChanged("Spaghetti Carbonara")
        await { explore.titles().takeIf { it == listOf("Spaghetti Carbonara") } }
        // single() fails if the search returns more than one recipe or more than one ingredient
        // named spaghetti.
        val spaghetti = (explore.list().adapter as RecipesPagingAdapter).snapshot().items.single().recipe.ingredients!!.single { it.name == "spaghetti" }
        assertEquals("400" to "grams", spaghetti.quantity to spaghetti.unit)
    }

    @Test
    fun `cooking mode from a recipe's start-cooking button shows its steps and steps through them`() {
        val (main, details, _) = recipe("kit@example.com", "Spaghetti Carbonara")
        await { details.requireView().findViewById<View>(R.id.start_cooking_top).takeIf { it.isShown && it.hasOnClickListeners() } }.performClick() // shown above the ingredients tab
        val cooking = main.screen<CookingModeFragment>().requireView()
        // Each poll first lets the main looper run for 100 ms, then checks both the step counter
        // and the step text on the page.
        fun at(step: String, text: String) = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the pager scrolls
            (cooking.findViewById<TextView>(R.id.current).text == step && text in cooking.texts()).takeIf { it }
        }
        // The total label shows four steps for this recipe.
        assertEquals("/ 4", cooking.findViewById<TextView>(R.id.steps).text)
        cooking.findViewById<View>(R.id.next).performClick()
        at("2", "Fry the pancetta until crisp.")
        cooking.findViewById<View>(R.id.previous).performClick()
        at("1", "Cook the spaghetti in salted boiling water until al dente.")
    }

    @Test
    fun `a recipe's selected ingredients go to a new shopping list`() {
        val (main, details, recipe) = recipe("uma@example.com", "Greek Salad")
        await { details.requireView().findViewById<View>(R.id.add_to_shopping_list).takeIf { it.hasOnClickListeners() } }.performClick()
        main.dialog<SelectIngredientsFragment>().requireView().findViewById<View>(R.id.next).performClick()
        // Only the rows of a new list are checked, not any existing list.
        main.dialog<ChooseShoppingListFragment>().requireView().tap("New Shopping List")
        // Both sides are sorted because the shopping list groups items by category and does not
        // keep recipe order.
        val names = recipe.recipeDetailsUiState.value.tabsState.ingredients!!.map { it.name }.sorted()
        val list = main.dialog<ShoppingDetailsFragment>().viewModel.shoppingListItemsUiState
        // all of them show, those the catalog has no item for under its Uncategorized category
        await { list.value.filterIsInstance<ShoppingListItemUi>().map { it.name }.sorted().takeIf { it == names } }
    }

    @Test
    fun `a recipe marked favourite in its details shows on the favourites tab until it is unmarked`() {
        val (main, explore, model) = explore("rae@example.com")
        model.onQueryChanged("hummus")
        await { explore.titles().takeIf { it == listOf("Hummus") } }
        fun toggle(list: Fragment) {
            list.list().tap("Hummus")
            main.screen<RecipeDetailsFragment>().requireView().run { findViewById<View>(R.id.favorite).performClick(); findViewById<View>(R.id.back).performClick() }
        }
        toggle(explore)
        val recipes = main.screen<RecipesFragment>()
        // Page 1 of the pager is the favourites tab; setting it directly avoids tapping the tab
        // strip.
        recipes.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        val tab = await { recipes.childFragmentManager.fragments.filterIsInstance<FavoritesFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val favourites = ViewModelProvider(tab)[FavoritesViewModel::class.java]
        fun shown() = (favourites.uiState.value as? RecipesState.Recipes)?.list?.map { it.title }
        assertEquals(listOf("Hummus"), await { shown()?.takeIf { it.isNotEmpty() } })
        // The same toggle from the favourites tab unmarks the recipe, so the tab's state should
        // become RecipesState.Empty.
        toggle(tab)
        await { (favourites.uiState.value == RecipesState.Empty).takeIf { it } }
    }

    @Test
    fun `servings rescale numeric amounts only, and explore searches only when a filter is set`() = runBlocking {
        // Two items have numeric amounts and one does not, so both rescaling paths are covered.
        val items = listOf(ShoppingListItem(quantity = "3", name = "eggs"), ShoppingListItem(quantity = "1.5", name = "milk"), ShoppingListItem(quantity = "pinch", name = "salt"))
        val rescale = RecalculateIngredientsQuantityUseCase()
        // From 3 servings to 2, eggs go 3 × 2 / 3 = 2 and milk 1.5 × 2 / 3 = 1, while "pinch" is
        // kept as written.
        assertEquals(listOf("2", "1", "pinch"), rescale(items, 3, 2).map { it.quantity })
        assertEquals(listOf("1", "0.5", "pinch"), rescale(items, 2, 1).map { it.quantity })
        // Scaling from 0 servings is expected to give the same output as the 2-to-1 call above.
        assertEquals(listOf("1", "0.5", "pinch"), rescale(items, 0, 4).map { it.quantity }) // no servings to scale from
        // The default state has no filter, so explore shows random recipes, as the explore test
        // expects.
        assertEquals(false, ExploreUiState().toFilter().hasFilters())
        // Setting any one of query, cuisine, meal type or cook time alone is enough for the state
        // to count as filtered.
        assertEquals(listOf(true, true, true, true), listOf(ExploreUiState(query = "pie"), ExploreUiState(cuisine = listOf(Cuisine.THAI)),
            ExploreUiState(mealType = SpoonacularMealType.SOUP), ExploreUiState(cookTime = CookTime.MAX_15_MINS)).map { it.toFilter().hasFilters() })
    }
}
