/*
 * Shows Google account settings rows and lets the user add a Google account with calendar access,
 * then opens that account's calendars screen. Tapping the sign-in row builds the sign-in client
 * and launches its intent. The result callback fetches the account's calendar list in the injected
 * scope and passes it to the view model. The view model's uiState drives the list, error messages
 * and navigation. The sign-in client is created only on that tap, so the result handler and the
 * back button depend on it having been set.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_accounts_settings

import com.ralmelor.familydaily.di.ExternalScope

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.crazylegend.view.dp
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.material.transition.MaterialSharedAxis
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.calendar.Calendar
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentGoogleCalendarSettingsBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.showErrorMessage
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.SettingsAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingTitleFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars.GoogleCalendarsSettingsFragmentArgs
import com.ralmelor.familydaily.ui.custom.dialog.info.LoadingDialog
import com.ralmelor.familydaily.ui.model.SettingUi
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects members such as externalScope through the generated base class, so they are not
 * ready before the fragment is attached.
 */
@AndroidEntryPoint(Fragment::class)
class GoogleCalendarAccountsSettingsFragment : Hilt_GoogleCalendarAccountsSettingsFragment() {

    /**
     * The delegate inflates the layout itself, so onCreateView only returns binding.root.
     */
    private val binding: FragmentGoogleCalendarSettingsBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: GoogleCalendarAccountsSettingViewModel by viewModels()

    private var loadingDialog: LoadingDialog? = null

