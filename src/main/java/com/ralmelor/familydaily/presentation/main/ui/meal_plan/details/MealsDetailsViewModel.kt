/*
 * Backs the meal details screen for one date. On creation it loads the meal-type settings and the
 * meals for the navigation arguments, then builds a flat list of adapter rows into one UI state
 * flow. Edits change the in-memory newMeals list and the typed but not yet submitted titles in
 * newStates. After each edit the row list is rebuilt where needed, and the flag telling whether
 * newMeals still equals the oldMeals baseline is recomputed. save checks the subscription, turns
 * pending typed titles into items, persists newMeals and sets isSaved. The screen resets one-shot
 * flags such as isSaved, needToSubscribe and expandMealItem through the matching onSaved,
 * onSubscriptionsShown and onExpanded calls.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.TAG
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.domain.use_cases.meal.GetMealByIdOrMealsByDateUseCase
import com.ralmelor.familydaily.domain.use_cases.meal.SaveMealsUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.GetMealDetailsSettingsUseCase
import com.ralmelor.familydaily.domain.use_cases.subscription.HasValidSubscriptionUseCase
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.model.Dish
import com.ralmelor.familydaily.model.MealTime
import com.ralmelor.familydaily.model.meal.Meal
import com.ralmelor.familydaily.model.meal.MealItem
import com.ralmelor.familydaily.model.meal.Recipe
import com.ralmelor.familydaily.model.meal.findById
import com.ralmelor.familydaily.model.meal.findByItemId
import com.ralmelor.familydaily.model.meal.findByType
import com.ralmelor.familydaily.model.meal.findMealItem
import com.ralmelor.familydaily.model.meal.meal
import com.ralmelor.familydaily.model.meal.recipe
import com.ralmelor.familydaily.ui.model.meal.MealTimeUi
import com.ralmelor.familydaily.ui.model.meal.details.MealItemAddUi
import com.ralmelor.familydaily.ui.model.meal.details.MealItemTypeUi
import com.ralmelor.familydaily.ui.model.meal.details.MealItemUi
import com.ralmelor.familydaily.ui.model.meal.details.NewMealItemUi
import com.ralmelor.familydaily.utils.time.format
import com.ralmelor.familydaily.ui.model.adapter.Item
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MealsDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val hasValidSubscriptionUseCase: HasValidSubscriptionUseCase,

    private val getMealByIdOrMealsByDate: GetMealByIdOrMealsByDateUseCase,
    private val getMealTypeSettingsForMealDetails: GetMealDetailsSettingsUseCase,

    private val saveMeals: SaveMealsUseCase
) : ViewModel() {

    /**
     * Arguments must be stored under this key; the !! makes construction throw if they are absent.
     */
    private val mealsDetailsArgs = savedStateHandle.get<MealsDetailsArgs>("key_meals_details_arguments")!!

    private val _mealDetailsUiState: MutableStateFlow<MealDetailsUiState> =
        MutableStateFlow(
            MealDetailsUiState(
                isSingleMeal = mealsDetailsArgs.isSingleMeal
            )
        )
    val mealDetailsUiState: StateFlow<MealDetailsUiState> = _mealDetailsUiState.asStateFlow()

    /**
     * True while the edited meals differ from the loaded ones or any new-item field holds text;
     * recomputed by updateUnsavedChanges after edits.
     */
    private val _unsavedChangesState = MutableStateFlow(false)
    val unsavedChangesState: SharedFlow<Boolean> = _unsavedChangesState.asSharedFlow()

    /** map of new (temporary) [MealItem] names to display while user is typing */
    private val newStates = HashMap<MealType, String>()

    /**
     * Baseline as loaded, never edited here; only used for the unsaved-changes comparison.
     */
    private var oldMeals = emptyList<Meal>()
    /**
     * Working copy that every edit changes and that save and deleteMeal persist.
     */
    private var newMeals = mutableListOf<Meal>()

    private var mealTypeSettings: List<MealTypeSettingEntity> = emptyList()

    init {
        // The title depends only on the date in the arguments, so it is set at once, before the
        // coroutine loads anything.
        updateTitleState()

        viewModelScope.launch {
            // Settings must load before updateMealsItemsState, which builds rows only for visible
            // settings; with no settings the row list stays empty.
            mealTypeSettings = getMealTypeSettingsForMealDetails.invoke(mealsDetailsArgs.mealType)

            newMeals = getMealByIdOrMealsByDate.invoke(mealsDetailsArgs).toMutableList()

            // A second load fills the baseline that updateUnsavedChanges compares against.
            oldMeals = getMealByIdOrMealsByDate.invoke(mealsDetailsArgs).toMutableList()

            // Rows are built before expand runs, so the expanded dish refers to a meal already on
            // screen.
            updateMealsItemsState()

            // expand if dish id was set
            mealsDetailsArgs.dishId?.let { expand(it) }

            // update no meals state
            _mealDetailsUiState.update { it.copy(isNew = oldMeals.isEmpty()) }
        }
    }

    internal val date get() = mealsDetailsArgs.date

    private fun updateTitleState() {

        if (mealsDetailsArgs.isSingleMeal) {
            // A single meal shows the short date, for example "Mon, Jan 6"; otherwise the full
            // weekday name, for example "Monday".
            _mealDetailsUiState.update { it.copy(title = date.format("EEE, MMM d")) }
        } else {
            _mealDetailsUiState.update { it.copy(title = date.format("EEEE")) }
        }
    }

    /**
     * For each visible setting, in settings order, it emits a header, then the meal's items
     * numbered from 1, then a new-item row, then an add-from-recipes row unless single-meal.
     * Example: breakfast with two items gives header, items 1 and 2, a new-item row numbered 3,
     * and an add row.
     */
    private fun updateMealsItemsState() {

        val mealItems = mutableListOf<Item>()

        mealTypeSettings.filter { it.isVisible }.forEach {
            // attach meal type time
            val meal = newMeals.findByType(it.mealType)

            // Default time for the type: the settings pair (hour, minute) applied to the date, so
            // (8, 30) gives 08:30 on that day; MealTimeUi also gets the meal's own time, which may
            // be null.
            val c = date.toCalendar().apply {
                set(Calendar.HOUR_OF_DAY, it.time.first.toInt())
                set(Calendar.MINUTE, it.time.second.toInt())
            }
            mealItems.add(
                MealItemTypeUi(
                    type = it.mealType,
                    mealTimeUi = MealTimeUi(meal?.mealTime, c.timeInMillis)
                )
            )

            // attach meal items
            val mealItemUis = newMeals.find { m -> m.type == it.mealType }
                ?.items
                ?.mapIndexed { index, mealItem ->
                    MealItemUi(mealItem.id, index + 1, mealItem.recipe.title)
                }
                ?: emptyList()
            mealItems.addAll(mealItemUis)

            // add an empty item
            mealItems.add(NewMealItemUi(newStates[it.mealType] ?: "", it.mealType, mealItemUis.size + 1))

            // add an item to add meal item from recipes
            if (!mealsDetailsArgs.isSingleMeal) {
                mealItems.add(
                    MealItemAddUi(
                        mealType = it.mealType,
                        date = mealsDetailsArgs.date,
                        icon = R.drawable.ic_add,
                        text = R.string.meal_details_add_from_recipes
                    )
                )
            }
        }

        _mealDetailsUiState.update { it.copy(items = mealItems) }
    }

    fun save() {
        viewModelScope.launch {
            // Without a valid subscription nothing is persisted; the screen is asked to show
            // subscriptions instead.
            if (!hasValidSubscriptionUseCase()) {
                _mealDetailsUiState.update { it.copy(needToSubscribe = true) }
                return@launch
            }

            // Runs before persisting so text typed but never submitted is saved as items.
            checkNewItemToAdd()

            saveMeals.invoke(newMeals)

            _mealDetailsUiState.update { it.copy(isSaved = true) }
        }
    }

    /**
     * Every non-blank typed title becomes an item of its meal type; the entries stay in newStates
     * afterwards.
     */
    private fun checkNewItemToAdd() {
        newStates.forEach {
            if (it.value.isNotBlank()) {
                addNewMealItem(it.key, it.value)
            }
        }
    }

    fun addNewMealItem(mealType: MealType, title: String) {
        // do not add empty item
        if (title.isBlank()) return

        // Builds a recipe holding only the typed title and attaches it as a new item.
        addMealItem(mealType = mealType, recipe = recipe { this.title { title } })
        updateUnsavedChanges()
    }

    fun onMealItemTitleChanged(mealItemId: String, title: String) {
        // Searches the items of all meals; an unknown id is ignored. Rows are not rebuilt because
        // the edited field already shows the text.
        val mealItem = newMeals.flatMap { it.items }.findById(mealItemId) ?: return
        mealItem.recipe.title = title
        updateUnsavedChanges()
    }

    fun onMealTimeChanged(mealId: String, mealTime: Long) {
        newMeals.findById(mealId)?.mealTime = mealTime
        updateMealsItemsState()
        updateUnsavedChanges()
    }

    /**
     * Creates and adds a meal for the type when none exists, so a time can be stored even before
     * any item is added.
     */
    fun onMealTimeChanged(mealType: MealType, mealTime: Long) {
        Log.d(TAG, mealType.toString())

        // add a new meal for meal type
        val meal = (newMeals.findByType(mealType) ?: meal {
            type { mealType }
            date { this@MealsDetailsViewModel.date }
        }.also { newMeals.add(it) }).apply {
            this.mealTime = mealTime
        }

        updateMealsItemsState()
        updateUnsavedChanges()
    }

    fun addFromRecipe(mealType: MealType, recipe: Recipe) {
        addMealItem(mealType = mealType, recipe = recipe)
        updateUnsavedChanges()
    }

    /**
     * Finds the meal of the type or builds one for the date, appends the item by assigning a new
     * list, and adds the meal to newMeals only when no meal of that type was present, so a type
     * never gets two meals.
     */
    private fun addMealItem(mealType: MealType, recipe: Recipe) {
        // add a new meal for meal type
        val meal = newMeals.find { it.type == mealType } ?: meal {
            type { mealType }
            date { this@MealsDetailsViewModel.date }
        }

        // add the item to the meal, add meal if new
        val item = MealItem(recipe = recipe)
        meal.items = meal.items + item

        if (newMeals.none { it.type == mealType }) newMeals.add(meal)

        updateMealsItemsState()
        updateUnsavedChanges()
    }

    fun onNewMealItemTitleChanged(mealType: MealType, title: String) {
        newStates[mealType] = title
        updateMealsItemsState()
        updateUnsavedChanges()
    }

    fun expand(id: String) {
        // The id is a meal item id; nothing happens if no meal holds it. The current time is
        // passed as the second part of MealTime.
        val meal = newMeals.findByItemId(id) ?: return
        newMeals.findMealItem(id)?.let { mealItem ->
            val mealTime = MealTime(
                meal.mealTime,
                Calendar.getInstance().timeInMillis
            )
            val dish = Dish(meal.id, mealTime, mealItem)
            _mealDetailsUiState.update { it.copy(expandMealItem = dish) }
        }
    }

    /**
     * Clears the request so the item is not expanded again on the next state emission.
     */
    fun onExpanded() {
        _mealDetailsUiState.update { it.copy(expandMealItem = null) }
    }

    /**
     * Replaces the item with the same id in every meal without rebuilding rows; an id not found
     * changes nothing except the unsaved flag.
     */
    fun updateMealItem(newMealItem: MealItem) {
        newMeals.forEach { meal ->
            meal.items.indexOfFirst { mealItem -> mealItem.id == newMealItem.id }.let { index ->
                if (index >= 0) meal.items = meal.items.toMutableList().also { it[index] = newMealItem }
            }
        }

        updateUnsavedChanges()
    }

    /**
     * Removes matching items from all meals but keeps the meals, even when they end up empty; a
     * null id only matches items whose id is null.
     */
    fun deleteMealItem(id: String?) {
        // remove meal item with id [id]

        newMeals.forEach { meal ->
            meal.items = meal.items.filterNot { it.id == id }
        }

        updateMealsItemsState()
        updateUnsavedChanges()
    }

    fun deleteMeal() {
        // Marks every meal in the working list deleted and persists them; the UI state is not
        // changed here.
        newMeals.forEach { it.deleted = true }

        saveMeals.invoke(newMeals)
    }

    fun onSubscriptionsShown() {
        _mealDetailsUiState.update { it.copy(needToSubscribe = false) }
    }

    fun onErrorShown() {
        _mealDetailsUiState.update { it.copy(errorMessage = null) }
    }

    fun onSaved() {
        _mealDetailsUiState.update { it.copy(isSaved = false) }
    }

    private fun updateUnsavedChanges() {
        // The != compares the lists element by element with the meals' equals, so changes made in
        // place to newMeals count only if equals sees them.
        _unsavedChangesState.update { newMeals != oldMeals || newStates.values.any { it.isNotEmpty() } }
    }
}
