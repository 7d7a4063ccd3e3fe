/*
 * Shows a two-entry notification settings menu and opens the push or the email settings screen
 * when an entry is tapped. The adapter is built when the fragment is constructed, with a click
 * handler that switches on each entry's key, while the list itself is only bound and filled in
 * onViewCreated. The keys given to the SettingUi entries must match the companion constants,
 * because those are what the handler compares against; a tap on an entry with any other key does
 * nothing.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.dp
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentSettingsNotificationsBinding
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.SettingsAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingFingerprint
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.divider.VerticalOuterDecoration
import com.ralmelor.familydaily.ui.model.SettingUi
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {
    /**
     * The delegate inflates the layout itself, which is why onCreateView ignores its inflater and
     * container.
     */
    private val binding by viewBinding<FragmentSettingsNotificationsBinding>(CreateMethod.INFLATE)
    /**
     * Navigation goes by destination id straight through the fragment's NavController;
     * findNavController runs only on a tap, after the fragment is attached.
     */
    private val settingsAdapter = SettingsAdapter(
        listOf(
            SettingFingerprint { setting ->
                when (setting.key) {
                    PUSH_NOTIFICATIONS -> findNavController().navigate(R.id.push_notifications_settings)
                    EMAIL -> findNavController().navigate(R.id.email_notifications_settings)
                }
            }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward transitions slide along the X axis in one direction and the return and reenter
        // transitions use the opposite one, so going back reverses the motion.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        initToolbar()
        initSettingsMenu()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun initSettingsMenu() {
        binding.notificationsSettings.run {
            adapter = settingsAdapter
            layoutManager = LinearLayoutManager(requireContext())

            // The dividers are 1 dp and tied to the item_setting layout; the sticky-header
            // decoration is added after them and is given the same adapter.
            val verticalOuterDecoration = VerticalOuterDecoration(R.layout.item_setting, 1.dp)
            addItemDecoration(verticalOuterDecoration)

            addItemDecoration(StickHeaderItemDecoration(settingsAdapter))
        }

        val notificationsList = listOf(
            SettingUi(
                key = PUSH_NOTIFICATIONS,
                title = R.string.notifications_settings_push_notifications
            ),
            SettingUi(
                key = EMAIL,
                title = R.string.notifications_settings_email
            )
        )
        // The list is built anew each time the view is created, so it is submitted again after
        // returning from a detail screen.
        settingsAdapter.submitList(notificationsList)
    }

    companion object {
        private const val EMAIL = "email"
        private const val PUSH_NOTIFICATIONS = "push_notifications"
    }
}
