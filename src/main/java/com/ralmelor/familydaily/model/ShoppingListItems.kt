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
                // Reads back the items that writeToParcel writes, keeping the parcel's read
                // position in step with what was written.
                val items = ShoppingListItems()
                parcel.readList(items, ShoppingListItem::class.java.classLoader)
                return items
            }

            override fun newArray(size: Int) = arrayOfNulls<ShoppingListItems>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the items as a list, so createFromParcel must read back exactly that list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(this)
    }
}
