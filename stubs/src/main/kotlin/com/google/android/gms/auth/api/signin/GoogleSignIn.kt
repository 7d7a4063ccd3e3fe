// Stand-in for Google Sign-In (play-services-auth), written from the app's callers: the sign-in intent opens the stand-in
// SignInHubActivity, which waits on GoogleAccountChooser for an account to be picked; its result reads as that account (with a
// server auth code), and a cancelled or unknown result as a failed task with ApiException (SIGN_IN_CANCELLED, SIGN_IN_FAILED).
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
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

class GoogleSignInClient internal constructor(private val context: Context, val options: GoogleSignInOptions) {
    /** Opens the account chooser (SignInHubActivity, in the app's own package as the library's manifest declares it). */
    val signInIntent: Intent get() = Intent(ACTION_SIGN_IN).setClass(context, SignInHubActivity::class.java)
        .putExtra(GoogleSignIn.EXTRA_SERVER_CLIENT_ID, options.serverClientId)

    fun signOut(): Task<Void?> = Tasks.forResult(null)

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    }
}

object GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_FAILED and SIGN_IN_CANCELLED */
    private const val SIGN_IN_FAILED = 12500
    internal const val SIGN_IN_CANCELLED = 12501
    internal const val EXTRA_EMAIL = "stubs.googleSignIn.email"
    internal const val EXTRA_AUTH_CODE = "stubs.googleSignIn.serverAuthCode"
    internal const val EXTRA_STATUS = "stubs.googleSignIn.status"
    internal const val EXTRA_SERVER_CLIENT_ID = "stubs.googleSignIn.serverClientId"

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(EXTRA_EMAIL)
        if (email == null) {
            val code = data?.getIntExtra(EXTRA_STATUS, SIGN_IN_FAILED) ?: SIGN_IN_FAILED
            return Tasks.forException(ApiException(Status(code, if (code == SIGN_IN_CANCELLED) "Sign-in was cancelled" else "Google sign-in failed")))
        }
        return Tasks.forResult(GoogleSignInAccount(email, data.getStringExtra(EXTRA_AUTH_CODE), Account(email, "com.google")))
    }

    /** The sign-in screen's result once [email] was picked. */
    internal fun signedIn(email: String, serverAuthCode: String?) =
        Intent().putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_AUTH_CODE, serverAuthCode)
}

/** TEST-ONLY: a test that doesn't open the sign-in screen hands this result back to the launcher that started sign-in. */
object GoogleSignInTestControl {
    /** The result the sign-in screen gives back once [email] was picked. */
    fun signedIn(email: String, serverAuthCode: String = "test-auth-code") = GoogleSignIn.signedIn(email, serverAuthCode)
}
