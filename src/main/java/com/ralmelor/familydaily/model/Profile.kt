/*
 * Holds one family member's profile and makes it Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. The photo is split into a url and a header map, which readPhoto joins back together. The
 * two flags travel as ints.
 */
package com.ralmelor.familydaily.model

import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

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
     * Reads in the exact order writeToParcel writes: id, the two photo entries through readPhoto,
     * color, initials, name, the nullable email, then the two flags. The non-null asserts throw if
     * a required string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        readPhoto(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The photo travels as its url string and header map, either of which may be null;
        // readPhoto rebuilds it.
        parcel.writeString(photo?.toStringUrl())
        parcel.writeMap(photo?.headers)
        parcel.writeString(color)
        parcel.writeString(initials)
        parcel.writeString(name)
        parcel.writeString(email)
        // Booleans are stored as 1 or 0, and the constructor reads any nonzero int as true.
        parcel.writeInt(if (isMainProfile) 1 else 0)
        parcel.writeInt(if (autoAcceptEvents) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun readPhoto(parcel: Parcel): GlideUrl? {
            val url = parcel.readString()
            // The unchecked cast assumes string keys and values, matching the photo headers that
            // writeToParcel wrote.
            val headers = parcel.readHashMap(Profile::class.java.classLoader) as Map<String, String>?
            val builder = LazyHeaders.Builder()
            headers?.forEach { (key, value) -> builder.addHeader(key, value) }
            // A null url yields a null photo and the headers are dropped. Otherwise every header
            // read is added to the new GlideUrl.
            return url?.let { GlideUrl(it, builder.build()) }
        }

        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable machinery looks up by
         * that name.
         */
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
