/*
 * Dish bundles a meal id, a changeable meal time and a meal item, and flattens them into a Parcel
 * so they can be passed between Android components. CREATOR rebuilds a Dish through the secondary
 * constructor, which reads back the id and then lets the MealTime and MealItem creators read their
 * own parts.
 */
package com.ralmelor.familydaily.model

import android.os.Parcel
import android.os.Parcelable
import com.ralmelor.familydaily.model.meal.MealItem
import kotlinx.parcelize.parcelableCreator

data class Dish(
        val mealId: String,
        var mealTime: MealTime,
        val mealItem: MealItem
) : Parcelable {

    constructor(source: Parcel): this(
            source.readString()!!,
            parcelableCreator<MealTime>().createFromParcel(source),
            parcelableCreator<MealItem>().createFromParcel(source)
    )

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Each part writes itself right after the id, so this order must match the reads in the
     * secondary constructor.
     */
    override fun writeToParcel (dest: Parcel, flags: Int) {
        dest.run {
            writeString(mealId)
            mealTime.writeToParcel(dest, flags)
            mealItem.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dish> =
                object : Parcelable.Creator<Dish> {
                    override fun createFromParcel(source: Parcel): Dish {
                        return Dish(source)
                    }

                    override fun newArray(size: Int): Array<Dish?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
