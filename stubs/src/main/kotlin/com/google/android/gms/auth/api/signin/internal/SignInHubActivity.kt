// Stand-in for play-services-auth's sign-in screen (SignInHubActivity), which shows Google's account chooser: it shows the
// chooser's title and waits on GoogleAccountChooser; the account picked is handed back signed in (with a server auth code when
// the options asked for one), and a cancel or the back key hands back SIGN_IN_CANCELLED.
package com.google.android.gms.auth.api.signin.internal

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import com.google.android.gms.auth.api.signin.GoogleAccountChooser
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.util.UUID

class SignInHubActivity : ComponentActivity() {
    private var waiting: GoogleAccountChooser.Waiting? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = (24 * resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply { text = "Choose an account"; textSize = 22f })
            addView(TextView(context).apply { text = "to continue to ${applicationInfo.loadLabel(packageManager)}" })
        })
        val clientId = intent.getStringExtra(GoogleSignIn.EXTRA_SERVER_CLIENT_ID)
        waiting = GoogleAccountChooser.ask { email ->
            waiting = null
            if (email == null) setResult(RESULT_CANCELED, Intent().putExtra(GoogleSignIn.EXTRA_STATUS, GoogleSignIn.SIGN_IN_CANCELLED))
            else setResult(RESULT_OK, GoogleSignIn.signedIn(email, clientId?.let { "4/0" + UUID.randomUUID().toString().replace("-", "") }))
            finish()
        }
        onBackPressedDispatcher.addCallback(this) { waiting?.let { GoogleAccountChooser.withdraw(it); it.onAnswer(null) } }
    }

    override fun onDestroy() {
        waiting?.let(GoogleAccountChooser::withdraw)
        super.onDestroy()
    }
}
