/*
 * Shows the settings screen as a list with sticky headers and turns each row tap into navigation,
 * a view model call or an external intent. Menu rows, log-out state and error messages each come
 * from a separate projection of the view model's uiState, collected against the view lifecycle.
 * The adapter is built once per fragment instance and gets the same list on every settings update,
 * while the list decorations are attached once in initSettingsMenu. Taps on ordinary rows go
 * through handleSettingClick, which maps the row key to a SettingsMenu entry and picks an action.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings

import androidx.fragment.app.Fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.fragment.finish
import com.crazylegend.view.dp
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.databinding.FragmentSettingsBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.showErrorMessage
import com.ralmelor.familydaily.presentation.main.ui.settings.SettingsMenu.*
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.SettingsAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.LogOutFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingTitleFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.content_type.ContentTypeFragmentArgs
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.divider.HorizontalOuterDecoration
import com.ralmelor.familydaily.ui.adapter.divider.VerticalOuterDecoration
import com.ralmelor.familydaily.ui.model.SettingUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.sign_up.openWebPage
import com.ralmelor.familydaily.ui.welcome.WelcomeActivity
import com.ralmelor.familydaily.utils.ToastHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Read only when opening profile settings, to pass the currently active profile id along.
     */
    @Inject lateinit var userPreferences: UserPreferences

    private val binding by viewBinding(FragmentSettingsBinding::inflate)

    /**
     * Lazily created, so the log-out lambda below reaches it only when the row is tapped, not
     * during field initialisation.
     */
    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Each fingerprint handles one kind of row: titles, plain settings routed to
     * handleSettingClick, and the log-out row that calls the view model directly.
     */
    private val settingsAdapter = SettingsAdapter(
        listOf(
            SettingTitleFingerprint(),
            SettingFingerprint(::handleSettingClick),
            LogOutFingerprint { viewModel.logOut() },
        ),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The forward shared-axis exit and the backward reenter give a horizontal slide when
        // moving to a sub-screen and returning.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    /**
     * Returns the root of the delegate-created binding, so the supplied inflater and container go
     * unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // The UI is set up before observing, so the adapter is attached before the first list
        // arrives.
        observeUpdates()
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

            // Decorations are keyed by item layout: plain setting rows get 1dp vertical spacing,
            // and the log-out row gets 32dp vertical and 16dp horizontal spacing.
            addItemDecoration(VerticalOuterDecoration(R.layout.item_setting, 1.dp))
            addItemDecoration(VerticalOuterDecoration(R.layout.item_setting_log_out, 32.dp))
            addItemDecoration(HorizontalOuterDecoration(R.layout.item_setting_log_out, 16.dp))

            // Uses the adapter itself to know which rows are headers to keep pinned.
            val stickyHeaderDecoration = StickHeaderItemDecoration(settingsAdapter)
            addItemDecoration(stickyHeaderDecoration)
        }
    }

    private fun observeUpdates() {
        observeSettingsMenuState()
        observeLoggedOutState()
        observeErrorMessageState()
    }

    /**
     * distinctUntilChanged skips resubmitting the list when another uiState field changes but the
     * settings do not.
     */
    private fun observeSettingsMenuState() {
        viewModel.uiState
            .map { it.settings }
            .distinctUntilChanged()
            .onEach(::renderSettingsMenuState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Null means no pending error, so only real messages reach the renderer.
     */
    private fun observeErrorMessageState() {
        viewModel.uiState
            .map { it.errorMessage }
            .filterNotNull()
            .onEach(::renderErrorMessage)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Only a true value triggers this, so false emissions, such as the starting state, are
     * ignored.
     */
    private fun observeLoggedOutState() {
        viewModel.uiState
            .map { it.isLoggedOut }
            .filter { it }
            .onEach {
                // The welcome activity is started before finish() so the app has a screen to show
                // once this one goes away.
                requireContext().startActivity(
                    Intent(requireContext(), WelcomeActivity::class.java),
                )
                finish()
            }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderSettingsMenuState(state: List<Item>) {
        settingsAdapter.submitList(state)
    }

    private fun renderErrorMessage(errorMessage: ErrorMessage) {
        binding.root.showErrorMessage(errorMessage)
        // Tells the view model the message has been displayed, after it is put on screen.
        viewModel.onErrorShown()
    }

    private fun handleSettingClick(settingUi: SettingUi) {
        // Keys that don't match any SettingsMenu entry return early, so unknown rows do nothing
        // when tapped.
        when (SettingsMenu.toSettingsMenu(settingUi.key) ?: return) {
            PROFILE -> navigateToProfileSettings()
            YOUR_FAMILY -> navigateToFamilySettings()
            YOUR_SUBSCRIPTION -> navigateToSubscriptionSettings()
            RESTORE_PURCHASES -> viewModel.restorePurchases()
            NOTIFICATIONS -> navigateToNotificationsSettings()
            HOME -> navigateToHomeContentTypeSettings()
            CALENDAR -> navigateToCalendarSettings()
            SHOPPING_LIST -> navigateToShoppingListSettings()
            MEAL_PLAN -> navigateToMealPlanSettings()
            // Tapping this row has no effect here.
            BOTTOM_NAVIGATION -> Unit
            // Feedback and support both open the same email chooser.
            SEND_FEEDBACK -> sendEmail()
            CONTACT_SUPPORT -> sendEmail()
            HELP_CENTER -> openHelpCenter()
            RATE_US -> rateUsOnGooglePlay()
            PRIVACY_POLICY -> openPrivacyPolicy()
            TERMS_OF_SERVICE -> openTermsOfService()
            DEBUG -> navigateToDebug()
        }
    }

    private fun navigateToShoppingListSettings() {
        findNavController()
            .navigate(R.id.action_settings_to_shopping_list_settings)
    }

    private fun navigateToProfileSettings() {
        findNavController()
            .navigate(
                R.id.action_settings_to_profile_settings,
                bundleOf("key_profile_id" to userPreferences.activeProfileId),
            )
    }

    private fun navigateToFamilySettings() {
        findNavController()
            .navigate(R.id.action_settings_to_family_settings)
    }

    private fun navigateToSubscriptionSettings() {
        findNavController()
            .navigate(R.id.action_settings_to_subscriptions_settings)
    }

    private fun navigateToNotificationsSettings() {
        findNavController()
            .navigate(R.id.action_settings_to_notifications_settings)
    }

    private fun navigateToHomeContentTypeSettings() {
        findNavController()
            .navigate(
                R.id.action_settings_to_content_type_settings,
                ContentTypeFragmentArgs(false).toBundle(),
            )
    }

    private fun navigateToCalendarSettings() {
        findNavController()
            .navigate(R.id.action_settings_to_calendar_settings)
    }

    private fun navigateToMealPlanSettings() {
        findNavController().navigate(R.id.action_settings_to_meal_plan_settings)
    }

    private fun rateUsOnGooglePlay() {
        val uri = Uri.parse("market://details?id=${requireActivity().packageName}")
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (error: ActivityNotFoundException) {
            // Shown when no installed app can open market: links, instead of letting the exception
            // crash the screen.
            Toast.makeText(activity, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun sendEmail() {
        try {
            // The mailto: selector limits which apps can answer to email clients, while the SEND
            // intent carries the recipient extra.
            val selectorIntent = Intent(Intent.ACTION_SENDTO)
                .apply { data = Uri.parse("mailto:") }

            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                selector = selectorIntent
            }

            // Wrapped in a chooser so the user picks a client each time.
            startActivity(
                Intent.createChooser(emailIntent, "Send email..."),
            )
        } catch (error: ActivityNotFoundException) {
            // Reached when no app can take the send intent or its mailto: selector.
            ToastHelper.showToast("There is no email client installed.")
        }
    }

    private fun openHelpCenter() {
        // Link text comes from string resources, and the extension decides how the page is opened.
        requireContext().openWebPage(
            getString(R.string.link_help_center),
        )
    }

    private fun openTermsOfService() {
        requireContext().openWebPage(
            getString(R.string.legal_info_tof_link),
        )
    }

    private fun openPrivacyPolicy() {
        requireContext().openWebPage(
            getString(R.string.legal_info_pp_link),
        )
    }

    /**
     * Navigates only; reaching this depends on the DEBUG row being in the list the view model
     * emits.
     */
    private fun navigateToDebug() = findNavController().navigate(R.id.action_settings_to_debug)
}
