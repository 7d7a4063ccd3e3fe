// Stand-in for Firebase Cloud Messaging, written from the app's callers: the token is a random id made once per process; no message ever arrives from outside, but starting the service with a MESSAGING_EVENT intent delivers its extras as a message.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private val localToken: String by lazy { UUID.randomUUID().toString().replace("-", "") }

    val token: Task<String> get() = Tasks.forResult(localToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}

/** A message: its data payload, taken from the bundle's string extras. */
class RemoteMessage(bundle: Bundle) {
    val data: Map<String, String> =
        bundle.keySet().mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()
    val from: String? = bundle.getString("from")
    val messageId: String? = bundle.getString("google.message_id")
}

open class FirebaseMessagingService : Service() {

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(message: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_MESSAGING_EVENT -> onMessageReceived(RemoteMessage(intent.extras ?: Bundle()))
            ACTION_NEW_TOKEN -> intent.getStringExtra("token")?.let(::onNewToken)
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
