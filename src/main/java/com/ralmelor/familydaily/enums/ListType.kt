/*
 * Marks how a list shows its items, with an icon per type and a hand-written Parcelable that sends
 * a constant by its name.
 */
package com.ralmelor.familydaily.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.ralmelor.familydaily.R

/**
 * How a list marks its items. number is what the database and the server keep.
 */
enum class ListType(val number: Int) : Parcelable {
    CHECK(0),
    NUMBERS(1),
    DOTS(2);

    @get:DrawableRes
    val icon: Int
        get() = when (this) {
            CHECK -> R.drawable.ic_list_type_check
            NUMBERS -> R.drawable.ic_list_type_numbers
            DOTS -> R.drawable.ic_list_type_dots
        }

    // Callers read it both as a property and as a call.
    @get:JvmName("isCheckProperty")
    val isCheck: Boolean
        get() = this == CHECK

    fun isCheck(): Boolean = this == CHECK

    val isNumbers: Boolean
        get() = this == NUMBERS

    val isDots: Boolean
        get() = this == DOTS

    /**
     * Nothing but a string is written, so no special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The name, not number or ordinal, goes into the parcel, and CREATOR reads it back with
        // valueOf; the two must stay in step.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListType> = object : Parcelable.Creator<ListType> {
            override fun createFromParcel(parcel: Parcel): ListType {
                // valueOf throws for a name no constant has, and !! throws if the parcel holds
                // null at this position.
                return ListType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ListType?> {
                // Slots start as null, as Parcelable.Creator expects; the framework fills them.
                return arrayOfNulls(size)
            }
        }

        /**
         * A null or unknown number gives CHECK.
         */
        fun toListType(number: Int?): ListType {
            // Null or a number such as 5 gives CHECK.
            return entries.firstOrNull { it.number == number } ?: CHECK
        }
    }
}
