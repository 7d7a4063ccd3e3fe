package com.ralmelor.familydaily.model

import android.os.Parcel
import android.os.Parcelable

class ShoppingListItems : ArrayList<ShoppingListItem>(), Parcelable {
    override val size: Int
        get() = super.size

    override fun contains(element: ShoppingListItem) = super.contains(element)

    override fun indexOf(element: ShoppingListItem) = super.indexOf(element)

    override fun lastIndexOf(element: ShoppingListItem) = super.lastIndexOf(element)

    override fun remove(element: ShoppingListItem) = super.remove(element)

    override fun removeAt(index: Int): ShoppingListItem = super.removeAt(index)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingListItems> = object : Parcelable.Creator<ShoppingListItems> {
            override fun createFromParcel(parcel: Parcel): ShoppingListItems {
                // Consumes the single int that writeToParcel writes, keeping the parcel's read
                // position in step with what was written.
                parcel.readInt()
                return ShoppingListItems()
            }

            override fun newArray(size: Int) = arrayOfNulls<ShoppingListItems>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes one int and nothing else, so createFromParcel must read back exactly one int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
