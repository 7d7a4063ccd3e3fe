/*
 * Dialog for picking which ingredients to send to a shopping list. Ingredients are read from
 * arguments in onCreate. Then onViewCreated wires the list, a SelectionTracker keyed by item id,
 * and a select-all checkbox kept in step by a selection observer. Every ingredient starts
 * selected. Both the next button and the positive button open a shopping list chooser, and its
 * result opens shopping details with the selected items before this dialog dismisses itself.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentAddIngredientsToShoppingListBinding
import com.ralmelor.familydaily.ext.setCustomChecked
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.ids
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list.showChooseShoppingDialog
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.showShoppingDetails
import com.ralmelor.familydaily.utils.randomId
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CommonConfirmationFragment::class)
class SelectIngredientsFragment :
    Hilt_SelectIngredientsFragment() {

    private val binding: FragmentAddIngredientsToShoppingListBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    private val selectIngredientsAdapter: SelectIngredientsAdapter by lazy { SelectIngredientsAdapter() }

    /**
     * Set in onCreate, so it is ready before onViewCreated builds the list and tracker.
     */
    private lateinit var ingredients: List<ShoppingListItem>
    private lateinit var selectionTracker: SelectionTracker<String>

    override fun getContent(): LinearLayout = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgs()
    }

    /**
     * Prefers a parcelable list under key_ingredients, read with the typed getter on Android 13
     * and later. If that list is absent, it falls back to the navigation args when the bundle has
     * an ingredients key, and otherwise uses an empty list.
     */
    private fun initArgs() {
        ingredients = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList("key_ingredients", ShoppingListItem::class.java)
        } else {
            arguments?.getParcelableArrayList("key_ingredients")
        }?.toList() ?: arguments?.takeIf { it.containsKey("ingredients") }
            ?.let { SelectIngredientsFragmentArgs.fromBundle(it).ingredients.toList() } ?: emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onPositiveClick() {
        chooseShoppingList()
    }

    private fun initUi() {
        setNegativeButton(R.string.common_close)
        setPositiveButton(R.string.common_next)
        setTitle(R.string.add_ingredients_to_shopping_list_title)

        initIngredients()
        initNext()
    }

    private fun initIngredients() {
        binding.ingredients.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = selectIngredientsAdapter
        }

        selectionTracker = SelectionTracker.Builder<String>(
            "mySelection",
            binding.ingredients,
            SelectIngredientsItemKeyProvider(selectIngredientsAdapter),
            SelectIngredientsLookup(binding.ingredients),
            StorageStrategy.createStringStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()

        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<String>() {
            override fun onItemStateChanged(key: String, selected: Boolean) {
                super.onItemStateChanged(key, selected)

                // True when every ingredient id is in the selection, as with 3 of 3 selected. With
                // 2 of 3 selected, the box is unchecked and the label reads select all. An empty
                // ingredient list counts as all selected.
                val isSelectedAll =
                    selectionTracker.selection.toList().containsAll(ingredients.ids)

                // Checking or unchecking the box selects or clears every ingredient at once.
                binding.selectAll.setCustomChecked(isSelectedAll) { _, isChecked ->
                    selectionTracker.setItemsSelected(ingredients.ids, isChecked)
                }

                binding.selectAll.setText(
                    if (isSelectedAll) {
                        R.string.unselect_all
                    } else {
                        R.string.select_all
                    }
                )
            }
        })

        // The tracker is set before submitting, so the first bind already shows each row's
        // selection state.
        selectIngredientsAdapter.tracker = selectionTracker
        selectIngredientsAdapter.submitList(ingredients)

        // Starts with everything selected, which also runs the observer and so sets the select-all
        // box and label.
        selectionTracker.setItemsSelected(ingredients.ids, true)
    }

    private fun initNext() {
        binding.next.setOnClickListener { chooseShoppingList() }
    }

    /**
     * Keeps the original ingredient order and returns only the items whose ids are in the current
     * selection.
     */
    fun getSelected(): List<ShoppingListItem> {
        return ingredients.filter { selectionTracker.selection.contains(it.id) }
    }

    private fun chooseShoppingList() {

        showChooseShoppingDialog {
            setOnResultAction { id ->

                showShoppingDetails {
                    // A null result id leaves shoppingId unset.
                    id?.let { shoppingId { it } }

                    shoppingItems {
                        // onEach gives each selected item a new random id on the item object
                        // itself and passes that same list on.
                        getSelected().onEach { it.id = randomId() }
                    }
                }

                dismiss()
            }
        }
    }
}
