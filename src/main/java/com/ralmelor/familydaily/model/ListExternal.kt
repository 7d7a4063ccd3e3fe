/*
 * Holds one list's data (items, documents, assignees, dates, reminders and status flags) and lets
 * it pass through an Android Parcel. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order, so the two must change together. Each
 * nullable value gets an int marker first, 0 for null and 1 for present. The CREATOR companion
 * builds instances through the Parcel constructor. remindersList moves the old single reminder
 * into the reminders list on first read.
 */
package com.ralmelor.familydaily.model

import android.os.Parcel
import android.os.Parcelable
import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.enums.Reminder
import java.util.UUID
import kotlinx.parcelize.parcelableCreator

/**
 * Every instance built without an id gets a new random UUID string.
 */
data class ListExternal(
    var id: String = UUID.randomUUID().toString(),
    var items: MutableList<ListItem> = ArrayList(),
    var documents: MutableList<Document> = ArrayList(),
    var assignees: MutableList<String>? = ArrayList(),
    var date: Long? = null,
    var until: Long? = null,
    var exceptionDates: List<Long>? = null,
    var notes: String? = null,
    var title: String = "",
    @Deprecated("For multi-reminders logic use reminders")
    var reminder: Reminder? = null,
    var reminders: MutableList<Reminder>? = ArrayList(),
    var deleted: Boolean = false,
    var archived: Boolean = false,
    var createdBy: String? = null,
    var listType: ListType = ListType.CHECK,
    var privateList: Boolean = false,
    var deltaUpdate: Boolean? = null,
    var recurringMode: RecurringMode? = null
) : Parcelable {

    val isDeletedOrArchived: Boolean
        get() = archived || deleted

    /**
     * Deleted wins over archived: archived=true with deleted=true gives false here, though
     * isDeletedOrArchived gives true.
     */
    val isArchived: Boolean
        get() = archived && !deleted

    // Falls back to the legacy single reminder when no reminders list is set
    val remindersList: MutableList<Reminder>
        get() {
            if (reminders == null && reminder != null) {
                val list = ArrayList<Reminder>()
                // The new list is stored in reminders, so later reads and parcelling see it; the
                // legacy reminder field is kept as well.
                reminders = list
                reminder?.let { list.add(it) }
            }
            // When both fields are null, a new empty list is returned but not stored, so items
            // added to it are lost.
            return reminders ?: ArrayList()
        }

    /**
     * Reads in the order writeToParcel writes. A 0 marker means null, and any other value means a
     * value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<ListItem>().apply {
            // A count comes first, then that many items. Each item is written by
            // ListItem.writeToParcel without a null marker.
            repeat(parcel.readInt()) { add(parcelableCreator<ListItem>().createFromParcel(parcel)) }
        },
        mutableListOf<Document>().apply {
            repeat(parcel.readInt()) { add(Document.CREATOR.createFromParcel(parcel)) }
        },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else mutableListOf<Long>().apply {
            // The list is read as its size, then that many longs.
            repeat(parcel.readInt()) { add(parcel.readLong()) }
        },
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Reminder.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<Reminder>().apply {
            repeat(parcel.readInt()) { add(Reminder.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        ListType.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else RecurringMode.CREATOR.createFromParcel(parcel)
    )

    /**
     * Each field is written in the order the Parcel constructor reads it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(documents.size)
        documents.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Null is allowed here, and createStringArrayList reads it back as null.
        parcel.writeStringList(assignees)
        if (date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(date!!)
        }
        if (until == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(until!!)
        }
        if (exceptionDates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, [5, 9] writes 1, 2, 5, 9.
            parcel.writeInt(exceptionDates!!.size)
            exceptionDates!!.forEach { exceptionDate ->
                parcel.writeLong(exceptionDate)
            }
        }
        parcel.writeString(notes)
        parcel.writeString(title)
        if (reminder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reminder!!.writeToParcel(parcel, flags)
        }
        if (reminders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // reminders is written as its own field, separate from reminder.
            parcel.writeInt(reminders!!.size)
            reminders!!.forEach { thisReminder ->
                thisReminder.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeInt(if (archived) 1 else 0)
        parcel.writeString(createdBy)
        listType.writeToParcel(parcel, flags)
        parcel.writeInt(if (privateList) 1 else 0)
        if (deltaUpdate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // There are three states: null writes 0; false writes 1 then 0; true writes 1 then 1.
            parcel.writeInt(if (deltaUpdate == true) 1 else 0)
        }
        if (recurringMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recurringMode!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Android looks up a Parcelable's creator through the static field named CREATOR, so this
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<ListExternal> {
        override fun createFromParcel(parcel: Parcel) = ListExternal(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ListExternal>(size)
    }
}
