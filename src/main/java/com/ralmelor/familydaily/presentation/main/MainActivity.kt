/*
 * Hosts the app's main screen by linking one NavController to a bottom bar and a side drawer, and
 * by reacting to state from three view models. In onCreate the layout is inflated and a
 * destination listener is attached that sets bottom bar visibility, status bar color and drawer
 * lock on each navigation. The view models are then started, their flows subscribed to, and
 * notification permission requested. MainViewModel's single state is split into drawer profile,
 * subscription, logout and error streams, each collected only while the activity is started.
 * HomeViewModel's create state switches the selected bottom tab.
 */
package com.ralmelor.familydaily.presentation.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.crazylegend.common.TAG
import com.crazylegend.context.isDarkTheme
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.databinding.ActivityMainBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.showErrorMessage
import com.ralmelor.familydaily.permission.showPermissionRequiredAlert
import com.ralmelor.familydaily.presentation.main.ui.home.CreateUiState
import com.ralmelor.familydaily.presentation.main.ui.home.HomeViewModel
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.presentation.payments.all_plans.showAllPlansDialog
import com.ralmelor.familydaily.presentation.payments.free_trial.instroduction.showTrialDialog
import com.ralmelor.familydaily.ui.views.AvatarView
import com.ralmelor.familydaily.ui.welcome.WelcomeActivity
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The annotation's argument makes Hilt_MainActivity the base class, and that base injects
 * userPreferences during super.onCreate, so the field can only be read after that call.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), NavigationView.OnNavigationItemSelectedListener, OnNavigationClickListener {
    private lateinit var binding:ActivityMainBinding
    private lateinit var navController:NavController
    /**
     * These view models are scoped to the activity, so they keep their state across configuration
     * changes such as rotation.
     */
    private val viewModel by viewModels<MainViewModel>()
    private val homeViewModel by viewModels<HomeViewModel>()
    private val refreshViewModel: RefreshViewModel by viewModels()
    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Runs on every destination change. The status bar is reset only for destinations other than
     * home, so on home it keeps whatever color was last set.
     */
    private val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
        Log.d(TAG, destination.displayName)
        updateBottomNavViewVisibility(destination)

        if (destination.id != R.id.navigation_home)
            makeStatusBarWhite()

        updateDrawerLockedState(destination)
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. A denial shows an alert pointing to settings, and a grant does
     * nothing.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            showPermissionRequiredAlert { messageResId = R.string.permission_settings_push_notifications }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // This sets only the initial visibility. The destination listener sets the bottom bar
        // again on every navigation, depending on the destination.
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        binding.navView.visibleIfTrueGoneOtherwise(isPortrait)

        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController
        // The listener is added before the bottom bar is bound to the controller, so both react to
        // the same destination changes.
        navController.addOnDestinationChangedListener(listener)

        binding.navView.setupWithNavController(navController)
        binding.navigationView.setNavigationItemSelectedListener(this)

        // The view models are started before the flows are collected, so the collectors attached
        // next see their initial state.
        refreshViewModel.initialize()
        viewModel.start()
        observeUpdates()
        askNotificationPermission()
    }

    /**
     * On API 33 and above, if the permission is missing, the app shows its own alert when a
     * rationale is due, and otherwise shows the system prompt. Older versions grant notifications
     * without asking.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    showPermissionRequiredAlert { messageResId = R.string.permission_settings_push_notifications }
                } else {
                    // Directly ask for the permission
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    private fun observeUpdates() {
        observeDrawerState()
        observeCreateState()
        observeSubscriptionState()
        observeIsLoggedOutState()
        observeErrorMessageState()
    }

    private fun observeDrawerState() {
        // distinctUntilChanged stops the header from being rendered again when only other fields
        // of mainUiState change.
        viewModel.mainUiState.map { it.drawerProfile }.filterNotNull().distinctUntilChanged().onEach {
            renderDrawerProfileUiState(it)
        }.launchWhenStarted(lifecycleScope)
    }


    private fun observeCreateState() {
        // Has no distinct filter, so every non-null emission selects a tab again, even if it
        // equals the previous one.
        homeViewModel.createUiState.filterNotNull().onEach { uiState ->
            renderCreateNewState(uiState)
        }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeSubscriptionState() {
        viewModel.mainUiState.map { it.subscription }.filterNotNull().distinctUntilChanged().onEach { uiState ->
            renderSubscriptionState(uiState)
        }
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderSubscriptionState(subscription: SubscriptionUiState) {
        // Only BeforeTrial opens a dialog. The all-plans dialog gets an empty first callback, and
        // its second callback opens the trial dialog. All other states are ignored.
        when (subscription) {
            SubscriptionUiState.BeforeTrial -> {
                showAllPlansDialog({}) {
                    showTrialDialog()
                }
            }

            else -> { }
        }
    }

    private fun observeIsLoggedOutState() {
        // Only true values pass. Finishing after starting WelcomeActivity removes this screen, so
        // the back button cannot return to it.
        viewModel.mainUiState.map { it.isLoggedOut }.filter { it }.onEach {
            startActivity(Intent(this, WelcomeActivity::class.java))
            finish()
        }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeErrorMessageState() {
        // Has no distinct filter, so each non-null error emitted is shown.
        viewModel.mainUiState.map { it.errorMessage }.filterNotNull().onEach { uiState ->
            renderErrorMessage(uiState)
        }
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderErrorMessage(errorMessage: ErrorMessage) {
        binding.root.showErrorMessage(errorMessage)
        // Called after the message is displayed, telling the view model this error has been shown.
        viewModel.onErrorShown()
    }

    private fun renderDrawerProfileUiState(drawerProfileUiState: DrawerProfileUiState) {
        // Reads views from the first header of the drawer, and the header must contain all four
        // ids. The color view is looked up but never updated.
        val headerView = binding.navigationView.getHeaderView(0)
        val avatar = headerView.findViewById<AvatarView>(R.id.avatar)
        val name = headerView.findViewById<TextView>(R.id.name)
        val email = headerView.findViewById<TextView>(R.id.email)
        val color = headerView.findViewById<LinearLayout>(R.id.color)

        avatar.avatarUi = drawerProfileUiState.avatar
        name.text = drawerProfileUiState.name
        email.text = drawerProfileUiState.email

        // The active profile id is read when the header is rendered, not when a click happens. All
        // three click targets open profile settings with this same bundle.
        val args = bundleOf(
            "key_profile_id" to userPreferences.activeProfileId
        )

        avatar.setOnClickListener {
            navController.navigate(R.id.profile_settings, args)
        }
        name.setOnClickListener {
            navController.navigate(R.id.profile_settings, args)
        }
        email.setOnClickListener {
            navController.navigate(R.id.profile_settings, args)
        }
    }

    private fun updateBottomNavViewVisibility(destination: NavDestination) {
        // These top-level destinations show the bottom bar, and every other destination hides it.
        when (destination.id) {
            R.id.navigation_calendar,
            R.id.navigation_calendar_2,
            R.id.navigation_home,
            R.id.navigation_list,
            R.id.navigation_meal_plan,
            R.id.navigation_settings,
            R.id.navigation_shopping -> showBottomNav()
            else -> hideBottomNav()
        }
    }

    private fun makeStatusBarWhite() {
        // With a dark theme the status bar turns black. With a light theme it turns white.
        window.statusBarColor = ContextCompat.getColor(this, if (isDarkTheme) R.color.black else R.color.white)
    }

    private fun updateDrawerLockedState(destination: NavDestination) {
        when (destination.id) {
            // The drawer can be swiped open only on home. Everywhere else it is locked closed.
            R.id.navigation_home -> binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            else -> binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    private fun showBottomNav() {
        binding.navView.visible()
    }

    private fun hideBottomNav() {
        binding.navView.gone()
    }

    override fun openDrawer() {
        // Opens the drawer from the start edge, for callers that use OnNavigationClickListener.
        binding.drawer.openDrawer(GravityCompat.START)
    }


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the settings item navigates. Any selected item still closes the drawer and is
            // reported as handled.
            R.id.settings_action -> navController.navigate(R.id.navigation_settings)
        }
        binding.drawer.closeDrawer(GravityCompat.START)
        return true
    }

    private fun renderCreateNewState(createUiState: CreateUiState) {
      // Maps the create state to a bottom tab id. For example, CreateUiState.List gives
      // navigation_list.
      val action =  when (createUiState) {
            is CreateUiState.Event -> R.id.navigation_calendar_2
            is CreateUiState.List -> R.id.navigation_list
            is CreateUiState.ShoppingList -> R.id.navigation_shopping
            is CreateUiState.MealPlan -> R.id.navigation_meal_plan
        }

        // Because the bar is bound by setupWithNavController, changing selectedItemId also
        // navigates to that destination.
        binding.navView.selectedItemId = action
    }

}
