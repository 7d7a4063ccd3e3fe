/*
 * Shows the email notification settings as a RecyclerView list. Rows come from
 * EmailNotificationsSettingsViewModel.uiState, and each emission replaces the whole adapter list.
 * Switch toggles and agenda choices flow back to the view model through the adapter's fingerprint
 * callbacks. The screen itself holds no settings state, so what appears depends only on the latest
 * list the view model emits.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.email_notifications

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.crazylegend.view.dp
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentSettingsEmailNotificationsBinding
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.SettingsAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingSummaryAgendaFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingSwitchFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingTitleFingerprint
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.divider.VerticalOuterDecoration

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class EmailNotificationsSettingsFragment : Hilt_EmailNotificationsSettingsFragment() {

    private val binding by viewBinding<FragmentSettingsEmailNotificationsBinding>(
        createMethod = CreateMethod.INFLATE
    )

    private val viewModel by viewModels<EmailNotificationsSettingsViewModel>()

    /**
     * The adapter is created when the fragment is constructed. Its lambdas read viewModel only
     * when a row event fires, and by then the fragment is attached and the viewModels delegate can
     * resolve.
     */
    private val settingsAdapter = SettingsAdapter(
        listOf(
            SettingTitleFingerprint(),
            SettingSwitchFingerprint(
                onChecked = { key, isChecked -> viewModel.onChecked(key, isChecked) }
            ),
            SettingSummaryAgendaFingerprint {
                // Whatever value showSummaryEmail hands to its callback is forwarded to the view
                // model as the new summary agenda.
                showSummaryEmail { viewModel.onSummaryAgendaChanged(it) }
            }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every transition slides on the X axis. The forward flag is true for enter and exit and
        // false for return and reenter, so the slide direction follows the navigation direction.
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
        // The delegate inflates the binding on first access (CreateMethod.INFLATE), so the
        // supplied inflater and container go unused.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
    }

    private fun observeUpdates() {
        // Collection is tied to lifecycleScope, so it continues until the fragment is destroyed.
        // Every list the view model emits goes straight to submitList.
        viewModel.uiState
            .onEach {
                settingsAdapter.submitList(it)
            }
            .launchIn(lifecycleScope)
    }

    private fun initUi() {
        initToolbar()
        initSettingsMenu()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar's back arrow pops this screen off the navigation back stack.
            findNavController().popBackStack()
        }
    }

    private fun initSettingsMenu() {
        binding.emailNotificationsSettings.apply {
            adapter = settingsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // One decoration is added per row layout, each with a 1dp value: one for
            // R.layout.item_setting rows and one for R.layout.item_settings_switch rows.
            addItemDecoration(
                VerticalOuterDecoration(
                    R.layout.item_setting,
                    1.dp
                )
            )
            addItemDecoration(
                VerticalOuterDecoration(
                    R.layout.item_settings_switch,
                    1.dp
                )
            )
            // The sticky-header decoration is given the same adapter that supplies the rows.
            addItemDecoration(StickHeaderItemDecoration(settingsAdapter))
        }
    }
}
