/*
 * Gives subclasses a private SharedPreferences file named by prefsName and one editor, created
 * once and reused for every write.
 */
package com.ralmelor.familydaily.data.local.prefs

import android.content.Context
import android.content.SharedPreferences

abstract class BasePrefs(
    context: Context,
    prefsName: String
) {


    protected val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    protected val editor: SharedPreferences.Editor = sharedPreferences.edit()


}
