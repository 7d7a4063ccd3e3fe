/*
 * Shows push notification settings as a list of title and switch rows supplied by the view model.
 * Each uiState emission is submitted whole to a SettingsAdapter, which diffs it against the
 * current list. A switch toggle sends only the row key back to the view model, which then
 * publishes the new list. The RecyclerView is set up once per view with this adapter, a linear
 * layout, an outer divider decoration and a sticky-header decoration that reads the same adapter.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.push_notifications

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

import com.crazylegend.view.dp
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentSettingsPushNotificationsBinding
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.SettingsAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingSwitchFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingTitleFingerprint
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.divider.VerticalOuterDecoration

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class PushNotificationsSettingsFragment : Hilt_PushNotificationsSettingsFragment() {

    private val binding by viewBinding<FragmentSettingsPushNotificationsBinding>(
        createMethod = CreateMethod.INFLATE
    )

    private val viewModel by viewModels<PushNotificationsSettingsViewModel>()

    /**
     * Created together with the fragment, so it outlives view recreation. The switch callback
     * drops the checked value and passes only the key, which leaves the new value to the view
     * model.
     */
    private val settingsAdapter = SettingsAdapter(
        listOf(
            SettingTitleFingerprint(),
            SettingSwitchFingerprint(
                onChecked = { key, _ -> viewModel.onChecked(key) }
            )
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // Setting the exit and reenter transitions as well keeps the slide direction consistent
        // when another screen opens from here and then closes.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
    }

    private fun observeUpdates() {
        // launchIn on the fragment's lifecycleScope keeps collecting until the fragment is
        // destroyed, not only while it is started.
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
            findNavController().popBackStack()
        }
    }

    private fun initSettingsMenu() {
        binding.pushNotificationsSettings.apply {
            adapter = settingsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                VerticalOuterDecoration(
                    R.layout.item_settings_switch,
                    1.dp
                )
            )
            // Receives the adapter itself, so it works on the same list that observeUpdates
            // submits.
            addItemDecoration(StickHeaderItemDecoration(settingsAdapter))
        }
    }
}
