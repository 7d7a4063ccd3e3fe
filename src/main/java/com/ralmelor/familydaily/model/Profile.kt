package com.ralmelor.familydaily.model

import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.load.model.GlideUrl

data class Profile(
    var id: String,
    var photo: GlideUrl? = null,
    val color: String,
    val initials: String,
    val name: String,
    val email: String?,
    val isMainProfile: Boolean,
    val autoAcceptEvents: Boolean
) : Parcelable {
    /**
     * Fields must be read in exactly the order writeToParcel writes them; the non-null assertions
     * fail if id, color, initials or name were written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readValue(Profile::class.java.classLoader) as GlideUrl?,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // writeValue is used because photo may be null; readValue restores it with this class's
        // loader.
        parcel.writeValue(photo)
        parcel.writeString(color)
        parcel.writeString(initials)
        parcel.writeString(name)
        parcel.writeString(email)
        // Booleans travel as 1 or 0 and any non-zero int reads back as true.
        parcel.writeInt(if (isMainProfile) 1 else 0)
        parcel.writeInt(if (autoAcceptEvents) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile {
                return Profile(parcel)
            }

            override fun newArray(size: Int): Array<Profile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