    /**
     * Assigned only in handleSettingClick, so code that runs before the sign-in row is tapped must
     * check isInitialized.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Replaced with a new client on every successful sign-in result.
     */
    private var calendar: Calendar? = null

    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val googleAccountIntentResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSignInResult(result)
        }

    /**
     * Sign-in work is launched here, not in viewLifecycleOwner.lifecycleScope, which the state
     * observers use.
     */
    @Inject
    @ExternalScope lateinit var externalScope: CoroutineScope

    /**
     * getResult throws ApiException when sign-in fails or is cancelled. The outer catch only logs
     * it, so the user sees no message and stays on this screen.
     */
    private fun handleSignInResult(result: ActivityResult) {
        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            val account = task.getResult(ApiException::class.java)
            // The blocking Calendar list call runs in the injected scope, not the main thread;
            // only the account lookup above is covered by the surrounding try, so this block
            // catches its own failures.
            val context = requireContext().applicationContext
            externalScope.launch {
                try {
                Log.d(this@GoogleCalendarAccountsSettingsFragment.TAG, "Got ID token.")

                val transport = AndroidHttp.newCompatibleTransport()
                // The OAuth scope must match the one requested in handleSettingClick, or the
                // Calendar call will lack permission.
                val credential =
                    GoogleAccountCredential.usingOAuth2(context,
                        arrayListOf("https://www.googleapis.com/auth/calendar"))
                        .setSelectedAccount(account.account)

                calendar = Calendar.Builder(transport, GsonFactory.getDefaultInstance(), credential)
                    .setApplicationName("Family Daily").build()

                // execute() is a blocking HTTP request, which is why it runs inside the launched
                // coroutine.
                val calendarList = calendar!!.calendarList().list().execute()

                // The view model later sets isGoogleAccountAdded, which triggers navigation
                // through observeIsNewGoogleAccountAddedState.
                viewModel.addNewGoogleAccount(account, calendarList)
                // Signing out after storing the account clears the cached sign-in, so the next tap
                // shows the account chooser again.
                mGoogleSignInClient.signOut()
                } catch (e: Exception) {
                    // Failures here are logged to Crashlytics only. The view model is not told, so
                    // no error reaches uiState.
                    e.printStackTrace()
                    Firebase.crashlytics.log(e.message ?: "")
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Firebase.crashlytics.log(e.message ?: "")
        }
    }

    /**
     * Row clicks from the setting fingerprint are routed to handleSettingClick. The title rows
     * have no click handler.
     */
    private val settingsAdapter =
        SettingsAdapter(listOf(SettingTitleFingerprint(),
                               SettingFingerprint {
                                   handleSettingClick(it)
                               }))

    /**
     * Only the "sign_in_with_google" key starts sign-in. Every other key is treated as an account
     * name and opens that account's calendars.
     */
    private fun handleSettingClick(settingUi: SettingUi) {
        when (settingUi.key) {
            "sign_in_with_google" -> {
                // Passing true forces a fresh server auth code on each sign-in. The server client
                // id comes from string resources.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(Scope("https://www.googleapis.com/auth/calendar"))
                    .requestServerAuthCode(getString(R.string.server_client_id), true)
                    .requestEmail().build()

                mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
                // Signing out before building the intent keeps a previously chosen account from
                // being reused silently.
                mGoogleSignInClient.signOut()

                val signInIntent = mGoogleSignInClient.signInIntent
                googleAccountIntentResultLauncher.launch(signInIntent)
            }
            else -> navigateToGoogleCalendarsSettings(settingUi.key)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward and backward shared-axis X transitions, so entering slides one way and returning
        // slides the other.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root

    /**
     * Observers start only after the view exists because they use viewLifecycleOwner and the
     * binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initRecyclerView()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // The user may leave without ever tapping sign-in, and touching an unset lateinit
            // would throw.
            if (::mGoogleSignInClient.isInitialized) {
                mGoogleSignInClient.signOut()
            }
            findNavController().popBackStack()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = settingsAdapter
            // Adds 1 dp of vertical space between rows.
            addItemDecoration(VerticalSpaceItemDecoration(1.dp))
        }
    }

    private fun observeUpdates() {
        observeItemsState()
        observeErrorMessageState()
        observeIsNewGoogleAccountAddedState()
    }

    /**
     * distinctUntilChanged stops the list from being resubmitted when unrelated uiState fields
     * change.
     */
    private fun observeItemsState() =
        launchWhenStarted(viewModel.uiState.map { it.items }
                              .distinctUntilChanged()
                              .onEach {
                                  settingsAdapter.submitList(it)
                              }, viewLifecycleOwner.lifecycleScope)

    private fun observeIsLoadingState() =
        launchWhenStarted(viewModel.uiState.map { it.isLoading }
                              .distinctUntilChanged()
                              .onEach { isLoading ->

                                  try {
                                      if (isLoading) {
                                          loadingDialog = LoadingDialog()
                                          loadingDialog?.show(requireActivity().supportFragmentManager,
                                                              loadingDialog?.TAG)
                                      } else {
                                          loadingDialog?.dismiss()
                                          loadingDialog = null
                                      }
                                  } catch (e: Exception) {
                                      Firebase.crashlytics.recordException(e)
                                      e.printStackTrace()
                                  }
                              }, viewLifecycleOwner.lifecycleScope)

    /**
     * Null means there is nothing to show. After the snackbar-style message appears, the view
     * model is told it was shown, so the same state is not redisplayed on re-collection.
     */
    private fun observeErrorMessageState() =
        launchWhenStarted(viewModel.uiState.map { it.errorMessage }
                              .filterNotNull()
                              .onEach {
                                  binding.root.showErrorMessage(it)
                                  viewModel.onErrorMessageShown()
                              }, viewLifecycleOwner.lifecycleScope)

    /**
     * The non-null value is the added account's name. Navigation happens first, then the view
     * model is notified so returning to this screen does not navigate again.
     */
    private fun observeIsNewGoogleAccountAddedState() =
        launchWhenStarted(viewModel.uiState.map { it.isGoogleAccountAdded }
                              .filterNotNull()
                              .onEach {
                                  navigateToGoogleCalendarsSettings(it)
                                  viewModel.onNewAccountAdded()
                              }, viewLifecycleOwner.lifecycleScope)

    /**
     * The account name travels as a safe-args bundle to the calendars screen, which reads it back
     * through GoogleCalendarsSettingsFragmentArgs.
     */
    private fun navigateToGoogleCalendarsSettings(accountName: String) {
        findNavController().navigate(
            R.id.action_google_calendar_settings_to_google_calendar_account_calendars_settings,
            GoogleCalendarsSettingsFragmentArgs(accountName).toBundle())
    }
}
