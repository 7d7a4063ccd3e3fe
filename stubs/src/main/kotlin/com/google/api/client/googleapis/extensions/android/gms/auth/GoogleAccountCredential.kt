// Stand-in for the Google API Client account credential, written from the app's callers: holds the scopes and the chosen account; no token is ever fetched.
package com.google.api.client.googleapis.extensions.android.gms.auth

import android.accounts.Account
import android.content.Context
import com.google.api.client.http.HttpRequestInitializer

class GoogleAccountCredential private constructor(val context: Context, val scope: String) : HttpRequestInitializer {
    var selectedAccount: Account? = null
        private set

    fun setSelectedAccount(selectedAccount: Account?) = apply { this.selectedAccount = selectedAccount }

    companion object {
        @JvmStatic
        fun usingOAuth2(context: Context, scopes: Collection<String>) =
            GoogleAccountCredential(context, "oauth2: " + scopes.joinToString(" "))
    }
}
