/*
 * Defines the four meal slots and gives each an integer code, display string resources, a default
 * pair of numbers and a card colour. Instances cross Parcel boundaries by constant name:
 * writeToParcel writes name, and CREATOR reads it back through valueOf. toMealType reverses the
 * integer codes, and getMealTypeColor picks between two colours chosen by the app's current theme.
 */
package com.ralmelor.familydaily.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.crazylegend.context.isDarkTheme
import com.ralmelor.familydaily.App
import com.ralmelor.familydaily.R

enum class MealType : Parcelable {
    BREAKFAST, LUNCH, SNACKS, DINNER;

    /**
     * Codes 0 to 3 follow declaration order, and toMealType relies on these values to read them
     * back.
     */
    val type: Int
        get() = when (this) {
            BREAKFAST -> 0
            LUNCH -> 1
            SNACKS -> 2
            DINNER -> 3
        }

    @get:StringRes
    val text: Int
        get() = when (this) {
            BREAKFAST -> R.string.meal_plan_breakfast
            LUNCH -> R.string.meal_plan_lunch
            SNACKS -> R.string.meal_plan_snacks
            DINNER -> R.string.meal_plan_dinner
        }

    @get:StringRes
    val homeText: Int
        get() = when (this) {
            BREAKFAST -> R.string.home_meal_plan_breakfast
            LUNCH -> R.string.home_meal_plan_lunch
            SNACKS -> R.string.home_meal_plan_snacks
            DINNER -> R.string.home_meal_plan_dinner
        }

    @get:StringRes
    val addToMealResId: Int
        get() = when (this) {
            BREAKFAST -> R.string.recipe_details_add_to_breakfast
            LUNCH -> R.string.recipe_details_add_to_lunch
            SNACKS -> R.string.recipe_details_add_to_snacks
            DINNER -> R.string.recipe_details_add_to_dinner
        }

    /**
     * Fixed per constant, e.g. DINNER gives 19 to 0; the second value is 0 for all four.
     */
    val defaultTime: Pair<Int, Int>
        get() = when (this) {
            BREAKFAST -> 8 to 0
            LUNCH -> 12 to 0
            SNACKS -> 16 to 0
            DINNER -> 19 to 0
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MealType> = object : Parcelable.Creator<MealType> {
            override fun createFromParcel(parcel: Parcel): MealType {
                // Renaming a constant makes valueOf throw for parcels written under the old name,
                // and a null string throws at the !! assertion.
                return MealType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MealType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A getter rather than a stored list, so the theme is checked on every call; any result
         * from isDarkTheme other than true selects the light pair.
         */
        private val colors: List<Int>
            get() = if (App.context.isDarkTheme() == true) listOf(
                R.color.card_background_on_pure_black,
                R.color.black
            ) else listOf(
                R.color.yellow_light, R.color.pink_2
            )

        /**
         * Alternates by parity: indexes 0 and 2 give the first colour, and 1 and 3 give the
         * second.
         */
        fun getMealTypeColor(index: Int): Int {
            return colors[index % 2]
        }

        /**
         * Any value outside 0 to 2, including negatives, becomes DINNER.
         */
        fun toMealType(value: Int): MealType {
            return when (value) {
                BREAKFAST.type -> BREAKFAST
                LUNCH.type -> LUNCH
                SNACKS.type -> SNACKS
                else -> DINNER
            }
        }
    }
}
