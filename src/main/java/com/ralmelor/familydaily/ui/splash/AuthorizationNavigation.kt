/*
 * Lists the four screens the app can open after its launch check and opens the chosen one from a
 * given activity. Each constant's launch builds a plain intent for its own activity, starts it and
 * then finishes the calling activity, so the caller does not stay on the back stack behind the new
 * screen.
 */
package com.ralmelor.familydaily.ui.splash

import android.app.Activity
import android.content.Intent

import com.ralmelor.familydaily.presentation.auth.ask_reset_password.AskResetPasswordActivity
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.ui.auth.profile.main.create.CreateMainProfileActivity
import com.ralmelor.familydaily.ui.welcome.WelcomeActivity

enum class AuthorizationNavigation {
    WELCOME,
    CREATE_MAIN_PROFILE,
    RESET_PASSWORD,
    HOME;

    /**
     * Every branch finishes the caller after starting the target, so pressing back from the target
     * does not return to the caller.
     */
    fun launch(activity: Activity) {
        when (this) {
            WELCOME -> {
                val intent = Intent(activity, WelcomeActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
            CREATE_MAIN_PROFILE -> {
                val intent = Intent(activity, CreateMainProfileActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
            RESET_PASSWORD -> {
                val intent = Intent(activity, AskResetPasswordActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
            HOME -> {
                val intent = Intent(activity, MainActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
