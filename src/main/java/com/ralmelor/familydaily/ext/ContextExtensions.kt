/*
 * Context helpers for starting screens and opening files: a typed activity launcher, a
 * connectivity check delegating to isConnected, and a file opener that logs instead of failing
 * when no viewer exists.
 */
package com.ralmelor.familydaily.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralmelor.familydaily.extentions.isConnected

inline fun <reified T : Activity> Context.launchActivity(block: Intent.() -> Unit = {}) {
    // block configures the intent before it starts, for example to add extras or flags.
    startActivity(Intent(this, T::class.java).apply(block))
}

fun hasConnection(context: Context): Boolean = context.isConnected()

/**
 * Opens the file with an app that can view its type; nothing happens when there is none.
 */
fun Context.openFile(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, contentResolver.getType(uri) ?: "*/*")
        // Lets the receiving app read the content Uri it is handed.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Starting an activity from a non-Activity context requires a new task.
        if (this@openFile !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        // ActivityNotFoundException is thrown when no installed app handles the type; it is
        // printed and the call returns.
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
