/*
 * Runs the family lists screen: a toolbar menu, tabs, swipe refresh, two tips banners, a
 * RecyclerView of lists and an add button. State comes from three view models: ListViewModel
 * belongs to this fragment, while HomeViewModel and RefreshViewModel are shared with the activity,
 * so other screens' create requests and refresh state reach here. onViewCreated first wires
 * listeners that push user input into the view models, then starts collectors that render each
 * emitted state back into the views through the view lifecycle scope. A Spotlight tutorial
 * highlights the add button, and while it runs the add button opens a tutorial details sheet
 * instead of the real one.
 */
package com.ralmelor.familydaily.presentation.main.ui.list

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.crazylegend.common.TAG
import com.crazylegend.context.color
import com.crazylegend.view.dp
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.transition.MaterialFadeThrough
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentListBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.main.RefreshViewModel
import com.ralmelor.familydaily.presentation.main.ui.home.CreateUiState
import com.ralmelor.familydaily.presentation.main.ui.home.HomeViewModel
import com.ralmelor.familydaily.presentation.main.ui.list.adapter.ListsAdapter
import com.ralmelor.familydaily.presentation.main.ui.list.details.showListDetails
import com.ralmelor.familydaily.presentation.main.ui.list.tutorial.ListDetailsTutorialFragment
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import com.ralmelor.familydaily.ui.views.TipsView
import com.ralmelor.familydaily.utils.BulletTextUtil
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.effet.EmptyEffect
import com.takusemba.spotlight.shape.RoundedRectangle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
open class ListFragment : Hilt_ListFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentListBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ListViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val refreshViewModel: RefreshViewModel by activityViewModels()

    /**
     * Created once per fragment instance, so it outlives view recreation and is attached again to
     * each new RecyclerView in initLists.
     */
    private val listsAdapter = ListsAdapter()
    private var spotlight: Spotlight? = null
    /**
     * Written only by the Spotlight listener in showTutorial and read by the add button to pick
     * which details sheet to open.
     */
    private var isTutorialStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initTabs()
        initSwipeRefresh()
        initTips()
        initLists()
        initAddList()
    }

    private fun initToolbar() {
        binding.toolbar.setOnMenuItemClickListener {
            // Returning true marks the item as handled; any other item returns false so it can be
            // handled elsewhere.
            if (it.itemId == R.id.recently_deleted_menu) {
                findNavController().navigate(R.id.action_navigation_list_to_navigation_recently_deleted)
                return@setOnMenuItemClickListener true
            } else if (it.itemId == R.id.view_tutorial_menu) {
                showTutorial()
                return@setOnMenuItemClickListener true
            }

            return@setOnMenuItemClickListener false
        }
    }

    private fun initTabs() {
        binding.tabs.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // Tab positions are indexes, and tabState feeds the same index back into select();
                // selecting the current tab reaches onTabReselected, which does nothing, so that
                // round trip does not call switchTab again.
                viewModel.switchTab(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {}

            override fun onTabReselected(tab: Tab) {}
        })
    }

    private fun initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            refreshViewModel.refresh()
        }
    }

    private fun initTips() {
        binding.listAllTabTips.setOnCloseListener {
            viewModel.closeListAllTabTips()
        }

        // The action on the All tab banner closes the assigned-to-you tips state in the view model
        // and then starts the Spotlight tutorial.
        binding.listAllTabTips.setOnActionListener {
            viewModel.closeListAssignedToYouTabTips()
            showTutorial()
        }

        binding.assignedToYouTabTips.setOnCloseListener {
            viewModel.closeListAssignedToYouTabTips()
        }

        // The description is built from two string resources as a bullet list, with 8.dp passed to
        // the builder.
        binding.assignedToYouTabTips.setDescription(
            BulletTextUtil.makeBulletListFromStringResources(
                8.dp,
                requireContext(),
                R.string.list_assigned_to_you_tab_tips_description_bullet_1,
                R.string.list_assigned_to_you_tab_tips_description_bullet_2
            )
        )
    }

    private fun initLists() = with(binding.lists) {
        layoutManager = LinearLayoutManager(requireContext())
        // Tapping an existing list opens its details with the list's id and date, unlike the add
        // button, which passes neither.
        listsAdapter.onClick = { list ->
            showListDetailsFragment(list.id, list.date)
        }
        adapter = listsAdapter
        // Each view creation makes a new RecyclerView, so this spacing decoration is added once
        // per view.
        addItemDecoration(VerticalSpaceItemDecoration(8.dp))
    }

    private fun initAddList() {
        binding.addList.setOnClickListener {
            // While the tutorial runs, the add button opens the tutorial sheet instead of creating
            // a real list.
            if (isTutorialStarted) {
                showListDetailsTutorialFragment()
            } else {
                showListDetailsFragment()
            }
        }
    }

    private fun observeUpdates() {
        observeIsRefreshingState()
        observeTabState()
        observeListTipsUiState()
        observeListUiState()
        observeCreateListState()
    }

    private fun observeTabState() {
        viewModel.tabState.onEach {
            // getTabAt returns null for an index outside the tab count, and then no tab is
            // selected.
            binding.tabs.getTabAt(it)?.select()
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIsRefreshingState() {
        refreshViewModel.isRefreshingState.onEach {
            renderIsRefreshingState(it)
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeListTipsUiState() {
        viewModel.listTipsUiState.onEach {
            renderListTipsUiState(it)
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeListUiState() {
        viewModel.listUiState.onEach {
            renderListUiState(it)
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeCreateListState() {
        // Only the List create request is handled here, and the state flow never repeats an equal
        // value, so a List request opens the details sheet once before onCreateShown resets the state.
        homeViewModel.createUiState.filter {
            it == CreateUiState.List
        }
            .onEach {
                showListDetails {}
                homeViewModel.onCreateShown()
            }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderIsRefreshingState(isRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = isRefreshing
    }

    private fun renderListTipsUiState(state: ListTipsUiState) {
        // Each state leaves at most one banner visible; Gone hides both.
        when (state) {
            is ListTipsUiState.All -> with(binding) {
                listAllTabTips.visible()
                assignedToYouTabTips.gone()
            }
            is ListTipsUiState.AssignedToYou -> with(binding) {
                listAllTabTips.gone()
                assignedToYouTabTips.visible()
            }
            is ListTipsUiState.Gone -> with(binding) {
                listAllTabTips.gone()
                assignedToYouTabTips.gone()
            }
        }
    }

    private fun renderListUiState(state: ListUiState) {
        when (state) {
            is ListUiState.Lists -> renderLists(state)
            is ListUiState.Empty -> renderEmptyState()
        }
    }

    private fun renderLists(listsUiState: ListUiState.Lists) = with(binding) {
        empty.gone()
        lists.visible()
        // submitList applies its diff asynchronously and runs this callback once the list is
        // committed; it reads _binding because the view may be destroyed by then, and in that case
        // the scroll is skipped.
        listsAdapter.submitList(listsUiState.lists) {
            if (listsUiState.smoothScrollToTop) {
                _binding?.lists?.scrollToPosition(0)
            }
        }
    }

    private fun renderEmptyState() = with(binding) {
        empty.visible()
        lists.gone()
        // The adapter is cleared so old items cannot reappear when the list becomes visible again
        // before the next submit.
        listsAdapter.submitList(emptyList())
    }

    private fun showTutorial() {
        // Clickable and focusable in touch mode, so this container takes the touches it receives
        // rather than letting them reach the views beneath it.
        val fl = FrameLayout(requireContext()).apply {
            isFocusableInTouchMode = true
            isClickable = true
        }

        // With a root given, inflate attaches the layout to fl and returns fl, so overlay is the
        // container and findViewById below searches the inflated step layout.
        val overlay = layoutInflater.inflate(R.layout.tutorial_list_step_1, fl)

        // The highlight is the add button's current size plus 3.dp in each dimension, so it relies
        // on the button already being laid out; at zero size it would cover only 3.dp.
        val target1 = Target.Builder()
            .setAnchor(binding.addList)
            .setShape(
                RoundedRectangle(
                    height = (binding.addList.height + 3.dp).toFloat(),
                    width = (binding.addList.width + 3.dp).toFloat(),
                    radius = 54.dp.toFloat(),
                    duration = 500L
                )
            )
            .setOverlay(overlay)
            .setEffect(EmptyEffect())
            .build()

        // Using binding.root as the container confines the dimmed background to this fragment's
        // view.
        spotlight = Spotlight.Builder(requireActivity())
            .setBackgroundColor(requireContext().color(R.color.secondary_black_opacity_65))
            .setTargets(target1)
            .setDuration(300L)
            .setAnimation(DecelerateInterpolator(2f))
            .setContainer(binding.root)
            .setOnSpotlightListener(object : OnSpotlightListener {
                override fun onEnded() {
                    isTutorialStarted = false
                }

                override fun onStarted() {
                    isTutorialStarted = true
                }
            })
            .build()

        // The action opens the tutorial sheet, which finishes the spotlight first, so the finish
        // call after it runs a second time.
        overlay.findViewById<TipsView>(R.id.tips).setOnActionListener {
            showListDetailsTutorialFragment()
            spotlight?.finish()
        }

        overlay.findViewById<ImageView>(R.id.close).setOnClickListener {
            spotlight?.finish()
        }

        // Starting fires onStarted, which sets isTutorialStarted until onEnded clears it.
        spotlight?.start()
    }

    /**
     * With both arguments null the sheet opens for a new list, and forDate is applied only when a
     * date is given.
     */
    private fun showListDetailsFragment(listId: String? = null, date: Long? = null) {
        showListDetails {
            listId { listId }
            date?.let { forDate(date) }
        }
    }

    private fun showListDetailsTutorialFragment() {
        // Ending the spotlight here triggers onEnded, which resets isTutorialStarted before the
        // tutorial sheet appears.
        spotlight?.finish()
        val fragment = ListDetailsTutorialFragment()
        // Shown on the activity's fragment manager, not this fragment's child manager.
        fragment.show(requireActivity().supportFragmentManager, fragment.TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment from holding the old
        // view tree.
        _binding = null
    }

}
