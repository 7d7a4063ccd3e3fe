/*
 * Holds one shopping-list entry and builds display text from its quantity, unit and name.
 * editAction, deleteAction and clearAction mark or unmark a pending change in action. Parcel
 * writing and CREATOR reading must follow the same field order.
 */
package com.ralmelor.familydaily.model

import android.os.Parcel
import android.os.Parcelable
import com.ralmelor.familydaily.enums.Action
import com.ralmelor.familydaily.utils.randomId

data class ShoppingListItem(
        var id: String = randomId(),
        var category: String? = "UNCATEGORIZED",
        var document: Document? = null,
        var quantity: String? = null,
        var unit: String? = null,
        var name: String = "",
        var fullName: String? = null,
        var completed: Boolean = false,
        val custom: Boolean = true,
        var action: String? = null
) : Parcelable {

    /**
     * Joins only the parts that are non-null; for example quantity "2", unit "kg" and name "rice"
     * give "2 kg of rice", while quantity "2" alone gives "2 rice".
     */
    fun buildFullName() =
            when {
                quantity != null && unit != null -> "$quantity $unit of $name".trim()
                quantity != null -> "$quantity $name".trim()
                unit != null -> "$unit $name".trim()
                else -> name.trim()
            }

    /**
     * Uses the given quantity with this item's own unit and leaves out the name; "3" with unit
     * "kg" gives "3 kg", and both null gives null.
     */
    fun buildFullName(quantity: String?) =
            when {
                quantity != null && unit != null -> "$quantity $unit".trim()
                quantity != null -> quantity
                unit != null -> unit
                else -> null
            }

    fun editAction() {
        action = Action.EDIT.value
    }

    fun deleteAction() {
        action = Action.DELETE.value
    }

    fun clearAction() {
        action = null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingListItem> = object : Parcelable.Creator<ShoppingListItem> {
            // Reads fields in the same order writeToParcel writes them; a null id or name read
            // here throws NullPointerException.
            override fun createFromParcel(parcel: Parcel) = ShoppingListItem(
                    id = parcel.readString()!!,
                    category = parcel.readString(),
                    document = if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel),
                    quantity = parcel.readString(),
                    unit = parcel.readString(),
                    name = parcel.readString()!!,
                    fullName = parcel.readString(),
                    completed = parcel.readInt() != 0,
                    custom = parcel.readInt() != 0,
                    action = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ShoppingListItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(category)
        // The 0 or 1 flag tells createFromParcel whether to read a Document next.
        when (document) {
            null -> parcel.writeInt(0)
            else -> parcel.run {
                writeInt(1)
                document!!.writeToParcel(this, flags)
            }
        }
        parcel.writeString(quantity)
        parcel.writeString(unit)
        parcel.writeString(name)
        parcel.writeString(fullName)
        // Booleans go out as 1 or 0 and come back true for any nonzero int.
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeInt(if (custom) 1 else 0)
        parcel.writeString(action)
    }
}
