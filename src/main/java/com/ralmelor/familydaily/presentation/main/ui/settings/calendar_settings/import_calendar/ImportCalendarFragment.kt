/*
 * Shows the calendar-import settings screen as a list. Items from the view model's uiState are
 * pushed into a SettingsAdapter built from title, setting and hint fingerprints. Taps on setting
 * rows are routed to handleSettingClick. onCreate sets the transitions and onCreateView returns
 * the inflated binding. onViewCreated then wires the toolbar and RecyclerView before collection
 * starts, so the adapter is attached before the first list arrives.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.dp
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentImportCalendarBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.SettingsAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingHintFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingTitleFingerprint
import com.ralmelor.familydaily.ui.model.SettingUi
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class ImportCalendarFragment : Hilt_ImportCalendarFragment() {

    /**
     * Inflated with CreateMethod.INFLATE rather than bound to an existing view, so onCreateView
     * can return its LinearLayout root directly.
     */
    private val binding by viewBinding<FragmentImportCalendarBinding>(CreateMethod.INFLATE)

    private val viewModel by viewModels<ImportCalendarViewModel>()

    /**
     * Created with the fragment, not the view, so the same adapter instance is reattached each
     * time the view is rebuilt. Each fingerprint handles one kind of row, and only setting rows
     * report clicks.
     */
    private val settingsAdapter = SettingsAdapter(
        listOf(
            SettingTitleFingerprint(),
            SettingFingerprint { handleSettingClick(it) },
            SettingHintFingerprint(),
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and exit use forward=true while return and reenter use false, so the horizontal
        // slide reverses direction when navigating back.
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

        initUi()

        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initRecyclerView()
    }

    /**
     * The toolbar's navigation icon pops this screen off the back stack.
     */
    private fun initToolbar() = binding.toolbar.setNavigationOnClickListener {
        findNavController().popBackStack()
    }

    private fun initRecyclerView() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = settingsAdapter
        // Adds a 1dp vertical gap between rows.
        addItemDecoration(VerticalSpaceItemDecoration(1.dp))
    }

    private fun observeUpdates() {
        observeItemsState()
    }

    /**
     * distinctUntilChanged skips submitList when the items list equals the previous one.
     * Collection runs in the view lifecycle's scope, which is cancelled when the view is
     * destroyed.
     */
    private fun observeItemsState() {
        viewModel.uiState
            .map { it.items }
            .distinctUntilChanged()
            .onEach { settingsAdapter.submitList(it) }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleSettingClick(settingUi: SettingUi) {
        // Only the "share_google_calendar" key navigates; clicks on any other key are ignored.
        when (settingUi.key) {
            "share_google_calendar" -> {
                findNavController().navigate(R.id.action_import_calendar_to_google_calendar_settings)
            }
        }
    }

}
