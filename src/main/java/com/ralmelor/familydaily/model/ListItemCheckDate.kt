/*
 * Records whether an item was checked on one calendar day.
 */
package com.ralmelor.familydaily.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class ListItemCheckDate(val date: LocalDate, val checked: Boolean) : Parcelable
