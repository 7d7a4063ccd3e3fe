/*
 * Shows shopping lists in a result bottom sheet and returns the id of the one the user taps. Once
 * the view exists, it sets the close button and title and attaches the adapter. It then feeds each
 * state list from the view model into that adapter. A tap dismisses the sheet with the item's id
 * as its String result. showChooseShoppingDialog builds the sheet with the caller's builder
 * settings and shows it.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentChooseShoppingListBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import androidx.fragment.app.Fragment
import com.crazylegend.common.getTAG
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.ResultBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.ResultBottomSheetDialogFragmentBuilder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.resultDialogBuilder

/**
 * Hilt generates Hilt_ChooseShoppingListFragment as a subclass of ResultBottomSheetDialogFragment,
 * and its String argument matches the builder's result type.
 */
@AndroidEntryPoint(ResultBottomSheetDialogFragment::class)
class ChooseShoppingListFragment : Hilt_ChooseShoppingListFragment<String>() {

    override fun getContent(): RecyclerView = binding.root

    /**
     * INFLATE makes the delegate inflate the layout itself, and getContent hands that view to the
     * base sheet as its body.
     */
    private val binding by viewBinding<FragmentChooseShoppingListBinding>(CreateMethod.INFLATE)
    private val viewModel by viewModels<ChooseShoppingListViewModel>()
    /**
     * The adapter is created on first use in initShoppingLists; a row tap dismisses the sheet with
     * that row's id.
     */
    private val chooseShoppingListAdapter by lazy {
        ChooseShoppingListAdapter(
            onClick = { item ->
                dismissWithResult(item.id)
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        setNegativeButton(R.string.common_close)
        setTitle(R.string.choose_shopping_list_title)
        initShoppingLists()
    }

    private fun initShoppingLists() {
        binding.shoppingLists.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = chooseShoppingListAdapter
        }
    }

    private fun observeUpdates() {
        viewModel.uiState
            .onEach(::renderShoppingListState)
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderShoppingListState(state: List<ChooseShoppingListUi>) {
        chooseShoppingListAdapter.submitList(state)
    }
}

/**
 * The caller's block runs on the builder before build, so any result handling set there applies to
 * this sheet, which is shown on the activity's fragment manager.
 */
fun Fragment.showChooseShoppingDialog(block: ResultBottomSheetDialogFragmentBuilder<String>.() -> Unit) {
    resultDialogBuilder { ChooseShoppingListFragment() }.apply(block).build().apply {
        show(this@showChooseShoppingDialog.requireActivity().supportFragmentManager, getTAG())
    }
}
