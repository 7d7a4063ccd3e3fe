/*
 * Shows the family's profiles in a list and sends the user on to edit a profile, add a member or
 * deactivate the family account. onViewCreated sets up the toolbar, the profile list and the add
 * button, then collects the view model's uiState into the adapter for as long as the view exists.
 * Profile rows and the add button both go through navigateToProfileSettings, with an id for an
 * existing profile or none for a new member. The toolbar's settings action opens a bottom-sheet
 * menu, and that menu's deactivate entry opens the deactivation dialog.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentFamilySettingsBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingTitleFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.deactivate.DeactivateFamilyAccountFragment
import com.ralmelor.familydaily.ui.adapter.fingerprint.FingerprintAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class FamilySettingsFragment : Hilt_FamilySettingsFragment() {
    private val binding: FragmentFamilySettingsBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: FamilySettingsViewModel by viewModels()
    /**
     * Built once per fragment instance, so it outlives the view and initProfiles reattaches it to
     * each new RecyclerView. A row click passes that profile's id to navigateToProfileSettings.
     */
    private val profilesAdapter: FingerprintAdapter = FingerprintAdapter(
        listOf(
            SettingTitleFingerprint(),
            ProfileItemFingerprint { navigateToProfileSettings(it) }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four transitions slide along the X axis. Enter and exit move forward, while return
        // and reenter move backward, so going to profile settings and coming back slide in
        // opposite directions.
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
        // The binding delegate inflates the layout itself, so inflater and container go unused
        // here, and the root's LinearLayout type matches the declared return type.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        // Collection starts only after the adapter is attached to the list.
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initProfiles()
        initAddMember()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            setOnMenuItemClickListener {
                // Returning true marks the click as handled, and any other menu item falls through
                // with false.
                return@setOnMenuItemClickListener if (it.itemId == R.id.settings_action) {
                    showFamilySettingsMenu { item ->
                        when (item.id) {
                            R.id.deactivate_family_account_action ->
                                showDeactivateFamilyAccount()
                        }
                    }
                    true
                } else false
            }
        }
    }

    private fun initProfiles() {
        binding.profiles.layoutManager = LinearLayoutManager(requireContext())
        binding.profiles.adapter = profilesAdapter
    }

    private fun initAddMember() {
        binding.addFamilyMember.setOnClickListener {
            navigateToProfileSettings()
        }
    }

    private fun observeUpdates() {
        viewModel.uiState.onEach { list ->
            profilesAdapter.submitList(list)
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    // A null id opens the profile screen for adding a new member
    private fun navigateToProfileSettings(id: String? = null) {
        // The destination must read the same "key_profile_id" key; a null id is put into the
        // bundle as a null value.
        findNavController().navigate(
            R.id.action_family_settings_to_profile_settings,
            bundleOf("key_profile_id" to id)
        )
    }

    private fun showDeactivateFamilyAccount() {
        // The dialog is shown on the activity's fragment manager, not on this fragment's child
        // manager.
        DeactivateFamilyAccountFragment().run {
            show(this@FamilySettingsFragment.requireActivity().supportFragmentManager, TAG)
        }
    }
}
