/*
 * Shows the calendars of one Google account, chosen by the accountName navigation argument, and
 * lets the user switch sharing on or off for each calendar, open a calendar's details, close a
 * tips panel, or remove the whole account. User actions go to
 * GoogleAccountCalendarsSettingsViewModel. Its single uiState flow is rendered by several
 * collectors, and each collector maps out one field. In onViewCreated the views are set up first,
 * then the collectors are started, and only then is the view model initialized with the account
 * name. The one-shot fields errorMessage and shareEnableUpdated are reported back to the view
 * model after they are handled.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.crazylegend.view.dp
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentGoogleAccountCalendarsSettingsBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.showErrorMessage
import com.ralmelor.familydaily.extentions.initProgressButton
import com.ralmelor.familydaily.extentions.updateProgressButton
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.SettingsAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingGoogleCalendarFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingTitleFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details.GoogleCalendarDetailsSettingsFragmentArgs
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.custom.dialog.info.LoadingDialog
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class GoogleCalendarsSettingsFragment : Hilt_GoogleCalendarsSettingsFragment() {
    /**
     * The binding inflates its layout itself (CreateMethod.INFLATE), so onCreateView returns its
     * root and does not use the supplied inflater or container.
     */
    private val binding by viewBinding<FragmentGoogleAccountCalendarsSettingsBinding>(CreateMethod.INFLATE)
    private val viewModel: GoogleAccountCalendarsSettingsViewModel by viewModels()
    /**
     * This reads args on every access, so it works only once the fragment has its arguments, not
     * during construction.
     */
    private val accountName: String
        get() = args.accountName

    private val args by navArgs<GoogleCalendarsSettingsFragmentArgs>()
    /**
     * The adapter is built when the fragment is constructed. The calendar row fingerprint gets two
     * callbacks: the first opens details for a calendar id, and the second passes the id and the
     * new share flag to the view model.
     */
    private val settingsAdapter = SettingsAdapter(
        listOf<ItemFingerprint<*, *>>(
            SettingTitleFingerprint(),
            SettingGoogleCalendarFingerprint(
                { navigateToGoogleCalendarDetails(it) },
                { id, isEnabled -> viewModel.onGoogleCalendarShareEnableChanged(id, isEnabled) },
            ),
        )
    )

    /**
     * Each time loading starts, this is replaced with a new dialog, so a dismissed instance is
     * never shown again.
     */
    private var loadingDialog = LoadingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared X-axis transitions use forward = true for enter and exit and false for return and
        // reenter, so the slide direction reverses when going back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
        // Runs after observeUpdates, so the collectors are already launched when the view model
        // starts work for this account.
        viewModel.initialize(args.accountName)
    }

    private fun initUi() {
        initToolbar()
        initTips()
        initRecyclerView()
        initRemoveGoogleAccount()
    }

    private fun initToolbar() {
        binding.toolbar.title = accountName
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun initTips() {
        binding.tips.setOnCloseListener { viewModel.closeTips() }
    }

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = settingsAdapter
            // Each row gets a 1.dp vertical gap from the decoration, not from the item layouts.
            addItemDecoration(VerticalSpaceItemDecoration(1.dp))
        }
    }

    private fun initRemoveGoogleAccount() {
        binding.removeGoogleAccount.initProgressButton(this)
        // A click does not remove anything directly. It hands the removal call to
        // showRemoveGoogleAccount as a callback.
        binding.removeGoogleAccount.setOnClickListener { showRemoveGoogleAccount { viewModel.removeGoogleAccount() } }
    }

    private fun observeUpdates() {
        observeIsTipsVisibleState()
        observeItemsState()
        observeIsRemoveLoadingState()
        observeIsAccountRemovedState()
        observeErrorMessageState()
        observeShareEnableUpdatedState()
    }

    private fun observeIsTipsVisibleState() {
        viewModel
            .uiState
            .map { it.isTipsVisible }
            .distinctUntilChanged()
            .onEach {
                // The delayed transition must start before the visibility change so that the root
                // animates the tips appearing or collapsing.
                TransitionManager.beginDelayedTransition(binding.root)
                binding.tips.visibleIfTrueGoneOtherwise(it)
            }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeItemsState() {
        viewModel
            .uiState
            .map { it.items }
            .distinctUntilChanged()
            .onEach(settingsAdapter::submitList)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIsRemoveLoadingState() {
        viewModel
            .uiState
            .map { it.isRemoveLoading }
            .distinctUntilChanged()
            .onEach {
                // The button's look is driven only by isRemoveLoading. The flag is passed together
                // with the remove label and the system_error colour.
                binding.removeGoogleAccount.updateProgressButton(
                    it,
                    R.string.google_account_calendars_settings_remove_google_account,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.system_error
                    )
                )
            }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIsAccountRemovedState() {
        viewModel.uiState
            .map { it.isAccountRemoved }
            .filter { it }
            .onEach { findNavController().popBackStack() }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeErrorMessageState() {
        viewModel.uiState
            .map { it.errorMessage }
            .filterNotNull()
            .onEach {
                binding.root.showErrorMessage(it)
                viewModel.onErrorShown()
            }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeShareEnableUpdatedState() {
        viewModel
            .uiState
            .map { it.shareEnableUpdated }
            .filterNotNull()
            .onEach {
                navigateToGoogleCalendarDetails(it)
                viewModel.googleCalendarNavigated()
            }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIsLoadingState() {
        viewModel.uiState
            .map { it.isLoading }
            .distinctUntilChanged()
            .onEach {
                // true creates and shows a new dialog in the activity's fragment manager. false
                // dismisses the current dialog only if it is visible, so a repeated false does
                // nothing.
                if (it) {
                    loadingDialog = LoadingDialog()
                    loadingDialog.show(requireActivity().supportFragmentManager, loadingDialog.TAG)
                } else {
                    if (loadingDialog.isVisible) {
                        loadingDialog.dismiss()
                    }
                }
            }
            .launchWhenStarted(lifecycleScope)
    }

    /**
     * Used both by row taps and by the shareEnableUpdated collector. The navigation uses an action
     * id that starts from this screen's destination.
     */
    private fun navigateToGoogleCalendarDetails(id: String) {
        // This local args shadows the navArgs property. It carries this screen's accountName plus
        // the selected calendar id.
        val args = GoogleCalendarDetailsSettingsFragmentArgs(accountName, id)
        findNavController().navigate(
            R.id.action_google_calendar_account_calendars_settings_to_google_calendar_calendar_details_settings,
            args.toBundle()
        )
    }
}
