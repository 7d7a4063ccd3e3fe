/*
 * Loads a Dish from saved state and mirrors its meal item and recipe fields into one UI state
 * flow, which the screen reads. Each change handler first writes the new value into the shared
 * Dish, MealItem or Recipe objects and then copies it into the state, so the objects and the flow
 * stay in step. Favorite saving, chef lookup and ingredient scaling run as use cases in
 * viewModelScope. save() only puts the edited dish into dishToSave, and a duplicate reminder sets
 * infoMessage until onInfoMessageShown clears it.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.isNull
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.domain.use_cases.GetProfilesUseCase
import com.ralmelor.familydaily.domain.use_cases.recipe.UpdateRecipeFavoriteUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.RecalculateIngredientsQuantityUseCase
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.model.Dish
import com.ralmelor.familydaily.model.Document
import com.ralmelor.familydaily.model.MealTime
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.meal.Instructions
import com.ralmelor.familydaily.model.meal.MealItem
import com.ralmelor.familydaily.model.meal.Recipe
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage
import com.ralmelor.familydaily.presentation.mapppers.RecipeToImageUiStateMapper
import com.ralmelor.familydaily.presentation.mapppers.ReminderUiMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DishDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val updateRecipeFavoriteUseCase: UpdateRecipeFavoriteUseCase,
    private val getProfilesUseCase: GetProfilesUseCase,
    private val recalculateIngredientsQuantityUseCase: RecalculateIngredientsQuantityUseCase,
    private val imageUiMapper: RecipeToImageUiStateMapper,
    private val reminderUiMapper: ReminderUiMapper
) : ViewModel() {

    /**
     * The argument under "key_meal_item" must be present, or construction throws a
     * NullPointerException; mealItem and recipe are read once from this dish, so later edits
     * through them go to the objects the dish held at construction.
     */
    private val dish: Dish = savedStateHandle.get<Dish>("key_meal_item")!!
    private val mealItem: MealItem = dish.mealItem
    private val recipe: Recipe = mealItem.recipe

    private val _dishDetailsUiState = MutableStateFlow(DishDetailsUiState())
    val dishDetailsUiState: StateFlow<DishDetailsUiState> = _dishDetailsUiState.asStateFlow()

    init {
        val imageUi = imageUiMapper.transform(recipe)
        val title = recipe.title
        val cookTime = recipe.cookTime
        val mealTime = dish.mealTime
        // A null reminder list is shown as an empty one.
        val reminders = prepareRemindersUi(mealItem.reminders.orEmpty())
        val chefs = mealItem.chefs
        val servings = recipe.servings
        val ingredients = recipe.ingredients
        val instructions = recipe.instructions
        val favorite = recipe.favorite
        _dishDetailsUiState.update { currentState ->
            currentState.copy(
                image = imageUi,
                title = title,
                favorite = favorite,
                cookTime = cookTime,
                mealTime = mealTime,
                reminders = reminders,
                chefs = chefs,
                servings = servings,
                ingredients = ingredients,
                instructions = instructions,
            )
        }
        // These run after the first state is set, so the ingredients written by the recalculation
        // replace the ones copied above.
        checkIsAndUpdateIfRecipeFavorite()
        calculateDefaultRecipeIngredientsQuantity()
    }

    private fun calculateDefaultRecipeIngredientsQuantity() {
        viewModelScope.launch {
            recalculateIngredientsQuantity()
        }
    }

    /**
     * The same servings value is passed as old and new, with null taken as 1 (4 and 4, say); the
     * use case's return value is not used, and the state then re-reads recipe.ingredients.
     */
    private suspend fun recalculateIngredientsQuantity() {
        recalculateIngredientsQuantityUseCase(
            ingredients = recipe.ingredients ?: listOf(),
            oldServingsValue = recipe.servings ?: 1,
            newServingsValue = recipe.servings ?: 1,
        )
        _dishDetailsUiState.update { currentState ->
            currentState.copy(
                ingredients = recipe.ingredients
            )
        }
    }

    private fun checkIsAndUpdateIfRecipeFavorite() {
        viewModelScope.launch {
            // Launches a coroutine that currently does nothing.
        }
    }

    /**
     * The image state is rebuilt by the mapper from the whole recipe, not from the document alone.
     */
    fun onImageChanged(document: Document) {
        recipe.image = document
        _dishDetailsUiState.update { currentState ->
            currentState.copy(image = imageUiMapper.transform(recipe))
        }
    }

    fun onFavoriteChanged(isFavorite: Boolean) {
        // The local flag and the UI state favorite change at once.
        // Persisting goes through the use case in a coroutine.
        recipe.favorite = isFavorite
        _dishDetailsUiState.update { currentState ->
            currentState.copy(favorite = isFavorite)
        }
        // The UI state already shows the new flag and does not wait for this call to finish.
        viewModelScope.launch {
            updateRecipeFavoriteUseCase(recipe, isFavorite)
        }
    }

    fun onCookTimeChanged(cookTime: Int?) {
        recipe.cookTime = cookTime
        _dishDetailsUiState.update { currentState ->
            currentState.copy(cookTime = cookTime)
        }
    }

    fun onMealTimeChanged(hours: Int, minutes: Int) {
        // With no chosen time, the default is copied in first so that its date is kept and only
        // the hour and minute are replaced; if the default is also null, time stays null.
        if (dish.mealTime.time.isNull()) dish.mealTime.time = dish.mealTime.default
        // For example, a time of 08:30 on some day with hours 19 and minutes 0 becomes 19:00 on
        // that same day; seconds and milliseconds are left as they were.
        dish.mealTime.time = dish.mealTime.time
            ?.toCalendar()
            ?.apply {
                set(Calendar.HOUR_OF_DAY, hours)
                set(Calendar.MINUTE, minutes)
            }
            ?.timeInMillis
        // The shown meal time is built from the current date and clock, not from dish.mealTime, so
        // it carries today's date and the current seconds and milliseconds, while the dish keeps
        // its own date.
        _dishDetailsUiState.update { currentState ->
            currentState.copy(
                mealTime = MealTime(
                    default = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, hours)
                        set(Calendar.MINUTE, minutes)
                    }.timeInMillis,
                    time = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, hours)
                        set(Calendar.MINUTE, minutes)
                    }.timeInMillis
                )
            )
        }
    }

    /**
     * The ids are turned into profiles by filtering all profiles: ids with no matching profile are
     * dropped, the result follows the order of the profile list, and a null list sets chefs to
     * null.
     */
    fun onChefsChanged(chefs: List<String>?) {
        viewModelScope.launch {
            mealItem.chefs = chefs?.let { currentIds ->
                getProfilesUseCase().filter { profile ->
                    currentIds.contains(profile.id)
                }
            }
            _dishDetailsUiState.update { currentState ->
                currentState.copy(chefs = mealItem.chefs)
            }
        }
    }

    fun onServingsChanged(servings: Int) {
        viewModelScope.launch {
            // The old servings must be read before recipe.servings is overwritten below; writing
            // it first would pass the same value twice.
            recalculateIngredientsQuantityUseCase(
                ingredients = recipe.ingredients ?: listOf(),
                oldServingsValue = recipe.servings ?: 1,
                newServingsValue = servings,
            )
            recipe.servings = servings
            _dishDetailsUiState.update { currentState ->
                currentState.copy(
                    servings = servings,
                    ingredients = recipe.ingredients
                )
            }
        }
    }

    /**
     * A reminder already in the list leaves everything unchanged and only sets the info message; a
     * null reminder is never found here.
     */
    fun onReminderChanged(index: Int, reminder: Reminder?) {
        val currentReminders = mealItem.reminders.orEmpty().toMutableList()
        if (currentReminders.contains(reminder)) {
            _dishDetailsUiState.update { it.copy(infoMessage = InfoMessage(R.string.list_details_reminder_already_used_info)) }
            return
        }

        // An index past the end appends the reminder, and a null one is ignored there; an index
        // inside the list replaces the entry, or removes it when the reminder is null. For
        // example, [A, B] with index 2 and C gives [A, B, C], and index 0 with null gives [B].
        if (currentReminders.lastIndex < index) reminder?.let { currentReminders.add(it) }
        else if (index < currentReminders.size) {
            reminder?.let {
                currentReminders[index] = it
            } ?: currentReminders.removeAt(index)
        }
        // A new list is assigned, and the UI reminders are then rebuilt from it.
        mealItem.reminders = currentReminders
        updateRemindersState()
    }

    private fun updateRemindersState() {
        _dishDetailsUiState.update { it.copy(reminders = prepareRemindersUi(mealItem.reminders.orEmpty())) }
    }

    private fun prepareRemindersUi(reminders: List<Reminder>): List<ReminderUi> =
        reminderUiMapper.transform(reminders)

    /**
     * The list is stored as given, with no rescaling against servings.
     */
    fun onIngredientsChanged(ingredients: List<ShoppingListItem>?) {
        recipe.ingredients = ingredients
        _dishDetailsUiState.update { currentState ->
            currentState.copy(ingredients = ingredients)
        }
    }

    fun onInstructionsChanged(instructions: Instructions?) {
        recipe.instructions = instructions
        _dishDetailsUiState.update { currentState ->
            currentState.copy(instructions = instructions)
        }
    }

    fun switchTab(index: Int) {
        _dishDetailsUiState.update { it.copy(tabState = index) }
    }

    fun save() {
        viewModelScope.launch {
            // dishToSave holds the same dish object that the handlers above have changed.
            _dishDetailsUiState.update { it.copy(dishToSave = dish) }
        }
    }

    /**
     * Until this runs, infoMessage stays set in every later state.
     */
    fun onInfoMessageShown() {
        _dishDetailsUiState.update { it.copy(infoMessage = null) }
    }

}
