/*
 * Shows a debug settings screen as a list of rows and routes row taps and view-model messages.
 * onViewCreated sets up the toolbar and the RecyclerView, builds the menu items and hands them to
 * the adapter, then starts collecting the view model's UI state. Tapping the test-notification row
 * reaches handleClick through the adapter's callback, and handleClick asks the view model to send
 * test notifications. Error and success messages from the UI state appear as messages on the root
 * view, and each one is then reported back through onErrorShown or onSuccessShown.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.debug

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.getDp
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentDebugBinding
import com.ralmelor.familydaily.ext.showErrorMessage
import com.ralmelor.familydaily.ext.successMessage
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.SettingsAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.ResetCustomizationFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingTitleFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization.showResetCustomizationDialog
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.divider.VerticalOuterDecoration
import com.ralmelor.familydaily.ui.model.SettingTitleUi
import com.ralmelor.familydaily.ui.model.SettingUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class DebugFragment : Hilt_DebugFragment() {

    private val viewModel: DebugViewModel by viewModels()

    /**
     * The adapter is built when the fragment is constructed. SettingFingerprint passes every
     * tapped SettingUi to handleClick. The reset row opens the reset-customization dialog with an
     * empty callback.
     */
    private val settingsAdapter = SettingsAdapter(
        listOf(
            SettingTitleFingerprint(),
            SettingFingerprint { handleClick(it) },
            ResetCustomizationFingerprint { showResetCustomizationDialog { } },
        )
    )

    /**
     * The delegate inflates the layout itself, so onCreateView returns this binding's root and
     * ignores the inflater and container it is given.
     */
    private val binding: FragmentDebugBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The forward flag is true on enter and false on return, so the shared-axis motion runs in
        // opposite directions when the screen opens and when it closes.
        enterTransition = MaterialSharedAxis(0, true)
        returnTransition = MaterialSharedAxis(0, false)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ) = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_DebugFragment>.onViewCreated(view, savedInstanceState)

        // The UI is set up before the state collectors start.
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initSettingsMenu()
    }

    private fun initToolbar() {
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        }
    }

    /**
     * Both outer decorations add 1dp of spacing and target only the layout they are given. The
     * sticky header decoration reads the adapter, so it must be the same adapter instance that is
     * attached to the list.
     */
    private fun initSettingsMenu() {
        with(binding) {
            debugSettings.adapter = settingsAdapter
            debugSettings.layoutManager = LinearLayoutManager(requireContext())
            // Setting Item Decoration
            debugSettings.addItemDecoration(
                VerticalOuterDecoration(
                    R.layout.item_setting,
                    getDp(1)
                )
            )
            // Reset Customization Item Decoration
            debugSettings.addItemDecoration(
                VerticalOuterDecoration(
                    R.layout.item_setting_reset_customization,
                    getDp(1)
                )
            )
            // Header Item Decoration
            debugSettings.addItemDecoration(StickHeaderItemDecoration(settingsAdapter))
        }
        // Build menu
        val menuItems = mutableListOf<Item>().apply {
            // Notifications
            SettingTitleUi(R.string.debug_notifications_title).also(::add)
            // The key is what handleClick matches on. A new row needs its own key constant and a
            // matching branch there.
            SettingUi(
                key = DEBUG_SEND_TEST_NOTIFICATION,
                title = R.string.debug_notifications_send_test_notification
            ).also(::add)

        }

        settingsAdapter.submitList(menuItems)
    }

    /**
     * Keys without a branch fall through the when, so tapping such a row does nothing.
     */
    private fun handleClick(it: SettingUi) {
        when (it.key) {
            DEBUG_SEND_TEST_NOTIFICATION -> viewModel.sendTestNotifications()
        }
    }

    /**
     * filterNotNull drops states with no error. Each non-null message is shown first, and only
     * then is the view model told, through onErrorShown, that it was displayed.
     */
    private fun observeUpdates() {
        viewModel.uiState
            .map { it.errorMessage }
            .filterNotNull()
            .onEach {
                binding.root.showErrorMessage(
                    message = it,
                )
                viewModel.onErrorShown()
            }
            .launchIn(lifecycleScope)

        // This collector follows the same pattern for success messages, using onSuccessShown.
        viewModel.uiState
            .map { it.successMessage }
            .filterNotNull()
            .onEach {
                binding.root.successMessage(
                    message = it,
                )
                viewModel.onSuccessShown()
            }.launchIn(lifecycleScope)

    }

    companion object {
        /**
         * This value must stay equal between the SettingUi built in initSettingsMenu and the
         * branch in handleClick.
         */
        private const val DEBUG_SEND_TEST_NOTIFICATION = "debug_send_test_notification"
    }
}
