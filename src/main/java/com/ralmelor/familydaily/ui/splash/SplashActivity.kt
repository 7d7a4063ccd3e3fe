/*
 * Keeps the system splash screen up while deciding where the app goes next. When started from a
 * link that carries a "k" query value, it opens the password-creation screen with that value and
 * finishes. Otherwise it asks the view model for an authorization check. It also collects the view
 * model's navigation results while started, and each one launches its target.
 */
package com.ralmelor.familydaily.ui.splash

import androidx.appcompat.app.AppCompatActivity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import com.crazylegend.common.TAG
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.auth.create_new_password.CreateNewPasswordActivity

import dagger.hilt.android.AndroidEntryPoint

import java.net.URL

import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The condition always returns true, so the splash stays visible until this activity
        // finishes after navigating.
        splashScreen.setKeepOnScreenCondition { true }

        initArgs()
        observeUpdates()
    }

    private fun initArgs() {
        intent.data?.let { uri ->
            val scheme = uri.scheme
            val host = uri.host
            val path = uri.path

            // Throws for a link with an unsupported scheme
            URL(scheme, host, path)

            val queryValues = uri.getQueryParameters("k")
            Log.d(TAG, "$scheme\n$host\n$path")
            // A link without "k" runs the authorization check like a launch without link data.
            if (queryValues.isNotEmpty()) {
                val intent = Intent(this, CreateNewPasswordActivity::class.java).apply {
                    // Only the first "k" value is passed on, and any later ones are ignored.
                    putExtra("key_api_ley", queryValues[0])
                }
                startActivity(intent, null)
                finish()
            } else {
                viewModel.checkIsAuthorized()
            }
        } ?: viewModel.checkIsAuthorized()
    }

    private fun observeUpdates() {
        // Each emitted navigation starts its target activity and finishes this one.
        viewModel.authorizationNavigationResult.onEach { navigation ->
            navigation.launch(this)
        } launchWhenStarted lifecycleScope
    }

}
