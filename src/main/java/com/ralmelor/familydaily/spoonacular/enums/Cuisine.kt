/*
 * Lists cuisines as a Parcelable enum and maps each one to its display string. ALL has no string.
 * The enum is parceled by constant name, so a parcel written under one name can only be read back
 * while a constant with that name still exists. The static CREATOR field rebuilds the constant
 * through valueOf.
 */
package com.ralmelor.familydaily.spoonacular.enums

import android.os.Parcel
import android.os.Parcelable

/**
 African, American, British, Cajun, Caribbean, Chinese, Eastern European, European, French, German, Greek, Indian, Irish, Italian, Japanese, Jewish, Korean, Latin American, Mediterranean, Mexican, Middle Eastern, Nordic, Southern, Spanish, Thai, Vietnamese.
 */
enum class Cuisine : Parcelable {
    ALL,
    AFRICAN,
    AMERICAN,
    BRITISH,
    CAJUN,
    CARIBBEAN,
    CHINESE,
    EASTERN_EUROPEAN,
    EUROPEAN,
    FRENCH,
    GERMAN,
    GREEK,
    INDIAN,
    IRISH,
    ITALIAN,
    JAPANESE,
    JEWISH,
    KOREAN,
    LATIN_AMERICAN,
    MEDITERRANEAN,
    MEXICAN,
    MIDDLE_EASTERN,
    NORDIC,
    SOUTHERN,
    SPANISH,
    THAI,
    VIETNAMESE;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The when is an exhaustive expression over the enum, so adding a constant without a branch
     * here fails to compile. Multi-word constants map to spaced title case, so EASTERN_EUROPEAN
     * gives "Eastern European". ALL gives null, the only constant without a string.
     */
    fun getCuisine(): String? {
        return when (this) {
            ALL -> null
            AFRICAN -> "African"
            AMERICAN -> "American"
            BRITISH -> "British"
            CAJUN -> "Cajun"
            CARIBBEAN -> "Caribbean"
            CHINESE -> "Chinese"
            EASTERN_EUROPEAN -> "Eastern European"
            EUROPEAN -> "European"
            FRENCH -> "French"
            GERMAN -> "German"
            GREEK -> "Greek"
            INDIAN -> "Indian"
            IRISH -> "Irish"
            ITALIAN -> "Italian"
            JAPANESE -> "Japanese"
            JEWISH -> "Jewish"
            KOREAN -> "Korean"
            LATIN_AMERICAN -> "Latin American"
            MEDITERRANEAN -> "Mediterranean"
            MEXICAN -> "Mexican"
            MIDDLE_EASTERN -> "Middle Eastern"
            NORDIC -> "Nordic"
            SOUTHERN -> "Southern"
            SPANISH -> "Spanish"
            THAI -> "Thai"
            VIETNAMESE -> "Vietnamese"
        }
    }

    /**
     * Writes the name rather than the ordinal, so reordering constants does not change what a
     * parcel decodes to.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<Cuisine> {
        override fun createFromParcel(parcel: Parcel): Cuisine {
            // readString must return a name that writeToParcel wrote. A null string fails the !!
            // check, and an unknown name makes valueOf throw IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Cuisine?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cuisine> = Creator()
    }
}
