// Stand-in for the com.crazylegend Kotlin extensions library (context), written from the app's callers.
package com.crazylegend.context

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

@ColorInt
fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** True when the receiver's configuration is in night mode; a null context is not dark. */
fun Context?.isDarkTheme(): Boolean =
    this != null &&
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

@get:JvmName("isDarkThemeProperty")
val Context?.isDarkTheme: Boolean
    get() = isDarkTheme()

/** Plural string for [quantity]; with no format arguments the quantity itself is the argument. */
fun Context?.quantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String? {
    this ?: return null
    return if (formatArgs.isEmpty()) resources.getQuantityString(id, quantity, quantity)
    else resources.getQuantityString(id, quantity, *formatArgs)
}

fun Context.string(@StringRes id: Int, vararg formatArgs: Any?): String =
    if (formatArgs.isEmpty()) getString(id) else getString(id, *formatArgs)

fun Fragment.string(@StringRes id: Int, vararg formatArgs: Any?): String =
    requireContext().string(id, *formatArgs)
