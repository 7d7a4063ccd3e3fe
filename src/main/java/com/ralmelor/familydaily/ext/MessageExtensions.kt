package com.ralmelor.familydaily.ext

import android.view.View
import androidx.fragment.app.Fragment
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage

fun View.showErrorMessage(message: ErrorMessage) = errorMessage(message.message)

@JvmName("showErrorMessageOn")
fun showErrorMessage(view: View, message: ErrorMessage) = view.showErrorMessage(message)

fun Fragment.showErrorMessage(message: ErrorMessage) = messageView.showErrorMessage(message)

fun View.showInfoMessage(message: InfoMessage) =
    showMessage(context.getString(message.message), R.color.secondary_black, true)

fun Fragment.showInfoMessage(message: InfoMessage) = messageView.showInfoMessage(message)
