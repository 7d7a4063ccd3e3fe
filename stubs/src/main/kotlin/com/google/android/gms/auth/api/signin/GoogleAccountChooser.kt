// Stand-in for Google's account chooser, which both Google sign-in (SignInHubActivity) and Credential Manager's Google
// provider show: no Google account is on this device, so a request waits until [GoogleAccountChooser.answer] picks an address
// (any; the account needs no setting up) or cancels. A Credential Manager request (API 34+) goes to the system's service, and
// Robolectric's has nothing behind it (a request never comes back): the first GetGoogleIdOption puts the stand-in service in
// its place, with Google's provider the only one; it answers a Google ID request with the picked account's ID token and any
// other request with "no credential".
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.credentials.Credential
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.credentials.ICredentialManager
import android.credentials.IGetCredentialCallback
import android.os.ICancellationSignal
import android.os.IInterface
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.gson.JsonObject
import java.util.Base64
import java.util.UUID

object GoogleAccountChooser {
    /** A request that waits for an account: [onAnswer] gets the picked email, or null when cancelled. */
    internal class Waiting(val onAnswer: (String?) -> Unit)

    private var waiting: Waiting? = null

    /** True while the app waits for a Google account to be picked: a sign-in screen, or a Credential Manager request for a Google ID. */
    val isAsking: Boolean get() = synchronized(this) { waiting != null }

    /**
     * Answers the waiting request as the chooser does: [email] (an address) is the account picked and signed in, null cancels
     * (the app's own error path runs). False when nothing waits.
     */
    fun answer(email: String?): Boolean {
        val w = synchronized(this) { waiting.also { waiting = null } } ?: return false
        w.onAnswer(email?.trim())
        return true
    }

    /** A new request; one still waiting is cancelled, as the chooser shows one request at a time. */
    internal fun ask(onAnswer: (String?) -> Unit): Waiting {
        val w = Waiting(onAnswer)
        val before = synchronized(this) { waiting.also { waiting = w } }
        before?.onAnswer(null)
        return w
    }

    /** Drops [w] unanswered (its caller went away). */
    internal fun withdraw(w: Waiting) {
        synchronized(this) { if (waiting === w) waiting = null }
    }

    /** Google's ID token for [email]: an unsigned JWT whose "sub" is a stable id made from the address. */
    internal fun idToken(email: String, audience: String?, nonce: String?): String {
        val now = System.currentTimeMillis() / 1000
        val claims = JsonObject().apply {
            addProperty("iss", "https://accounts.google.com")
            addProperty("azp", audience)
            addProperty("aud", audience)
            addProperty("sub", subject(email))
            addProperty("email", email)
            addProperty("email_verified", true)
            nonce?.let { addProperty("nonce", it) }
            addProperty("iat", now)
            addProperty("exp", now + 3600)
        }
        fun part(s: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(s.toByteArray())
        // The third part is a fixed string, not an RS256 signature, so unlike a token that Google
        // issues, it fails any check against Google's signing keys.
        return part("""{"alg":"RS256","typ":"JWT"}""") + "." + part(claims.toString()) + "." + part("stand-in")
    }

    private fun subject(email: String) = UUID.nameUUIDFromBytes(email.lowercase().toByteArray()).mostSignificantBits.toULong().toString()

    /** Puts [CredentialService] in the place of Robolectric's empty credential service, once; nothing happens off Robolectric. */
    internal val serveCredentialRequests: Boolean by lazy {
        runCatching {
            Class.forName("org.robolectric.shadows.ShadowServiceManager")
                .getMethod("addBinderService", String::class.java, Class::class.java, IInterface::class.java)
                .invoke(null, Context.CREDENTIAL_SERVICE, ICredentialManager::class.java, CredentialService)
        }.isSuccess
    }

    /** The system's Credential Manager service with Google's provider the only one: a Google ID request waits for an account. */
    private object CredentialService : ICredentialManager.Default() {
        private const val SERVER_CLIENT_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID"
        private const val NONCE = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE"

        override fun executeGetCredential(request: GetCredentialRequest, callback: IGetCredentialCallback, callingPackage: String?): ICancellationSignal? {
            val type = GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            val option = request.credentialOptions.firstOrNull { it.type == type }
                ?: return null.also { callback.onError(GetCredentialException.TYPE_NO_CREDENTIAL, "No credential of the requested types") }
            val data = option.credentialRetrievalData
            val w = ask { email ->
                if (email == null) callback.onError(GetCredentialException.TYPE_USER_CANCELED, "The account chooser was closed")
                else callback.onResponse(GetCredentialResponse(Credential(type,
                    GoogleIdTokenCredential.dataOf(email, idToken(email, data.getString(SERVER_CLIENT_ID), data.getString(NONCE))))))
            }
            return object : ICancellationSignal.Stub() {
                override fun cancel() {
                    withdraw(w)
                }
            }
        }

        override fun isServiceEnabled() = true
    }
}
