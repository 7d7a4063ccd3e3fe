/*
 * Shows and edits one meal plan entry as a list of rows rendered from the view model's single
 * mealDetailsUiState flow. The four fingerprints turn row taps and edits into view model calls.
 * The observers started in onViewCreated each map one slice of that state onto the toolbar, the
 * list, button visibility, dialogs or navigation. One-shot signals (expand, error, subscription,
 * saved) are acknowledged back to the view model as they are handled. Results from the recipes and
 * dish details screens come back through fragment result listeners, and a mirrored unsaved-changes
 * flag decides whether back navigation asks first.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import androidx.fragment.app.Fragment

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.crazylegend.view.dp
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentMealsDetailsBinding
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.showErrorMessage
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.model.Dish
import com.ralmelor.familydaily.model.meal.Recipe
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.MealsItemsAdapter
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.add.MealItemAddFingerprint
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.meal_item.MealItemFingerprint
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.meal_type.MealItemTypeFingerprint
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.new_list_item.NewMealItemFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.presentation.payments.all_plans.showAllPlansDialog
import com.ralmelor.familydaily.ui.adapter.divider.HorizontalOuterDecoration
import com.ralmelor.familydaily.ui.adapter.divider.VerticalOuterDecoration
import com.ralmelor.familydaily.ui.custom.dialog.familyDailyDialog
import com.ralmelor.familydaily.ui.model.meal.details.MealItemTypeUi
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class MealsDetailsFragment : Hilt_MealsDetailsFragment() {

    /**
     * Created with CreateMethod.INFLATE, so onCreateView only returns binding.root, whose type is
     * LinearLayout.
     */
    private val binding by viewBinding<FragmentMealsDetailsBinding>(CreateMethod.INFLATE)
    internal val viewModel by viewModels<MealsDetailsViewModel>()

    /**
     * Tapping a meal type header opens the time picker, seeded with that type's current time.
     */
    private val mealItemTypeFingerprint =
        MealItemTypeFingerprint { showMealTimePicker(it) }
    /**
     * The first lambda forwards title edits keyed by item id. The second requests expansion, which
     * returns as expandMealItem and leads to dish details.
     */
    private val mealItemFingerprint =
        MealItemFingerprint({ id, title -> viewModel.onMealItemTitleChanged(id, title) }, { viewModel.expand(it) })
    /**
     * The first lambda commits a new item, and the second reports the typed title before it is
     * committed.
     */
    private val newMealItemFingerprint =
        NewMealItemFingerprint(
            { mealType, title -> viewModel.addNewMealItem(mealType, title) },
            { mealType, title -> viewModel.onNewMealItemTitleChanged(mealType, title) }
        )
    /**
     * The result listener is registered before navigating, so the recipe picked on return is added
     * under the tapped row's meal type.
     */
    private val mealItemAddFingerprint = MealItemAddFingerprint {
        setAddFromRecipesResultListener(it.mealType)
        navigateToRecipes(it.mealType)
    }

    private var mealsItemsAdapter = MealsItemsAdapter(
        fingerprints = listOf(
            mealItemTypeFingerprint,
            mealItemFingerprint,
            newMealItemFingerprint,
            mealItemAddFingerprint
        )
    )

    /**
     * Mirrors viewModel.unsavedChangesState so the toolbar back click can read it synchronously.
     */
    private var unsavedChanges = false

    /**
     * Registering again under "key_recipe" replaces the earlier listener, so the most recent
     * mealType is the one used. A result without a Recipe is ignored.
     */
    private fun setAddFromRecipesResultListener(mealType: MealType) {
        setFragmentResultListener(requestKey = "key_recipe") { _, result ->
            result.getParcelable<Recipe>("key_recipe")?.let { recipe ->
                viewModel.addFromRecipe(mealType, recipe)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use the forward X axis, while return and reenter use the backward one, so
        // the slide direction follows navigation.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A picker restored after recreation has lost its confirm listener, so it is closed
        // rather than left to confirm nothing.
        (childFragmentManager.findFragmentByTag(TAG) as? MaterialTimePicker)?.dismiss()
        // The UI is set up before observing, so the adapter and toolbar exist when the first state
        // arrives.
        initUi()
        observeUpdates()
        // Result of the dish details screen: either a saved dish or the id of a deleted meal item
        setFragmentResultListener(requestKey = "key_dish_details_result") { _, bundle ->
            when {
                // The save key is checked first, so a bundle carrying both keys is treated only as
                // a save.
                bundle.containsKey("key_meal_item_save") -> {
                    // On API 33 and later the typed getParcelable is used, and older versions fall
                    // back to the untyped call plus a cast.
                    val dish = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("key_meal_item_save", Dish::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("key_meal_item_save") as? Dish
                    }
                    if (dish != null) {
                        // The item is updated before the time, and the time is keyed by
                        // dish.mealId rather than by meal type as in the picker.
                        viewModel.updateMealItem(dish.mealItem)
                        // The meal time is changed only when the returned dish carries a non-null
                        // time.
                        dish.mealTime.time?.let { time ->
                            viewModel.onMealTimeChanged(dish.mealId, time)
                        }
                    }
                }
                bundle.containsKey("key_meal_item_delete") -> {
                    // getString can return null, and the value is passed to deleteMealItem as
                    // returned.
                    val mealItemId = bundle.getString("key_meal_item_delete")
                    viewModel.deleteMealItem(mealItemId)
                }
            }
        }
    }

    private fun initUi() {
        initToolbar()
        initMealsItems()
        initAddFromRecipes()
    }

    private fun initToolbar() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                // With pending edits the screen stays open and the dialog asks the user instead.
                // Discarding closes the screen; a save closes it through
                // observeIsSavedState.
                if (unsavedChanges) {
                    onUnsavedChanges()
                } else {
                    findNavController().popBackStack()
                }
            }
            // Deleting closes the screen at once without waiting for any state. Returning true
            // consumes the click, and other menu ids fall through with false.
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.delete_meal) {
                    viewModel.deleteMeal()
                    findNavController().popBackStack()
                    true
                } else {
                    false
                }
            }
            // This only requests a save, and the screen closes once isSaved is emitted.
            save.setOnClickListener {
                viewModel.save()
            }
        }
    }

    private fun onUnsavedChanges() {
        (activity as AppCompatActivity).familyDailyDialog {
            setTitle(R.string.list_details_unsaved_changes_dialog_title)
            setMessage(R.string.list_details_unsaved_changed_dialog_description)
            setPositiveButton(R.string.common_save_changes) { viewModel.save() }
            setCancelButton(R.string.common_discard_changes) { findNavController().popBackStack() }
        }
    }

    private fun initMealsItems() {
        with(binding.mealsItems) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mealsItemsAdapter
            // Decorations are keyed by item layout: new-item rows get a horizontal indent, and add
            // rows get both vertical and horizontal ones, each 16dp converted to pixels.
            addItemDecoration(
                HorizontalOuterDecoration(
                    layout = R.layout.item_meal_item_new,
                    innerIndentationPx = 16.dp.toInt()
                )
            )
            addItemDecoration(
                VerticalOuterDecoration(layout = R.layout.item_meal_item_add, innerIndentationPx = 16.dp.toInt())
            )
            addItemDecoration(
                HorizontalOuterDecoration(
                    layout = R.layout.item_meal_item_add,
                    innerIndentationPx = 16.dp.toInt()
                )
            )
        }
    }

    private fun initAddFromRecipes() {
        binding.addFromRecipes.setOnClickListener {
            // The meal type comes from the screen arguments. If the arguments or mealType are
            // missing, the click does nothing.
            arguments?.getParcelable<MealsDetailsArgs>("key_meals_details_arguments")?.mealType?.let { mealType ->
                setAddFromRecipesResultListener(mealType)
                navigateToRecipes(mealType)
            }
        }
    }

    /**
     * Each slice is collected separately on the view's lifecycle scope, so the collectors stop
     * with the view.
     */
    private fun observeUpdates() {
        observeTitleState()
        observeMealsItemsState()
        observeIsSingleMealState()
        observeExpandMealIteState()
        observeErrorMessageState()
        observeNeedToSubscribeState()
        observeIsNewState()
        observeIsSavedState()
        observeUnsavedChangesState()
    }

    private fun observeExpandMealIteState() {
        // Null values are dropped before the distinct check. onExpanded acknowledges the request
        // before navigating to the dish.
        viewModel.mealDetailsUiState.mapNotNull { it.expandMealItem }.distinctUntilChanged()
            .onEach {
                viewModel.onExpanded()
                navigateToDishDetails(it)
            }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeTitleState() {
        viewModel.mealDetailsUiState.map { it.title }.distinctUntilChanged().onEach {
            binding.toolbar.title = it
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeMealsItemsState() {
        viewModel.mealDetailsUiState.map { it.items }.distinctUntilChanged().onEach {
            // Logs the whole item list on every change before handing it to the adapter.
            Log.d(TAG, it.toString())
            mealsItemsAdapter.submitList(it)
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIsSingleMealState() {
        viewModel.mealDetailsUiState.map { it.isSingleMeal }.distinctUntilChanged().onEach {
            renderIsSingleMealState(it)
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeErrorMessageState() {
        // There is no distinct check here, so each non-null emission is shown, and
        // renderErrorMessage acknowledges it.
        viewModel.mealDetailsUiState.map { it.errorMessage }.filterNotNull().onEach {
            renderErrorMessage(it)
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeNeedToSubscribeState() {
        // Reacts only to true. Dismissing the plans dialog pops this screen, and the request is
        // acknowledged right after the dialog is shown.
        viewModel.mealDetailsUiState.map { it.needToSubscribe }
            .filter { it }.onEach {
                showAllPlansDialog {
                    findNavController().popBackStack()
                }
                viewModel.onSubscriptionsShown()
            }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIsNewState() {
        // For example, isNew = true hides the delete menu item, and false shows it. There is no
        // distinct check, so the visibility is reapplied on every state emission.
        viewModel.mealDetailsUiState.map { it.isNew }.onEach {
            binding.toolbar.menu.findItem(R.id.delete_meal).isVisible = !it
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIsSavedState() {
        // Acknowledges the saved flag first, then leaves the screen. Only true values pass the
        // filter.
        viewModel.mealDetailsUiState.map { it.isSaved }.filter { it }.onEach {
            viewModel.onSaved()
            findNavController().popBackStack()
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeUnsavedChangesState() {
        // The map step is an identity, so only the distinct check changes the stream.
        viewModel.unsavedChangesState.map { it }.distinctUntilChanged()
            .onEach {
                unsavedChanges = it
            }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The add-from-recipes button is visible only for a single meal and is gone otherwise.
     */
    private fun renderIsSingleMealState(isSingle: Boolean) {
        binding.addFromRecipes.visibleIfTrueGoneOtherwise(isSingle)
    }

    private fun navigateToRecipes(mealType: MealType) {
        findNavController().navigate(
            R.id.action_navigation_meals_details_to_navigation_recipes,
            bundleOf("key_meal_type" to mealType)
        )
    }

    private fun navigateToDishDetails(dish: Dish) {
        findNavController().navigate(
            R.id.action_navigation_meals_details_to_navigation_dish_details,
            bundleOf("key_meal_item" to dish)
        )
    }

    /**
     * The picker's confirm listener lives only in this instance, which is why onViewCreated
     * dismisses a restored picker found under TAG.
     */
    private fun showMealTimePicker(mealItemTypeUi: MealItemTypeUi) {
        val picker = MaterialTimePicker.Builder()
            .setTitleText(R.string.meal_plan_set_meal_date)
            .setHour(mealItemTypeUi.mealTimeUi.hours).setMinute(mealItemTypeUi.mealTimeUi.minutes)
            .build()

        picker.addOnPositiveButtonClickListener {
            // Keeps the date of timeForPicker and replaces only the hour and minute. For example,
            // picking 18:30 gives that same day at 18:30, with seconds left as they were.
            val calendar =
                mealItemTypeUi.mealTimeUi.timeForPicker.toCalendar().apply {
                    set(Calendar.HOUR_OF_DAY, picker.hour)
                    set(Calendar.MINUTE, picker.minute)
                }

            // The new time is sent as epoch milliseconds, keyed by the meal type.
            viewModel.onMealTimeChanged(mealItemTypeUi.type, calendar.timeInMillis)
        }
        picker.show(childFragmentManager, TAG)
    }

    /**
     * Shows the error on the root view, then clears it in the view model so it is not shown again.
     */
    private fun renderErrorMessage(errorMessage: ErrorMessage) {
        binding.root.showErrorMessage(errorMessage)
        viewModel.onErrorShown()
    }
}
