/*
 * Lists meal types as a Parcelable enum and maps each one to a lower-case type string. ALL maps to
 * null. The constant name is written to the parcel, and CREATOR reads it back with valueOf.
 */
package com.ralmelor.familydaily.spoonacular.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * supports the following values: main course, side dish, dessert, appetizer, salad, bread, breakfast, soup, beverage, sauce, marinade, fingerfood, snack or drink.
 */
enum class MealType : Parcelable {
    ALL,
    APPETIZER,
    BEVERAGE,
    BREAD,
    BREAKFAST,
    DESSERT,
    DRINK,
    FINGERFOOD,
    MAIN_COURSE,
    MARINADE,
    SALAD,
    SAUCE,
    SIDE_DISH,
    SNACK,
    SOUP;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The branches follow a different order from the constant declarations, which is harmless
     * because the when is exhaustive. A constant added without a branch fails to compile.
     * Underscores become spaces, so SIDE_DISH gives "side dish", while FINGERFOOD stays a single
     * word.
     */
    fun getType(): String? {
        return when (this) {
            ALL -> null
            MAIN_COURSE -> "main course"
            SIDE_DISH -> "side dish"
            DESSERT -> "dessert"
            APPETIZER -> "appetizer"
            SALAD -> "salad"
            BREAD -> "bread"
            BREAKFAST -> "breakfast"
            SOUP -> "soup"
            BEVERAGE -> "beverage"
            SAUCE -> "sauce"
            MARINADE -> "marinade"
            FINGERFOOD -> "fingerfood"
            SNACK -> "snack"
            DRINK -> "drink"
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<MealType> {
        override fun createFromParcel(parcel: Parcel): MealType {
            // Throws if the stored name is null or matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MealType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MealType> = Creator()
    }
}
