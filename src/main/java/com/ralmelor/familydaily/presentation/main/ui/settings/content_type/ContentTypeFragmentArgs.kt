/*
 * Carries a single boolean navigation argument, forCalendar, and converts it to and from a Bundle
 * or SavedStateHandle under the same key. Both readers fall back to true when the key is absent,
 * matching the constructor default.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.content_type

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ContentTypeFragmentArgs(
    val forCalendar: Boolean = true
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("forCalendar", this.forCalendar)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["forCalendar"] = this.forCalendar
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentTypeFragmentArgs {
            bundle.setClassLoader(ContentTypeFragmentArgs::class.java.classLoader)
            val __forCalendar: Boolean
            if (bundle.containsKey("forCalendar")) {
                __forCalendar = bundle.getBoolean("forCalendar")
            } else {
                // A missing key yields true, so args read from an empty bundle equal
                // ContentTypeFragmentArgs().
                __forCalendar = true
            }
            return ContentTypeFragmentArgs(__forCalendar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContentTypeFragmentArgs {
            val __forCalendar: Boolean?
            if (savedStateHandle.contains("forCalendar")) {
                __forCalendar = savedStateHandle["forCalendar"]
                // A SavedStateHandle can hold the key mapped to null; that case throws instead of
                // falling back to the default.
                if (__forCalendar == null) {
                    throw IllegalArgumentException("Argument \"forCalendar\" of type boolean does not support null values")
                }
            } else {
                __forCalendar = true
            }
            return ContentTypeFragmentArgs(__forCalendar)
        }
    }
}
