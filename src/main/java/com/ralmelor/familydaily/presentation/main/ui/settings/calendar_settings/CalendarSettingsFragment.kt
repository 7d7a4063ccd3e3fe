/*
 * Shows the calendar settings as a RecyclerView list built from the view model's UI state, and
 * turns row taps into pickers, navigation or view model calls. After the view is created, the
 * toolbar and list are set up, then uiState is collected. Each state replaces the adapter's list
 * and records whether a subscription is needed. Click handling reads that recorded flag, so the
 * import row's behaviour depends on the last state seen. Switch toggles go straight from the
 * adapter's callback to the view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings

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
import com.ralmelor.familydaily.databinding.FragmentCalendarSettingsBinding
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showEventDurationPicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showReminderPicker
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.SettingsAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingSwitchFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingTitleFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.content_type.ContentTypeFragmentArgs
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.presentation.payments.all_plans.showAllPlansDialog
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.adapter.divider.VerticalOuterDecoration
import com.ralmelor.familydaily.ui.model.SettingUi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class CalendarSettingsFragment : Hilt_CalendarSettingsFragment() {

    /**
     * Copy of the latest uiState.showSubscription. It stays false until the first state arrives,
     * so a tap on import before then navigates without the plans dialog.
     */
    private var subscriptionNeeded: Boolean = false

    /**
     * The delegate inflates the binding itself, which is why onCreateView returns binding.root and
     * ignores inflater and container.
     */
    private val binding: FragmentCalendarSettingsBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: CalendarSettingsViewModel by viewModels()

    /**
     * Created with the fragment, so its click lambdas call handleClick and viewModel lazily, only
     * when a row is tapped after the view exists.
     */
    private val settingsAdapter = SettingsAdapter(
        listOf<ItemFingerprint<*, *>>(
            SettingTitleFingerprint(),
            SettingFingerprint { handleClick(it) },
            SettingSwitchFingerprint { key, isChecked ->
                if (key == CalendarSettingsMenu.SHOW_DECLINED_EVENTS.key)
                    // Only the show-declined-events key is handled; toggles carrying any other key
                    // are dropped.
                    viewModel.onShowDeclinedEventsChanged(isChecked)
            }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four use the X axis. Enter and exit pass true and return and reenter pass false, so
        // going back slides the opposite way to going forward.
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
        // Runs after initUi, so the adapter is already attached to the RecyclerView when the first
        // list is submitted.
        collectUiState()
    }

    private fun initUi() {
        initToolbar()
        initSettingsMenu()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun initSettingsMenu() {
        binding.settingsMenu.apply {
            adapter = settingsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalOuterDecoration(R.layout.item_setting, 1.dp))
            // The sticky-header decoration takes the adapter itself, which lets it look up item
            // types in the current list.
            addItemDecoration(StickHeaderItemDecoration(settingsAdapter))
        }
    }

    private fun collectUiState() {
        // Scoped to viewLifecycleOwner rather than the fragment, so collection is tied to the
        // current view and ends with it.
        viewModel.uiState.onEach {
            settingsAdapter.submitList(it.items)
            subscriptionNeeded = it.showSubscription
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleClick(item: SettingUi) {
        // A key that maps to no menu entry returns here, and the trailing else ignores entries
        // without an action.
        when (CalendarSettingsMenu.toCalendarSettingsMenu(item.key) ?: return) {
            CalendarSettingsMenu.DEFAULT_EVENT_DURATION ->
                showEventDurationPicker {
                    // Duration uses a direct cast, while the reminder below uses a safe cast, so a
                    // missing reminder default reaches the picker as null.
                    setDefault(item.settingData as EventDuration)
                    // A null duration result is discarded; the reminder picker instead forwards
                    // its result unchanged.
                    setOnResult { value ->
                        if (value != null) viewModel.onDefaultEventDurationChanged(value)
                    }
                }
            CalendarSettingsMenu.DEFAULT_REMINDER ->
                showReminderPicker {
                    setDefault(item.settingData as? Reminder)
                    setOnResult { viewModel.onDefaultReminderChanged(it) }
                }
            CalendarSettingsMenu.EVENT_COLOR ->
                findNavController().navigate(R.id.action_calendar_settings_to_colors_settings)
            // Passes true as the content-type screen's only argument.
            CalendarSettingsMenu.CONTENT_TO_DISPLAY ->
                findNavController().navigate(
                    R.id.action_calendar_settings_to_content_type,
                    ContentTypeFragmentArgs(true).toBundle()
                )
            CalendarSettingsMenu.IMPORT_CALENDAR -> {
                // Wrapping the navigation in a lambda lets the same action run either immediately
                // or as the plans dialog's callback.
                val navigateAction: () -> Unit = {
                    findNavController().navigate(R.id.action_calendar_settings_to_import_calendar)
                }
                if (subscriptionNeeded)
                    showAllPlansDialog(navigateAction)
                else
                    navigateAction()
            }
            CalendarSettingsMenu.SHARE_CALENDAR ->
                findNavController().navigate(R.id.action_calendar_settings_to_share_calendar)
            else -> {}
        }
    }
}
