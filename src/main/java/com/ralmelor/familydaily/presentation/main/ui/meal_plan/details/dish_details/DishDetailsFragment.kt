/*
 * Shows one dish from a meal plan, lets the user edit it, and sends the outcome back to the
 * previous screen. onViewCreated first attaches the static listeners in initUi, then starts one
 * collector per slice of the view model's dishDetailsUiState, each tied to the view lifecycle.
 * Every render method writes its slice into the binding and often re-attaches click listeners so
 * they capture the latest values. User edits go back through DishDetailsViewModel callbacks. Save
 * and delete both post a result under "key_dish_details_result" and then pop this screen.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import androidx.fragment.app.Fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.crazylegend.common.isNotNull
import com.crazylegend.view.dp
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentDishDetailsBinding
import com.ralmelor.familydaily.enums.InstructionType
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.successMessage
import com.ralmelor.familydaily.ext.showInfoMessage
import com.ralmelor.familydaily.model.Dish
import com.ralmelor.familydaily.model.MealTime
import com.ralmelor.familydaily.model.Profile
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.meal.Instructions
import com.ralmelor.familydaily.model.names
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.getMinutes
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showChefPicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showCookTimePicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showReminderPicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.select_image.selectImage
import com.ralmelor.familydaily.presentation.common.reminder.CookingRemindersAdapter
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients.showAddIngredients
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions.showAddInstructions
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list.showSelectIngredient
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.getCurrentNavigationFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.tabs.ingridients.IngredientsAdapter
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.tabs.instructions.InstructionsStepsAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage
import com.ralmelor.familydaily.ui.model.ImageUi
import com.ralmelor.familydaily.ui.model.recipe.IngredientUi
import com.ralmelor.familydaily.ui.model.recipe.InstructionStepUi
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * The explicit Fragment argument is needed because the class extends Hilt_DishDetailsFragment
 * directly instead of Fragment.
 */
@AndroidEntryPoint(Fragment::class)
class DishDetailsFragment : Hilt_DishDetailsFragment() {

    /**
     * The delegate inflates the layout on first access. onCreateView reads binding.root, so that
     * access creates the view.
     */
    private val binding: FragmentDishDetailsBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Scoped to this fragment, so the state outlives view recreation and configuration changes.
     */
    internal val viewModel: DishDetailsViewModel by viewModels()

