/*
 * A bottom-sheet picker that lets the user search for a location and returns the picked place's
 * formatted text as its String result. Typing in the search view forwards the query to the view
 * model. Its query and places flows are collected on the lifecycle scope and drawn back into the
 * search field and the list adapter. Tapping a place row closes the sheet with that text, and the
 * negative button is labelled for picking no location.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentSearchLocationBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.other.grouped_title.GroupedTitleFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(PickerBottomSheetDialogFragment::class)
class SearchLocationBottomSheetDialogFragment :
    Hilt_SearchLocationBottomSheetDialogFragment<String>() {

    private val binding: FragmentSearchLocationBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: SearchLocationViewModel by viewModels()

    /**
     * A tap passes back only the place's formatted string, not the place item itself.
     */
    private val placeFingerprint = PlaceFingerprint {
        dismissWithResult(it.formatted)
    }

    private val groupedTitleFingerprint = GroupedTitleFingerprint()

    /**
     * One adapter serves both place rows and grouped title rows, and the sticky header decoration
     * reads the same instance.
     */
    private val placesAdapter = PlacesAdapter(
        listOf(
            placeFingerprint,
            groupedTitleFingerprint,
        )
    )

    /**
     * The cast runs on each read and relies on the dialog already existing, so it is used only
     * from view setup onward.
     */
    private val bottomSheetDialog get() = dialog as BottomSheetDialog

    /**
     * Starting value comes from the "key_default_value" argument and is null when the arguments or
     * that key are absent.
     */
    override fun getDefault(arguments: Bundle?): String? = arguments?.getString("key_default_value")

    override fun getContent(): LinearLayout = binding.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window resizes when the keyboard opens, since the search field takes focus as
            // soon as the view is set up.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The UI is built before observing, so the adapter is attached before the first places are
        // rendered.
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        setNegativeButton(R.string.search_location_no_location)
        initSearch()
        initPlaces()
    }

    private fun initSearch() {
        binding.search.apply {
            requestFocus()
            // Expanding the sheet at once gives the list full height while the keyboard is
            // showing.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // A null query is sent as an empty string, and returning false leaves the
                // SearchView's default submit handling in place.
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
    }

    private fun initPlaces() {
        binding.places.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = placesAdapter
            addItemDecoration(StickHeaderItemDecoration(placesAdapter))
        }
    }

    private fun observeUpdates() {
        observeQuery()
        observePlaces()
    }

    private fun observeQuery() {
        viewModel.queryState
            .onEach(::renderQuery)
            .launchWhenStarted(lifecycleScope)
    }

    private fun observePlaces() {
        viewModel.placesState
            .onEach(::renderPlaces)
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderQuery(query: String) {
        binding.search.apply {
            if (this.query != query) {
                // Passing false sets the text without firing a submit.
                setQuery(query, false)
            }
        }
    }

    private fun renderPlaces(places: List<Item>) {
        // Items may be places or grouped titles, matching the two fingerprints the adapter was
        // built with.
        placesAdapter.submitList(places)
    }

}
