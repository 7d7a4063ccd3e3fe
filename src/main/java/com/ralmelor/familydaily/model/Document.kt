/*
 * Document describes an attached file and the record that owns it: a list, a shopping item, a meal
 * item or a recipe. Which owner ids are set picks both a storage folder and a relative path. That
 * path locates the file under the app's files directory and also forms internalPath. All eleven
 * constructor fields are written to a Parcel and read back in the same order, so internalPath is
 * rebuilt from the restored ids.
 */
package com.ralmelor.familydaily.model

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.enums.DocumentContentFolder
import java.io.File
import java.util.UUID

data class Document (var id: String = UUID.randomUUID().toString(),
                     var uri: Uri? = null,
                     var filename: String,
                     var type: String,
                     var synced: Boolean = false,
                     var listId: String? = null,
                     var shoppingId: String? = null,
                     var shoppingItemId: String? = null,
                     var mealId: String? = null,
                     var mealItemId: String? = null,
                     var recipeId: String? = null) : Parcelable {

    val isImage: Boolean
        get() {
            // The comparison is case-sensitive, so a type of "JPG" or "PNG" gives false.
            return this.type == "jpg" || this.type == "jpeg" || this.type == "png"
        }

    /**
     * The url uses the listId argument, not this document's own listId field.
     */
    fun listUrl(listId: String): String {
        return "https://app.example/accounts/me/lists/" + listId + "/documents/" + this.id
    }

    /**
     * Checks run in a fixed order and the first match wins. A shopping id or meal id only counts
     * when its item id is also set; otherwise the check moves on to recipeId and then to OTHER.
     */
    private val documentContentFolder: DocumentContentFolder
        get() {
            if (this.listId.isNotNull()) {
                return DocumentContentFolder.LISTS
            } else if (this.shoppingId.isNotNull() && this.shoppingItemId.isNotNull()) {
                return DocumentContentFolder.SHOPPING_ITEMS
            } else if (this.mealId.isNotNull() && this.mealItemId.isNotNull()) {
                return DocumentContentFolder.MEALS_ITEMS
            } else if (this.recipeId.isNotNull()) {
                return DocumentContentFolder.RECIPES
            }
            return DocumentContentFolder.OTHER
        }

    /**
     * The id checks repeat those of documentContentFolder, so the folder and the ids always come
     * from the same branch. For example, listId "L1" gives "documents/<lists folder>/L1". When no
     * owner id matches, the result ends in a bare "/". This value is rebuilt on every read, while
     * internalPath keeps the ids it had at construction.
     */
    val path: String
        get() {
            val builder = StringBuilder("documents/")
                    .append(documentContentFolder.folder)
                    .append("/")

            if (this.listId.isNotNull()) {
                builder.append(this.listId)
            } else if (this.shoppingId.isNotNull() && this.shoppingItemId.isNotNull()) {
                builder.append(shoppingId)
                        .append("/")
                        .append(this.shoppingItemId)
            } else if (this.mealId.isNotNull() && this.mealItemId.isNotNull()) {
                builder.append(this.mealId)
                        .append("/")
                        .append(this.mealItemId)
            } else if (this.recipeId.isNotNull()) {
                builder.append(this.recipeId)
            }
            return builder.toString()
        }

    // Computed once when the document is created
    val internalPath: String = "${this.path}/${this.filename}"


    fun filePath(context: Context): File {

        // Returns the owner's directory under the app's private files directory; the filename is
        // not added.
        return File(context.applicationContext.filesDir, this.path)
    }

    val isListRelated: Boolean
        get() = this.listId.isNotNull()

    override fun describeContents() = 0

    /**
     * synced is stored as 1 or 0. The Uri and every nullable id may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(filename)
        parcel.writeString(type)
        parcel.writeInt(if (synced) 1 else 0)
        parcel.writeString(listId)
        parcel.writeString(shoppingId)
        parcel.writeString(shoppingItemId)
        parcel.writeString(mealId)
        parcel.writeString(mealItemId)
        parcel.writeString(recipeId)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Document> {
            // The reads follow writeToParcel exactly. The !! on id, filename and type throws if
            // the Parcel holds null in those places.
            override fun createFromParcel(parcel: Parcel) = Document(
                parcel.readString()!!,
                parcel.readParcelable<Uri>(Document::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }
    }
}
