// Stand-in for Google Sign-In (play-services-auth), written from the app's callers: no Google account picker is here, so a sign-in result is a failed task with ApiException SIGN_IN_FAILED unless it is the result a test's own call made (GoogleSignInTestControl.signedIn).
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInAccount(val email: String?, val serverAuthCode: String?, val account: Account?)

class GoogleSignInOptions private constructor(val scopes: Set<Scope>, val serverClientId: String?, val requestEmail: Boolean) {
    class Builder(options: GoogleSignInOptions) {
        private val scopes = options.scopes.toMutableSet()
        private var serverClientId = options.serverClientId
        private var email = options.requestEmail

        fun requestScopes(scope: Scope, vararg scopes: Scope) = apply { this.scopes += scope; this.scopes += scopes }
        fun requestServerAuthCode(serverClientId: String, forceCodeForRefreshToken: Boolean) = apply { this.serverClientId = serverClientId }
        fun requestEmail() = apply { email = true }
        fun build() = GoogleSignInOptions(scopes, serverClientId, email)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(setOf(Scope("profile")), null, false)
    }
}

class GoogleSignInClient internal constructor(val options: GoogleSignInOptions) {
    /** Launching it opens nothing that could sign in; whatever comes back is read as a failure. */
    val signInIntent: Intent get() = Intent(ACTION_SIGN_IN)

    fun signOut(): Task<Void?> = Tasks.forResult(null)

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    }
}

object GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_FAILED */
    private const val SIGN_IN_FAILED = 12500

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(GoogleSignInTestControl.EXTRA_EMAIL)
            ?: return Tasks.forException(ApiException(Status(SIGN_IN_FAILED, "Google sign-in is not available")))
        return Tasks.forResult(GoogleSignInAccount(email, data.getStringExtra(GoogleSignInTestControl.EXTRA_AUTH_CODE), Account(email, "com.google")))
    }
}

/** TEST-ONLY: nothing in the app calls it, so the app never gets a signed-in account unless a test hands one back. */
object GoogleSignInTestControl {
    internal const val EXTRA_EMAIL = "stubs.googleSignIn.email"
    internal const val EXTRA_AUTH_CODE = "stubs.googleSignIn.serverAuthCode"

    /** The result the sign-in screen gives back once [email] was picked; a test returns it to the launcher that started sign-in. */
    fun signedIn(email: String, serverAuthCode: String = "test-auth-code") =
        Intent().putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_AUTH_CODE, serverAuthCode)
}
