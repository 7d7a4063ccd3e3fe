package com.ralmelor.familydaily.ext

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.ralmelor.familydaily.R

internal fun View.showMessage(message: CharSequence, @ColorRes backgroundColor: Int, isLong: Boolean) {
    Snackbar.make(this, message, if (isLong) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT)
        .setBackgroundTint(ContextCompat.getColor(context, backgroundColor))
        .setTextColor(ContextCompat.getColor(context, R.color.white))
        .show()
}

/**
 * A dialog fragment shows its messages on its own window, so they are not hidden behind it.
 */
internal val Fragment.messageView: View
    get() = (this as? DialogFragment)?.dialog?.window?.decorView ?: requireView()

fun View.errorMessage(@StringRes message: Int) =
    showMessage(context.getString(message), R.color.system_error, true)

fun View.errorMessage(message: String) = showMessage(message, R.color.system_error, true)

fun Fragment.errorMessage(@StringRes message: Int) = messageView.errorMessage(message)

fun View.successMessage(@StringRes message: Int, isLong: Boolean = true) =
    showMessage(context.getString(message), R.color.system_success, isLong)

fun View.successMessage(message: String, isLong: Boolean = true) =
    showMessage(message, R.color.system_success, isLong)
