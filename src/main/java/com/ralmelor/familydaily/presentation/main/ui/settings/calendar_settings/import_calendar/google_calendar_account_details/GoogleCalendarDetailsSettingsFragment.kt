/*
 * Shows the settings of one Google Calendar account as a list and sends the user's choices to a
 * view model. The account name and identifier come from navigation arguments and go to
 * viewModel.initialize only after the toolbar, list and observers are set up. Three collectors
 * each read one slice of uiState: the title goes to the toolbar, the items go to the adapter, and
 * error messages are shown as messages. Row taps open pickers and switch toggles change flags, and
 * each result is handed to a view model callback.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.dp
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentGoogleAccountCalendarDetailsSettingsBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.showErrorMessage
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showWhoCanViewPicker
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.SettingsAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingGoogleCalendarFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingSwitchFingerprint
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.adapter.divider.VerticalOuterDecoration
import com.ralmelor.familydaily.ui.model.WhoCanViewSettingData
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class GoogleCalendarDetailsSettingsFragment : Hilt_GoogleCalendarDetailsSettingsFragment() {

    /**
     * Inflated by the delegate, so onCreateView can return binding.root, a LinearLayout, without a
     * container.
     */
    private val binding by viewBinding<FragmentGoogleAccountCalendarDetailsSettingsBinding>(CreateMethod.INFLATE)

    private val args by navArgs<GoogleCalendarDetailsSettingsFragmentArgs>()

    private val viewModel by viewModels<GoogleCalendarDetailsSettingsViewModel>()

    /**
     * Each fingerprint binds one kind of list item to its view holder. Taps on plain settings are
     * routed by setting.key, and any key not matched here does nothing.
     */
    private val settingsAdapter = SettingsAdapter(
        listOf<ItemFingerprint<*, *>>(
            SettingFingerprint { setting ->
                when (setting.key) {
                    "key_event_visibility" -> showGoogleCalendarVisibility {
                        viewModel.onVisibilityChanged(it)
                    }
                    "who_can_view_calendar" -> showWhoCanViewPicker {
                        // Assumes the setting with this key carries WhoCanViewSettingData; any
                        // other data type makes the cast throw a ClassCastException.
                        with(setting.settingData as WhoCanViewSettingData) {
                            // Preselects the currently chosen profiles so the picker opens with
                            // the current state.
                            setDefault(profiles)
                        }

                        setOnResult {
                            // The selected profiles go to the view model rather than being applied
                            // to the list directly.
                            viewModel.onProfilesChanged(it)
                        }
                    }
                }
            },
            SettingGoogleCalendarFingerprint(),
            SettingSwitchFingerprint { key, checked ->
                viewModel.onGoogleCalendarShareEnableChanged(key, checked)
            }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The forward flag is true for enter and exit and false for return and reenter, so the
        // horizontal slide reverses direction when navigating back.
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
        // Called last, so the collectors already exist when initialization starts with the
        // navigation arguments.
        viewModel.initialize(args.accountName, args.identifier)
    }

    /**
     * Initializes UI
     */
    private fun initUi() {
        initToolbar()
        initRecyclerView()
    }

    /**
     * Initializes toolbar
     */
    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar's back arrow pops this screen off the navigation stack.
            findNavController().popBackStack()
        }
    }

    /**
     * Initializes recycler view
     */
    private fun initRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = settingsAdapter
            // Adds 16dp outer spacing tied to the item_setting_google_calendar layout, separate
            // from the 1dp gap added between every item below.
            addItemDecoration(
                VerticalOuterDecoration(
                    R.layout.item_setting_google_calendar,
                    16.dp
                )
            )
            addItemDecoration(VerticalSpaceItemDecoration(1.dp))
        }
    }

    /**
     * Observe UI updates
     */
    private fun observeUpdates() {
        observeTitleState()
        observeItemsState()
        observeErrorMessageState()
    }

    /**
     * Observes title state
     */
    private fun observeTitleState() {
        // distinctUntilChanged means the toolbar is written only when the title actually differs
        // from the last one. For example, an items-only update emits the same title, and that
        // emission is dropped.
        viewModel.uiState
            .map { it.title }
            .distinctUntilChanged()
            .onEach {
                binding.toolbar.title = it
            }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Observes items state
     */
    private fun observeItemsState() {
        viewModel.uiState
            .map { it.items }
            .distinctUntilChanged()
            .onEach {
                // A list equal to the previous one is filtered out upstream, so submitList runs
                // only for changed item lists.
                settingsAdapter.submitList(it)
            }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Observes error message state
     */
    private fun observeErrorMessageState() {
        // There is no distinctUntilChanged here, so each non-null error emitted is shown. Null
        // means there is no error and is skipped.
        viewModel.uiState
            .map { it.errorMessage }
            .filterNotNull()
            .onEach {
                showErrorMessage(binding.root, it)
                // Reports the error as displayed, so the view model can consume it.
                viewModel.onErrorShown()
            }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }
}
