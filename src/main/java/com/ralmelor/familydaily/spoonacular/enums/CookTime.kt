/*
 * Defines cook-time limits that can be passed between Android components as Parcelables. Each
 * constant maps to a ready-time cap in minutes, and ANY has no cap. Parceling writes the
 * constant's name, and the Creator rebuilds the constant from that name.
 */
package com.ralmelor.familydaily.spoonacular.enums

import android.os.Parcel
import android.os.Parcelable

enum class CookTime : Parcelable {
    ANY,
    MAX_15_MINS,
    MAX_30_MINS,
    MAX_45_MINS,
    MAX_60_MINS;

    /**
     * MAX_45_MINS gives 45, and ANY gives null.
     */
    fun getMaxReadyTime(): Int? = when (this) {
        ANY -> null
        MAX_15_MINS -> 15
        MAX_30_MINS -> 30
        MAX_45_MINS -> 45
        MAX_60_MINS -> 60
    }

    /**
     * Delegates to getMaxReadyTime, so MAX_30_MINS gives 30 and ANY gives null.
     */
    fun getApi(): Int? {
        val maxReadyTime = getMaxReadyTime()
        return if (maxReadyTime == -1) null else maxReadyTime
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<CookTime> {
        override fun createFromParcel(parcel: Parcel): CookTime {
            // valueOf throws IllegalArgumentException when the name matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CookTime?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CookTime> = Creator()
    }
}