    /**
     * The three adapters live as long as the fragment, not the view. They are attached to the new
     * RecyclerViews each time the view is created.
     */
    private val ingredientsAdapter = IngredientsAdapter()
    private val stepsAdapter = InstructionsStepsAdapter()
    private val cookingRemindersAdapter = CookingRemindersAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides along the X axis: forward when entering, backward when this screen is popped.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    /**
     * The inflater and container are unused because the binding delegate inflates the layout
     * itself.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before collection starts. Several render methods later replace these
        // listeners with ones that capture current state.
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initDelete()
        initSave()
        initImage()
        initCookingReminders()
        initServings()
        initFavorite()
        initTabs()
        initIngredients()
        initInstructions()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initSave() {
        binding.save.setOnClickListener {
            viewModel.save()
        }
    }

    private fun initDelete() {
        binding.delete.setOnClickListener {
            // Reads the Dish passed under "key_meal_item". API 33 and later use the typed
            // overload. Older versions use the deprecated call with a safe cast. Either path
            // yields null if the argument is missing or is not a Dish.
            val dish = arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("key_meal_item", Dish::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>("key_meal_item") as? Dish
                }
            }
            // Null when there is no dish or no meal item. The bundle then carries a null id, which
            // the receiver must tolerate.
            val id = dish?.mealItem?.id
            // The result is set before popping, so the previous destination's listener receives it
            // when it returns to the foreground.
            setFragmentResult(
                    "key_dish_details_result",
                    bundleOf(
                    "key_meal_item_delete" to id
            ))
            findNavController().popBackStack()
        }
    }

    private fun initImage() {
        binding.image.setUploadNewImageClickListener {
            selectImage(ImageMenuConfigurer(this@DishDetailsFragment))
        }
    }

    private fun initFavorite() {
        binding.favorite.setOnFavoriteChangeListener { isFavorite ->
            viewModel.onFavoriteChanged(isFavorite)
            // The message is shown at once and does not wait for the view model to confirm the
            // change.
            showFavoriteMessage(isFavorite)
        }
    }

    private fun initCookingReminders() {
        binding.cookingReminders.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cookingRemindersAdapter
            addItemDecoration(VerticalSpaceItemDecoration(12.dp))
        }
    }

    private fun initServings() {
        // renderServingsState installs the same listener again on every servings emission, so this
        // one only covers the time before the first state arrives.
        binding.servings.setOnCountChangeListener {
            viewModel.onServingsChanged(it)
        }
    }

    private fun initTabs() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position is the tab index that switchTab later reads: 0 shows ingredients,
                // and any other index shows instructions.
                viewModel.switchTab(tab.position)
            }
        })
    }

    private fun initIngredients() {
        binding.ingredientsInclude.ingredients.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ingredientsAdapter
            addItemDecoration(VerticalSpaceItemDecoration(24.dp))
            // Disables item change animations for the ingredient list.
            itemAnimator = null
        }
    }

    private fun initInstructions() {
        binding.instructionsInclude.apply {
            startCooking.setOnClickListener {

            }
            // Steps get 32dp gaps, compared with 24dp for ingredients and 12dp for reminders.
            steps.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = stepsAdapter
                addItemDecoration(VerticalSpaceItemDecoration(32.dp))
            }
        }

        binding.instructionsOption.setOnClickListener { }
    }


    private fun showFavoriteMessage(isFavorite: Boolean) {
        // The when covers both Boolean values, so no else branch is needed.
        val message = when (isFavorite) {
            true -> R.string.recipe_details_favorite_added_message
            false -> R.string.recipe_details_favorite_removed_message
        }
        binding.root.successMessage(message, false)
    }

    private fun observeUpdates() {
        // All collectors read the same flow independently. Those without distinctUntilChanged
        // re-render whenever any field of the state changes.
        observeImageState()
        observeTitleState()
        observeFavoriteState()
        observeCookTimeState()
        observeMealTimeState()
        observeReminderState()
        observeChefsState()
        observeServingsState()
        observeIngredientsState()
        observeInstructionsState()
        observeTabsState()
        observeMealItemToSave()
        observeInfoMessageState()
    }

    private fun observeImageState() {
        // distinctUntilChanged keeps the image view from being reassigned when only unrelated
        // fields change.
        viewModel
                .dishDetailsUiState
                .map { it.image }
                .distinctUntilChanged()
                .onEach(::renderImageState)
                .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * No distinctUntilChanged here, so setText runs again on every state emission, even when the
     * title is unchanged.
     */
    private fun observeTitleState() {
        viewModel
                .dishDetailsUiState
                .map { it.title }
                .onEach(::renderTitleState)
                .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeFavoriteState() {
        viewModel
                .dishDetailsUiState
                .map { it.favorite }
                .onEach(::renderFavoriteState)
                .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeCookTimeState() {
        viewModel
                .dishDetailsUiState
                .map { it.cookTime }
                .onEach(::renderCookTimeState)
                .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeServingsState() {
        viewModel
                .dishDetailsUiState
                .map { it.servings }
                .onEach(::renderServingsState)
                .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeChefsState() {
        viewModel
                .dishDetailsUiState
                .map { it.chefs }
                .onEach(::renderChefsState)
                .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeMealTimeState() {
        // mapNotNull skips null meal times, so the field keeps showing the last non-null time.
        viewModel
                .dishDetailsUiState
                .mapNotNull { it.mealTime }
                .distinctUntilChanged()
                .onEach(::renderMealTimeState)
                .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeReminderState() {
        // Pairs reminders with the meal time, so a change to either one re-renders. Until a meal
        // time exists, the reminder list is not submitted at all.
        viewModel
                .dishDetailsUiState
                .map { it.reminders to it.mealTime }
                .distinctUntilChanged()
                .onEach { (reminders, mealTime) ->
                    mealTime?.let {
                        // Null reminders become an empty list, so the adapter still receives the
                        // current meal time through the click handler.
                        renderReminderState(reminders.orEmpty(), mealTime)
                    }
                }
                .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeTabsState() {
        // Tab selection, ingredients and instructions are combined because the visibility cases in
        // switchTab depend on all three. Its click listeners also need to capture the latest
        // lists.
        viewModel
                .dishDetailsUiState
                .map { Triple(it.tabState, it.ingredients, it.instructions) }
                .distinctUntilChanged()
                .onEach { (selectedTabIndex, ingredients, instructions) ->
                    switchTab(selectedTabIndex, ingredients, instructions)
                }
                .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIngredientsState() {
        viewModel
                .dishDetailsUiState
                .map { it.ingredients }
                .onEach(::renderIngredientsState)
                .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeInstructionsState() {
        viewModel
                .dishDetailsUiState
                .map { it.instructions }
                .onEach(::renderInstructions)
                .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeMealItemToSave() {
        // Only non-null dishes are passed, and an identical dish is never passed twice in a row,
        // so one save leads to a single result and pop.
        viewModel
                .dishDetailsUiState
                .mapNotNull { it.dishToSave }
                .distinctUntilChanged()
                .onEach(::navigateToMealDetailsWithResult)
                .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeInfoMessageState() {
        // Nulls are filtered so only pending messages are shown. renderInfoMessage then tells the
        // view model the message was consumed.
        viewModel
                .dishDetailsUiState
                .map { it.infoMessage }
                .filterNotNull()
                .onEach(::renderInfoMessage)
                .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderImageState(imageUi: ImageUi) {
        binding.image.imageUi = imageUi
    }

    private fun renderTitleState(title: String) {
        binding.title.setText(title)
    }

    private fun renderFavoriteState(isFavorite: Boolean) {
        binding.favorite.isFavorite = isFavorite
    }

    private fun renderCookTimeState(cookTime: Int?) {
        binding.cookTime.apply {
            // A null cook time clears the displayed value. Otherwise the minute count is formatted
            // with getMinutes.
            value = cookTime?.let(requireContext()::getMinutes)
            setOnClickListener {
                // The picker opens at the current cook time and reports the chosen one.
                showCookTimePicker(CookTimePickerLambda(cookTime, this@DishDetailsFragment))
            }
        }
    }

    private fun renderMealTimeState(mealTime: MealTime) {
        binding.mealTime.apply {
            value = mealTime.formatted
            setOnClickListener {
                showMealTimePicker(mealTime)
            }
        }
    }

    private fun showMealTimePicker(mealTime: MealTime) {
        // The picker opens at the current meal time. For example, 18:30 seeds hour 18 and minute
        // 30.
        val mealTimePicker = MaterialTimePicker.Builder()
                .setTitleText(R.string.meal_plan_set_meal_time)
                .setHour(mealTime.hours)
                .setMinute(mealTime.minutes)
                .build()
        mealTimePicker.addOnPositiveButtonClickListener {
            // Hour and minute are read from the picker when the user confirms, not from the
            // original mealTime.
            viewModel.onMealTimeChanged(mealTimePicker.hour, mealTimePicker.minute)
        }
        // Shown through childFragmentManager, so the dialog is tied to this fragment.
        mealTimePicker.show(childFragmentManager, TAG)
    }

    private fun renderReminderState(reminders: List<ReminderUi>, mealTime: MealTime) {
        // The click handler is replaced on every render so it captures the newest mealTime. If the
        // meal time field shows no value, a reminder tap opens the meal time picker instead of the
        // reminder picker.
        cookingRemindersAdapter.onClick = { reminderUi ->
            if (binding.mealTime.value != null) {
                showReminder(reminderUi)
            } else {
                showMealTimePicker(mealTime)
            }
        }
        cookingRemindersAdapter.submitList(reminders)
    }

    private fun showReminder(reminderUi: ReminderUi) {
        showReminderPicker(ReminderPickerLambda(reminderUi, this@DishDetailsFragment))
    }

    private fun renderChefsState(chefs: List<Profile>?) {
        binding.chefs.apply {
            // A null chef list clears the field. The picker still opens with null so the user can
            // choose chefs.
            value = chefs?.names()
            setOnClickListener {
                showChefPicker(ChefPickerLambda(chefs, this@DishDetailsFragment))
            }
        }
    }

    private fun renderServingsState(servings: Int?) {
        binding.servings.apply {
            // A null servings count leaves the counter at its current number.
            servings?.let(::setCount)
            setOnCountChangeListener {
                viewModel.onServingsChanged(it)
            }
        }
    }

    /**
     * Chooses one of four layouts. With both ingredients and instructions, the tab row is shown
     * and the index picks the panel. With only one of them, that panel shows and the option button
     * for the other stays visible. With neither, both option buttons show. For example, two
     * ingredients and null instructions hide the tabs, show ingredients, and show
     * instructionsOption.
     */
    private fun switchTab(
            selectedTabIndex: Int,
            ingredients: List<ShoppingListItem>?,
            instructions: Instructions?,

            ) {
        binding.apply {
            // getTabAt returns null for an index out of range, and then nothing is selected. If
            // the tab changes, the listener from initTabs reports the index back to the view
            // model.
            tabs.getTabAt(selectedTabIndex)?.select()
            // An empty ingredient list counts as no ingredients, but instructions only need to be
            // non-null.
            if (!ingredients.isNullOrEmpty() && instructions.isNotNull) {
                tabsWithSeparator.visible()
                when (selectedTabIndex) {
                    0 -> {
                        ingredientsInclude.root.visible()
                        instructionsInclude.root.gone()
                    }
                    else -> {
                        ingredientsInclude.root.gone()
                        instructionsInclude.root.visible()
                    }
                }
                ingredientsOption.gone()
                instructionsOption.gone()
            } else if (!ingredients.isNullOrEmpty()) {
                tabsWithSeparator.gone()
                ingredientsInclude.root.visible()
                instructionsInclude.root.gone()
                ingredientsOption.gone()
                instructionsOption.visible()
            } else if (instructions.isNotNull) {
                tabsWithSeparator.gone()
                ingredientsInclude.root.gone()
                instructionsInclude.root.visible()
                ingredientsOption.visible()
                instructionsOption.gone()
            } else {
                tabsWithSeparator.gone()
                ingredientsInclude.root.gone()
                instructionsInclude.root.gone()
                ingredientsOption.visible()
                instructionsOption.visible()
            }
            // The option button and the panel's edit button open the same sheet with the current
            // list, or an empty one. The edited list goes to the view model.
            ingredientsOption.setOnClickListener {
                showAddIngredients(ingredients.orEmpty()) { viewModel.onIngredientsChanged(it) }
            }
            ingredientsInclude.edit.setOnClickListener {
                showAddIngredients(ingredients.orEmpty()) { viewModel.onIngredientsChanged(it) }
            }
            // Both instruction entry points pass the current instructions, which may be null, to
            // the same sheet.
            instructionsOption.setOnClickListener {
                showAddInstructions(instructions) { viewModel.onInstructionsChanged(it) }
            }

            instructionsInclude.edit.setOnClickListener {
                showAddInstructions(instructions) { viewModel.onInstructionsChanged(it) }
            }
        }
    }

    private fun renderIngredientsState(ingredients: List<ShoppingListItem>?) {
        binding.ingredientsInclude.apply {
            // The shopping list button is wired only when ingredients exist. With null, any
            // earlier listener stays in place.
            ingredients?.let {
                addToShoppingList.setOnClickListener {
                    navigateToSelectIngredients(ingredients)
                }
            }
        }
        // Each item keeps its id, and a missing fullName is shown as an empty name. A null list is
        // submitted as null.
        ingredients
                ?.map { ingredientItem ->
                    IngredientUi(
                            id = ingredientItem.id,
                            name = ingredientItem.fullName.orEmpty(),
                    )
                }
                .let(ingredientsAdapter::submitList)
    }

    private fun renderInstructions(instructions: Instructions?) {
        binding.instructionsInclude.apply {

            // Tapping does nothing while instructions are null.
            startCooking.setOnClickListener {
                instructions?.let(::navigateToCookingMode)
            }


            // Steps are numbered from 1. Texts ["Chop", "Boil"] become steps 1 and 2.
            instructions?.texts
                    ?.mapIndexed { index, text ->
                        InstructionStepUi(
                                index = index + 1,
                                text = text
                        )
                    }
                    .let(stepsAdapter::submitList)

            // The text form is filled even when the step list is the one shown, so switching type
            // needs no second pass.
            text.setText(instructions?.toText())

            // A null type, or any type other than STEP or TEXT, leaves both views' visibility as
            // it was.
            instructions?.type?.let {
                when (it) {
                    InstructionType.STEP -> {
                        steps.visible()
                        text.gone()
                    }
                    InstructionType.TEXT -> {
                        text.visible()
                        steps.gone()
                    }
                    else -> Unit
                }
            }
        }
    }


    private fun renderInfoMessage(infoMessage: InfoMessage) {
        binding.root.showInfoMessage(infoMessage)
        // The message is marked as shown right away, so it is not displayed again when the state
        // emits again.
        viewModel.onInfoMessageShown()
    }

    //Navigation

    private fun navigateToSelectIngredients(ingredients: List<ShoppingListItem>) {
        showSelectIngredient(SelectIngredientsConfigurer(ingredients))
    }

    private fun navigateToMealDetailsWithResult(mealItem: Dish) {
        // Uses the same request key as delete, but the key "key_meal_item_save" carries the whole
        // Dish, so the receiver can tell the two cases apart.
        setFragmentResult(
                "key_dish_details_result",
                bundleOf(
                "key_meal_item_save" to mealItem
        ))
        findNavController().popBackStack()
    }

    private fun navigateToCookingMode(instructions: Instructions) {
        val args = bundleOf("key_instructions" to instructions)
        // Sets Z-axis transitions on the currently shown navigation fragment before navigating, so
        // leaving for cooking mode and coming back both move in depth. If there is no current
        // fragment, this step is skipped.
        getCurrentNavigationFragment()?.apply {
            exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
            reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        }
        // The instructions travel in the argument bundle under "key_instructions".
        findNavController().navigate(
                R.id.action_navigation_dish_details_to_navigation_cooking_mode,
                args
        )
    }
}
