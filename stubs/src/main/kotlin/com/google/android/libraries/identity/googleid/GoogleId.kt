// Stand-in for Google Identity's Credential Manager option (googleid), written from the app's callers: the request option and
// the ID-token credential read from a credential's data. Google's provider answers the option through the system's Credential
// Manager service, which the first option built puts in place here (GoogleAccountChooser): the request waits for an account to be
// picked (any account: filterByAuthorizedAccounts keeps none out), and its credential carries that account's email as the id
// and its ID token.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CustomCredential
import androidx.credentials.GetCustomCredentialOption
import com.google.android.gms.auth.api.signin.GoogleAccountChooser

class GetGoogleIdOption private constructor(val serverClientId: String, val nonce: String?, val filterByAuthorizedAccounts: Boolean, data: Bundle) :
    GetCustomCredentialOption(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data, data, false) {

    init {
        GoogleAccountChooser.serveCredentialRequests
    }

    class Builder {
        private var serverClientId = ""
        private var nonce: String? = null
        private var filterByAuthorizedAccounts = true

        fun setServerClientId(serverClientId: String) = apply { this.serverClientId = serverClientId }
        fun setNonce(nonce: String?) = apply { this.nonce = nonce }
        fun setFilterByAuthorizedAccounts(filterByAuthorizedAccounts: Boolean) = apply { this.filterByAuthorizedAccounts = filterByAuthorizedAccounts }

        fun build() = GetGoogleIdOption(serverClientId, nonce, filterByAuthorizedAccounts, Bundle().apply {
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", nonce)
            putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", filterByAuthorizedAccounts)
        })
    }
}

class GoogleIdTokenCredential private constructor(val id: String, val idToken: String, data: Bundle) :
    CustomCredential(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data) {

    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        private const val KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        private const val KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"

        /** The data of the credential Google's provider gives for [email]. */
        internal fun dataOf(email: String, idToken: String) = Bundle().apply {
            putString(KEY_ID, email)
            putString(KEY_ID_TOKEN, idToken)
        }

        /** Reads the credential from its data; throws IllegalArgumentException when the id or token is missing. */
        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential {
            val id = requireNotNull(data.getString(KEY_ID)) { "No id in the credential data" }
            val idToken = requireNotNull(data.getString(KEY_ID_TOKEN)) { "No id token in the credential data" }
            return GoogleIdTokenCredential(id, idToken, data)
        }
    }
}
