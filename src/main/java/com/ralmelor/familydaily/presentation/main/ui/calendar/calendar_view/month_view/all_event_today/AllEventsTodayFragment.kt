/*
 * Shows the day's events, lists, shopping trips and meals in one RecyclerView inside a sheet whose
 * content is supplied to ShortBottomSheetDialogFragment. Four fingerprints turn row taps into
 * navigation and are combined into a single HomeAdapter. onViewCreated first wires the list with
 * its decorations and then collects the view model's state, switching between the list and the
 * empty view. The extension at the end opens the sheet with the chosen date stored in its
 * arguments.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.all_event_today

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.crazylegend.view.getDp
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentAllEventsTodayBinding
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.ShortBottomSheetDialogFragment
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.linearLayoutManager
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.showEventDetails
import com.ralmelor.familydaily.presentation.main.ui.home.HomeAdapter
import com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints.UpcomingEventFingerprint
import com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints.UpcomingListFingerprint
import com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints.UpcomingMealFingerprint
import com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints.UpcomingShoppingFingerprint
import com.ralmelor.familydaily.presentation.main.ui.list.details.showListDetails
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.MealsDetailsArgs
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.showShoppingDetails
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.HomeTitleDecoration
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.adapter.divider.HorizontalOuterDecoration
import com.ralmelor.familydaily.ui.adapter.divider.VerticalOuterDecoration

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.onEach
import com.crazylegend.common.getTAG
import java.util.Calendar

/**
 * With Hilt's Gradle plugin, the annotation names the real superclass, and the generated Hilt_
 * class in between extends ShortBottomSheetDialogFragment.
 */
@AndroidEntryPoint(ShortBottomSheetDialogFragment::class)
class AllEventsTodayFragment : Hilt_AllEventsTodayFragment() {

    private val viewModel: AllEventsTodayViewModel by viewModels()

    /**
     * INFLATE makes the delegate inflate the layout itself instead of binding an existing view, so
     * the root can be handed to the base class through getContent.
     */
    private val binding by viewBinding<FragmentAllEventsTodayBinding>(createMethod = CreateMethod.INFLATE)
    override fun getContent(): FrameLayout = binding.root

    /**
     * The tapped item's start and end are passed on unchanged, so the details sheet opens for that
     * occurrence's time range.
     */
    private val upcomingEventFingerprint = UpcomingEventFingerprint { id, startsAt, endsAt ->
        showEventDetails {
            eventId { id }
            starts { startsAt }
            ends { endsAt }
        }
    }

    /**
     * The date is forwarded so the list details open for the day the row belongs to.
     */
    private val upcomingListFingerprint = UpcomingListFingerprint { id, date ->
        showListDetails {
            listId { id }
            forDate(date)
        }
    }

    private val upcomingShoppingFingerprint = UpcomingShoppingFingerprint { id ->
        showShoppingDetails {
            shoppingId { id }
        }
    }

    /**
     * The action starts at the home destination, and the bundle key must match the key the meal
     * details screen reads its MealsDetailsArgs from.
     */
    private val upcomingMealFingerprint = UpcomingMealFingerprint { id ->
        findNavController().navigate(
            R.id.action_navigation_home_to_meals_details,
            bundleOf("key_meals_details_arguments" to MealsDetailsArgs(id))
        )
    }


    /**
     * Built once per fragment instance, so the tap lambdas above always call back into this
     * fragment.
     */
    private val homeAdapter = HomeAdapter(
        listOf<ItemFingerprint<*, *>>(
            upcomingEventFingerprint,
            upcomingListFingerprint,
            upcomingShoppingFingerprint,
            upcomingMealFingerprint
        )
    )

    /**
     * initUi runs before observeUpdates so the adapter is already attached when the first state
     * arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
    }

    private fun initUi() = binding.apply {
        events.layoutManager = linearLayoutManager()
        events.adapter = homeAdapter
        // The title decoration is given the adapter so it can look up the items it draws titles
        // for.
        events.addItemDecoration(HomeTitleDecoration(homeAdapter))

        // Each item layout gets its own horizontal decoration, and every one uses 16dp of inner
        // indentation.
        events.addItemDecoration(
            HorizontalOuterDecoration(
                layout = R.layout.item_chef_today,
                innerIndentationPx = 16.getDp()
            )
        )
        events.addItemDecoration(
            HorizontalOuterDecoration(
                layout = R.layout.item_upcoming_event,
                innerIndentationPx = 16.getDp()
            )
        )
        events.addItemDecoration(
            HorizontalOuterDecoration(
                layout = R.layout.item_upcoming_list,
                innerIndentationPx = 16.getDp()
            )
        )
        events.addItemDecoration(
            HorizontalOuterDecoration(
                layout = R.layout.item_upcoming_shopping,
                innerIndentationPx = 16.getDp()
            )
        )
        events.addItemDecoration(
            HorizontalOuterDecoration(
                layout = R.layout.item_upcoming_meal,
                innerIndentationPx = 16.getDp()
            )
        )
        // Vertical spacing is 8dp for the chef-today rows and 4dp for each of the four upcoming
        // item types.
        events.addItemDecoration(
            VerticalOuterDecoration(
                layout = R.layout.item_chef_today,
                innerIndentationPx = 8.getDp()
            )
        )
        events.addItemDecoration(
            VerticalOuterDecoration(
                layout = R.layout.item_upcoming_event,
                innerIndentationPx = 4.getDp()
            )
        )
        events.addItemDecoration(
            VerticalOuterDecoration(
                layout = R.layout.item_upcoming_list,
                innerIndentationPx = 4.getDp()
            )
        )
        events.addItemDecoration(
            VerticalOuterDecoration(
                layout = R.layout.item_upcoming_shopping,
                innerIndentationPx = 4.getDp()
            )
        )
        events.addItemDecoration(
            VerticalOuterDecoration(
                layout = R.layout.item_upcoming_meal,
                innerIndentationPx = 4.getDp()
            )
        )
    }

    /**
     * Collection runs in lifecycleScope through launchWhenStarted, so state updates are tied to
     * this fragment's lifecycle.
     */
    private fun observeUpdates() {
        viewModel.uiState
            .onEach {
                // Any state other than Items or Empty matches neither branch and leaves the list
                // and the empty view as they were.
                if (it is AllEventsTodayState.Items) {
                    val items = it.items
                    homeAdapter.submitList(items)

                    binding.empty.gone()
                    binding.events.visible()

                } else if (it is AllEventsTodayState.Empty) {
                    // Submitting an empty list removes rows left over from an earlier Items state
                    // before the list is hidden.
                    homeAdapter.submitList(emptyList())

                    binding.empty.visible()
                    binding.events.gone()
                }
            }
            .launchWhenStarted(lifecycleScope)
    }
}

/**
 * A new sheet is created on each call, and the Calendar is put in the arguments under "key_date"
 * as a Serializable. The sheet is shown through the caller's childFragmentManager, tagged with
 * getTAG().
 */
fun Fragment.showAllEventsToday(calendar: Calendar) {
    AllEventsTodayFragment().apply { arguments = bundleOf("key_date" to calendar) }
            .show(childFragmentManager, getTAG())
}
