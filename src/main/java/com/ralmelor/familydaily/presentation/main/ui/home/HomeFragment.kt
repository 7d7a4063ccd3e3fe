/*
 * Drives the home screen: a header for the current event with profile tabs, a create menu, and
 * lists of upcoming items, sticky notes and overdue lists. Setup runs once per view from
 * onViewCreated: initUi wires the views and adapters, then observeUpdates starts collecting flows
 * from the activity-scoped HomeViewModel and RefreshViewModel. Each emission goes to a render
 * method that writes to the binding. The item stream is split three ways into homeAdapter,
 * stickyNoteAdapter and overduedListUiAdapter. Clicks on tabs, create buttons and cards go back to
 * the view model or open detail screens.
 */
package com.ralmelor.familydaily.presentation.main.ui.home

import androidx.fragment.app.Fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.context.color
import com.crazylegend.context.string
import com.crazylegend.string.isNotNullOrEmpty
import com.crazylegend.view.dp
import com.crazylegend.view.gone
import com.crazylegend.view.hideSoftInput
import com.crazylegend.view.onClick
import com.crazylegend.view.visible
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentHomeBinding
import com.ralmelor.familydaily.ext.expandRotation
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.linearLayoutManager
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniAdapter
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.presentation.main.RefreshViewModel
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.showEventDetails
import com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints.ChefTodayFingerprint
import com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints.HorizontalEventInvitesFingerprint
import com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints.OverduedListFingerprint
import com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints.StickyNoteFingerprint
import com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints.UpcomingEventFingerprint
import com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints.UpcomingListFingerprint
import com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints.UpcomingMealFingerprint
import com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints.UpcomingShoppingFingerprint
import com.ralmelor.familydaily.presentation.main.ui.home.stickynotes.showStickyNote
import com.ralmelor.familydaily.presentation.main.ui.list.details.showListDetails
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.MealsDetailsArgs
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.showShoppingDetails
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.HomeTitleDecoration
import com.ralmelor.familydaily.ui.adapter.divider.HorizontalOuterDecoration
import com.ralmelor.familydaily.ui.adapter.divider.VerticalOuterDecoration
import com.ralmelor.familydaily.ui.adapter.other.HomeTitleFingerprint
import com.ralmelor.familydaily.ui.model.ProfileTabUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.adapter.TitleUi
import com.ralmelor.familydaily.ui.model.home.OverduedListUi
import com.ralmelor.familydaily.ui.model.home.StickyNoteUi
import com.ralmelor.familydaily.ui.model.home.UpcomingUi
import com.ralmelor.familydaily.ui.model.home.getHomeCreateUiList
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import com.ralmelor.familydaily.utils.VibrateUtils
import com.ralmelor.familydaily.utils.textColor
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Animation durations are in milliseconds and feed AutoTransition; the rotation value is
     * passed to expandRotation for the action button only.
     */
    companion object {
        private const val STICKY_NOTES_ANIM_DUR = 150L
        private const val OVERDUED_ANIM_DUR = 150L
        private const val ACTION_BTN_EXPAND_ROTATION = 75f
    }

    /**
     * Builds a new list from the current binding on each call, so it always refers to the live
     * views and is valid only while a view exists.
     */
    private fun fabList(): List<ExtendedFloatingActionButton> {
        return with(binding) {
            listOf(createEvent, createList, createShopping, createMeal, createStickNote)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MaterialSharedAxis on Z with forward = false runs when this fragment comes back into
        // view after a screen opened from it is closed; its duration is read from an integer
        // resource, converted to milliseconds.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large)
                .toLong()
        }
    }

    /**
     * Toggles the sticky notes section; an AutoTransition of 150 ms animates the show or hide.
     */
    private fun expandStickyNotes() {
        val transition = AutoTransition()
        transition.duration = STICKY_NOTES_ANIM_DUR

        // beginDelayedTransition has to run before the visibility changes below, because it
        // records the layout as it is now and animates to the state after this frame.
        TransitionManager.beginDelayedTransition(binding.root, transition)
        vibrateUtils.vibrate()

        // Flipped before the views are updated, so expandRotation and the visibility both use the
        // new state.
        stickyNotesExpanded = !stickyNotesExpanded

        // Hides the keyboard and drops focus so a field inside the section does not keep input
        // while it collapses.
        view?.hideSoftInput()
        view?.clearFocus()
        binding.stickyNotes.visible()
        binding.expandStickyNotes.expandRotation(stickyNotesExpanded)
        binding.stickyNotes.visibleIfTrueGoneOtherwise(stickyNotesExpanded)
    }

    /**
     * Works like expandStickyNotes for the overdue section, with its own flag and views.
     */
    private fun expandOverdued() {
        val transition = AutoTransition()
        transition.duration = OVERDUED_ANIM_DUR

        TransitionManager.beginDelayedTransition(binding.root, transition)
        vibrateUtils.vibrate()

        overduedExpanded= !overduedExpanded

        view?.hideSoftInput()
        view?.clearFocus()
        binding.overdue.visible()
        binding.expandOverdue.expandRotation(overduedExpanded)
        binding.overdue.visibleIfTrueGoneOtherwise(overduedExpanded)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws a NullPointerException
     * outside that window, including in any callback that runs after the view is gone.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    /**
     * activityViewModels shares these instances with the host activity and its other fragments, so
     * their state outlives this fragment's view.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    private val refreshViewModel by activityViewModels<RefreshViewModel>()
    /**
     * The adapters are fragment fields and outlive the view; each new RecyclerView is given the
     * same instance in init code.
     */
    private val assigneeMiniAdapter = AssigneeMiniAdapter()

    /**
     * Filled in by Hilt before onCreate; it is used only inside click handlers, which all run
     * after that point.
     */
    @Inject
    lateinit var vibrateUtils: VibrateUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and adapters are wired before any flow is collected, so the first emissions find
        // layout managers and adapters already attached.
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initTabs()
        initToolbar()
        initAssignees()
        initSwipeRefresh()
        initCreates()
        initEvents()
        initStickyNotes()
        initOverduedLists()
        initActionButton()
    }

    private fun initActionButton() {
        // All create buttons get the width of the widest label plus padding
        val maxWidth = fabList().maxOf {
            // Worked example: a label that measures 180 px gives 380, and every button is then set
            // to the largest such value.
            val width = it.paint.measureText(it.text.toString()).toInt()
            width + 200
        }

        fabList().forEach {
            // Only the width field of the existing LayoutParams is changed; no requestLayout is
            // called here, so the new width is picked up on the next layout pass.
            it.layoutParams.width = maxWidth
        }

        binding.actionButton.apply {
            onClick {
                // The main button only opens or closes the menu; the create buttons below do their
                // action and then close it through the same toggle.
                toggleActionButton()
            }
        }
        binding.createStickNote.apply {
            onClick {
                showStickyNote()
                toggleActionButton()
            }
        }
        binding.createMeal.apply {
            onClick {
                viewModel.createMealPlan()
                toggleActionButton()
            }
        }
        binding.createEvent.apply {
            onClick {
                viewModel.createEvent()
                toggleActionButton()
            }
        }
        binding.createShopping.apply {
            onClick {
                viewModel.createShopping()
                toggleActionButton()
            }
        }
        binding.createList.apply {
            onClick {
                viewModel.createList()
                toggleActionButton()
            }
        }

    }

    private var actionButtonExpanded = false

    /**
     * Flips actionButtonExpanded and animates every create button in or out to match it. The flag
     * lives on the fragment, not on the view.
     */
    internal fun toggleActionButton() {
        actionButtonExpanded = !actionButtonExpanded
        fabList().forEach { fab ->
            if (actionButtonExpanded) {
                // Each button starts 100 px below its place with alpha 0, becomes visible, then
                // rises in 300 ms with an overshoot.
                fab.translationY = 100f
                fab.alpha = 0f
                fab.visible()
                fab.animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(300)
                    .setInterpolator(OvershootInterpolator())
                    .start()
            } else {
                // Collapsing reverses this in 200 ms with an accelerating curve.
                fab.animate()
                    .translationY(100f)
                    .alpha(0f)
                    .setDuration(200)
                    .setInterpolator(AccelerateInterpolator())
                    .withEndAction {
                        // The button is set gone only in the end action, so it stays on screen
                        // while it fades.
                        fab.gone()
                    }
                    .start()
            }
        }

        // The main button is rotated to match the new flag.
        binding.actionButton.expandRotation(actionButtonExpanded, ACTION_BTN_EXPAND_ROTATION)
    }

    /**
     * The main list shows chef, invite, title and upcoming cards through homeAdapter. It runs once
     * per view, so each new RecyclerView gets one set of decorations.
     */
    private fun initEvents() = with(binding.events) {
        layoutManager = linearLayoutManager()
        adapter = homeAdapter

        // HomeTitleDecoration receives homeAdapter itself, so the same adapter instance must be
        // the one attached to this RecyclerView.
        addItemDecoration(HomeTitleDecoration(homeAdapter))
        // Every upcoming card layout, and the chef card, gets 16 dp of horizontal outer spacing.
        addItemDecoration(
            HorizontalOuterDecoration(
                layout = R.layout.item_chef_today,
                innerIndentationPx = 16.dp
            )
        )
        addItemDecoration(
            HorizontalOuterDecoration(
                layout = R.layout.item_upcoming_event,
                innerIndentationPx = 16.dp
            )
        )
        addItemDecoration(
            HorizontalOuterDecoration(
                layout = R.layout.item_upcoming_list,
                innerIndentationPx = 16.dp
            )
        )
        addItemDecoration(
            HorizontalOuterDecoration(
                layout = R.layout.item_upcoming_shopping,
                innerIndentationPx = 16.dp
            )
        )
        addItemDecoration(
            HorizontalOuterDecoration(
                layout = R.layout.item_upcoming_meal,
                innerIndentationPx = 16.dp
            )
        )
        // Vertical spacing is 8 dp for the chef card and 4 dp for the other upcoming card layouts.
        addItemDecoration(
            VerticalOuterDecoration(
                layout = R.layout.item_chef_today,
                innerIndentationPx = 8.dp
            )
        )
        addItemDecoration(
            VerticalOuterDecoration(
                layout = R.layout.item_upcoming_event,
                innerIndentationPx = 4.dp
            )
        )
        addItemDecoration(
            VerticalOuterDecoration(
                layout = R.layout.item_upcoming_list,
                innerIndentationPx = 4.dp
            )
        )
        addItemDecoration(
            VerticalOuterDecoration(
                layout = R.layout.item_upcoming_shopping,
                innerIndentationPx = 4.dp
            )
        )
        addItemDecoration(
            VerticalOuterDecoration(
                layout = R.layout.item_upcoming_meal,
                innerIndentationPx = 4.dp
            )
        )
    }

    /**
     * Sets the arrow and list visibility from stickyNotesExpanded, so a recreated view shows the
     * section as it was left while the fragment lived.
     */
    private fun initStickyNotes() = with(binding) {
        expandStickyNotes.setOnClickListener { this@HomeFragment.expandStickyNotes() }
        expandStickyNotes.expandRotation(stickyNotesExpanded)
        stickyNotes.visibleIfTrueGoneOtherwise(stickyNotesExpanded)
        val stickyNoteLayoutManager = linearLayoutManager(false)
        stickyNotes.layoutManager = stickyNoteLayoutManager
        stickyNotes.addItemDecoration(HorizontalSpaceItemDecoration(10.dp))
        stickyNotes.adapter = stickyNoteAdapter
    }

    /**
     * Sets up the overdue section's toggle and horizontal list, with 10 dp spacing between items.
     */
    private fun initOverduedLists() = with(binding) {
        expandOverdue.setOnClickListener { expandOverdued() }
        expandOverdue.expandRotation(overduedExpanded)
        stickyNotes.visibleIfTrueGoneOtherwise(stickyNotesExpanded)
        overdue.layoutManager = linearLayoutManager(false)
        overdue.addItemDecoration(HorizontalSpaceItemDecoration(10.dp))
        overdue.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        overdue.adapter = overduedListUiAdapter
    }

    /**
     * Both sections start expanded. These flags are not written to savedInstanceState, so they
     * reset when the fragment is recreated.
     */
    private var stickyNotesExpanded = true
    private var overduedExpanded = true
    /**
     * Last tab index applied by renderTabState; 0 matches the first tab.
     */
    private var selected = 0

    private fun initCreates() {
        binding.creates.layoutManager = linearLayoutManager()
        binding.creates.adapter = buildHomeCreatesAdapter()
        binding.creates.addItemDecoration(VerticalSpaceItemDecoration(4.dp))
    }

    /**
     * The shared create list is copied into a mutable list for the adapter. EVENT, LIST, SHOPPING
     * and MEAL map to the same view-model calls as the floating buttons; any other type does
     * nothing here.
     */
    private fun buildHomeCreatesAdapter(): HomeCreatesAdapter {
        return HomeCreatesAdapter(getHomeCreateUiList().toMutableList()) {
            when (it) {
                HomeCreateType.EVENT -> viewModel.createEvent()
                HomeCreateType.LIST -> viewModel.createList()
                HomeCreateType.SHOPPING -> viewModel.createShopping()
                HomeCreateType.MEAL -> viewModel.createMealPlan()
                else -> {}
            }
        }
    }

    private fun initToolbar() {
        // requireActivity is cast to MainActivity, so hosting this fragment in another activity
        // throws a ClassCastException on the first navigation click.
        binding.toolbar.setNavigationOnClickListener {
            (requireActivity() as MainActivity).openDrawer()
        }
    }

    private fun initTabs() {
        binding.tabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only a real selection reports the index to the view model; a reselect or
                // unselect is ignored.
                viewModel.switchTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    private fun initSwipeRefresh() {
        // The refresh goes to the activity-wide RefreshViewModel; the spinner is stopped only by
        // renderIsRefreshingState, not by this listener.
        binding.swipeRefresh.setOnRefreshListener {
            refreshViewModel.refresh()
        }
    }

    /**
     * Five collectors, one per flow, all started after initUi.
     */
    private fun observeUpdates() {
        observeProfilesTabState()
        observeTabState()
        observeEventSectionUiState()
        observeIsRefreshingState()
        observeItems()
    }

    /**
     * Every collector is launched on viewLifecycleOwner.lifecycleScope through launchWhenStarted, so rendering
     * happens only while the fragment is at least started.
     */
    private fun observeTabState() = with(viewModel) {
        tabState
            .onEach(::renderTabState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeProfilesTabState() = with(viewModel) {
        profilesTabsState
            .onEach(::renderProfiles)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEventSectionUiState() = with(viewModel) {
        topEventUiState
            .onEach(::renderEventSection)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIsRefreshingState() = with(refreshViewModel) {
        isRefreshingState
            .onEach(::renderIsRefreshingState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeItems() = with(viewModel) {
        itemsState
            .onEach(::renderItemsState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderEventSection(state: TopEventUiState) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so
        // state.color must be a value such as "#RRGGBB".
        val statusBgColor = Color.parseColor(state.color)
        requireActivity().window.statusBarColor = statusBgColor
        // textColor picks a resource from the background color, which is then resolved through the
        // context to a color int. That single int tints the toolbar icon, tabs, indicator, texts
        // and location icon.
        val textColor = textColor(statusBgColor)
        val requireTextColor = requireContext().color(textColor)

        binding.background.setBackgroundColor(statusBgColor)
        binding.toolbar.setNavigationIconTint(requireTextColor)
        binding.tabs.setTabTextColors(requireTextColor, requireTextColor)
        binding.tabs.setSelectedTabIndicatorColor(requireTextColor)
        binding.assignees.visibleIfTrueGoneOtherwise(state.assignees?.isNotEmpty() ?: false)
        assigneeMiniAdapter.submitList(state.assignees)
        binding.title.setTextColor(requireTextColor)
        binding.timing.setTextColor(requireTextColor)
        binding.location.setTextColor(requireTextColor)
        binding.location.compoundDrawableTintList = ColorStateList.valueOf(requireTextColor)
        // Text is set for both states; the when below then decides which of these views stay
        // visible.
        binding.title.text = state.title
        binding.timing.text = state.timing
        binding.location.text = state.location

        // Example: an Event with location "" or null hides location, while NothingPlanned hides
        // assignees, timing and location and shows the profile name in nothingPlannedFor.
        when (state) {
            is TopEventUiState.Event -> {
                binding.assignees.visibleIfTrueGoneOtherwise(state.assignees?.isNotEmpty() ?: false)
                binding.timing.visible()
                binding.location.visibleIfTrueGoneOtherwise(
                    state.location.isNotNullOrEmpty()
                )
                binding.nothingPlannedFor.gone()
            }
            is TopEventUiState.NothingPlanned -> {
                binding.assignees.gone()
                binding.timing.gone()
                binding.location.gone()
                binding.nothingPlannedFor.visible()
                // The profile name is formatted into R.string.home_nothing_planned_for.
                binding.nothingPlannedFor.text = requireContext().string(
                    R.string.home_nothing_planned_for,
                    state.profileName
                )
            }
        }

    }

    /**
     * Assignee avatars wrap into centred rows, 4 dp apart, through the shared assigneeMiniAdapter.
     */
    private fun initAssignees() {
        binding.assignees.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        binding.assignees.adapter = assigneeMiniAdapter
        binding.assignees.addItemDecoration(HorizontalSpaceItemDecoration(4.dp))
    }

    /**
     * Worked example: with selected 0 and an emission of 2, selected becomes 2 and tab 2 is
     * selected. A later 2 is skipped, and so is an index the tabs lack, since getTabAt returns
     * null for it.
     */
    private fun renderTabState(state: Int) {
        if (state != selected) {
            selected = state
            binding.tabs.getTabAt(state)?.select()
        }
    }

    /**
     * The tabs are rebuilt from scratch on every emission. Only the tab at the view model's current
     * index is added as selected, so the current tab survives a profile list change, and a new view,
     * as long as that index still exists.
     */
    private fun renderProfiles(state: List<ProfileTabUi>) {
        with(binding.tabs) {
            // Every tab is removed first, so an old tab never lingers after the profile list
            // shrinks.
            removeAllTabs()
            state.forEachIndexed { index: Int, profileTabUi: ProfileTabUi ->
                addTab(newTab().setText(profileTabUi.name.uppercase()), index == viewModel.tabState.value)
            }

        }
    }

    /**
     * Mirrors the shared refresh flag onto the spinner, so a refresh started elsewhere in the
     * activity also shows here.
     */
    private fun renderIsRefreshingState(state: Boolean) {
        binding.swipeRefresh.isRefreshing = state
    }

    private fun renderItemsState(state: List<Item>) {

        // The empty view depends on the whole list, so a list holding only sticky notes or overdue
        // lists still hides it.
        binding.empty.visibleIfTrueGoneOtherwise(state.isEmpty())
        // The view model's order is kept: chef card, invites, titles and upcoming items (the
        // adapter has a fingerprint for each); sticky notes and overdue lists have their own lists.
        val homeItems =
            state.filter { it !is StickyNoteUi && it !is OverduedListUi }
        // Scrolling to the top runs in the submitList callback, after the new list is handed over,
        // so it targets the updated items.
        homeAdapter.submitList(homeItems) {
            binding.events.smoothScrollToPosition(0)
        }
        binding.events.visibleIfTrueGoneOtherwise(homeItems.isNotEmpty())

        // Example: a state of one title, one event, two sticky notes and one overdue list sends
        // two items to homeAdapter, two to stickyNoteAdapter and one to overduedListUiAdapter.
        val stickyNotesItems = state.filterIsInstance<StickyNoteUi>()
        stickyNoteAdapter.submitList(stickyNotesItems) {
            binding.stickyNotesTitle.visibleIfTrueGoneOtherwise(stickyNotesItems.isNotEmpty())
            binding.stickyNotes.visibleIfTrueGoneOtherwise(stickyNotesItems.isNotEmpty())
            binding.stickyNotes.smoothScrollToPosition(0)
        }

        val overduedListUi = state.filterIsInstance<OverduedListUi>()
        overduedListUiAdapter.submitList(overduedListUi) {
            // The count is formatted as a string into R.string.home_overdues; with one overdue
            // list it receives "1".
            binding.overdueCount.text =
                resources.getString(R.string.home_overdues, overduedListUi.size.toString())
            binding.overdueTitle.visibleIfTrueGoneOtherwise(overduedListUi.isNotEmpty())
            binding.overdue.visibleIfTrueGoneOtherwise(overduedListUi.isNotEmpty())
            binding.overdue.smoothScrollToPosition(0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view tree while it
        // waits on the back stack.
        _binding = null
    }

    /**
     * Kotlin runs property initializers in source order, so these fingerprints must stay above the
     * adapters that take them, or the adapters would receive null.
     */
    private val chefTodayFingerprint =
        ChefTodayFingerprint {
            viewModel.createMealPlan()
        }

    private val stickyNoteFingerprint =
        StickyNoteFingerprint {
            showStickyNote(it)
        }

    /**
     * The first lambda forwards an invite's id and response to the view model.
     */
    private val horizontalEventInvitesFingerprint =
        HorizontalEventInvitesFingerprint({ id, response ->
            viewModel.onEventInviteResponseChanged(
                id,
                response
            )
        }) {}

    /**
     * Opens event details for the tapped card with its id, start and end.
     */
    private val upcomingEventFingerprint =
        UpcomingEventFingerprint { id, startsAt, endsAt ->
            showEventDetails {
                eventId { id }
                starts { startsAt }
                ends { endsAt }
            }
        }

    /**
     * Upcoming and overdue list cards both open list details with the list id and the date.
     */
    private val upcomingListFingerprint =
        UpcomingListFingerprint { id, date ->
            showListDetails {
                listId { id }
                forDate(date)
            }
        }

    private val overduedListFingerprint =
        OverduedListFingerprint { id, date ->
            showListDetails {
                listId { id }
                forDate(date)
            }
        }

    private val upcomingShoppingFingerprint =
        UpcomingShoppingFingerprint { id ->
            showShoppingDetails {
                shoppingId { id }
            }
        }

    private val upcomingMealFingerprint =
        UpcomingMealFingerprint {
            // The destination must read its arguments under the key "key_meals_details_arguments".
            // bundleOf throws IllegalArgumentException if MealsDetailsArgs is a type a Bundle
            // cannot hold.
            findNavController().navigate(
                R.id.action_navigation_home_to_meals_details,
                bundleOf("key_meals_details_arguments" to MealsDetailsArgs(it))
            )
        }

    private val homeTitleFingerprint = HomeTitleFingerprint()

    private val stickyNoteAdapter = StickyNotesAdapter(stickyNoteFingerprint)
    /**
     * Overdue lists reuse HomeAdapter with only the overdue fingerprint, so only OverduedListUi
     * items belong in it.
     */
    private val overduedListUiAdapter = HomeAdapter(listOf(overduedListFingerprint))

    /**
     * The main adapter gets one fingerprint per item type that renderItemsState leaves in
     * homeItems. A new home item type needs a fingerprint here.
     */
    private val homeAdapter =
        HomeAdapter(
            listOf(
                chefTodayFingerprint,
                horizontalEventInvitesFingerprint,
                upcomingEventFingerprint,
                upcomingListFingerprint,
                upcomingShoppingFingerprint,
                upcomingMealFingerprint,
                homeTitleFingerprint
            )
        )
}
