/*
 * Stores the admin-login flag and the active profile and account ids in a private
 * "user_preferences" file, written through one shared editor with apply().
 */
package com.ralmelor.familydaily.data.local.prefs

import android.content.Context
import com.crazylegend.common.orFalse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UserPreferences @Inject constructor(
    @ApplicationContext context: Context
) {

    private val sharedPreferences =
        context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)

    private val editor = sharedPreferences.edit()

    /**
     * The getter never returns null. A null write is stored as false through orFalse().
     */
    var isAdminLogin: Boolean?
        get() = sharedPreferences.getBoolean(IS_ADMIN_LOGIN, false)
        set(value) = editor.putBoolean(IS_ADMIN_LOGIN, value.orFalse()).apply()


    /**
     * Reads null when nothing is stored or after the key is removed by a null write.
     */
    var activeProfileId: String?
        get() = sharedPreferences.getString(ACTIVE_PROFILE_ID, null)
        set(value) = editor.putString(ACTIVE_PROFILE_ID, value).apply()


    var activeAccountId: String?
        get() = sharedPreferences.getString(ACTIVE_ACCOUNT_ID, null)
        set(value) = editor.putString(ACTIVE_ACCOUNT_ID, value).apply()

    /**
     * Resets isAdminLogin to false and removes activeProfileId; activeAccountId keeps whatever
     * value it had.
     */
    fun clear() {
        isAdminLogin = null
        activeProfileId = null
    }

    companion object {
        private const val IS_ADMIN_LOGIN = "is_admin_login"
        private const val ACTIVE_PROFILE_ID = "active_profile_id"
        private const val ACTIVE_ACCOUNT_ID = "active_account_id"
    }
}
