/*
 * Parcelable setting value that builds its own description text from a Context.
 */
package com.ralmelor.familydaily.ui.model

import android.content.Context
import android.os.Parcelable

interface SettingData : Parcelable {

    fun getDescription(context: Context): String
}
