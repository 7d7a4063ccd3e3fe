/*
 * Parcelable record of an action, its timestamp and the profile tied to it.
 */
package com.ralmelor.familydaily.model

import android.os.Parcelable
import com.ralmelor.familydaily.enums.LogAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class Log (
    var date: Long,
    var profileId: String?,
    var action: LogAction?,
): Parcelable
