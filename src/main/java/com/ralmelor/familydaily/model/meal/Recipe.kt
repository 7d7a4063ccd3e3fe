/*
 * Models a recipe that can be sent between Android components as a Parcelable, using hand-written
 * parcel code whose writes and reads must match field by field. writeToParcel emits fields in
 * constructor order and puts a 0/1 presence flag before each nullable field that is not a string.
 * CREATOR reads them back in the same order. copyAndGenerateNew duplicates a recipe under fresh
 * ids.
 */
package com.ralmelor.familydaily.model.meal

import android.os.Parcel
import android.os.Parcelable
import com.ralmelor.familydaily.model.Document
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.utils.randomId
import kotlinx.parcelize.parcelableCreator

data class Recipe(
    var id: String = randomId(),
    var title: String,
    var parentId: String? = null,
    var externalId: String? = null, // from https://spoonacular.com
    var instructions: Instructions? = null,
    var ingredients: List<ShoppingListItem>? = null,
    var cookTime: Int? = null,
    var image: Document? = null, // locally stored image
    var imageUrl: String? = null,
    var deleted: Boolean? = null,
    var favorite: Boolean = false,
    var servings: Int? = null
) : Parcelable {

    /**
     * A recipe counts as external only by having an externalId; no other field plays a part.
     */
    val isExternal: Boolean
        get() = externalId != null

    fun hasImage(): Boolean {
        return imageUrl != null || image != null
    }

    /**
     * Returns null for local recipes; otherwise builds the image address from externalId, with
     * thumb choosing the smaller of the two fixed sizes.
     */
    fun getExternalImageUrl(thumb: Boolean): String? {
        if (externalId == null)
            return null
        return if (thumb) "https://spoonacular.com/recipeImages/$externalId-312x231.jpg" else "https://spoonacular.com/recipeImages/$externalId-636x393.jpg"
    }

    override fun describeContents() = 0

    /**
     * Nullable strings go through writeString directly; other nullable fields get a flag int
     * first, e.g. servings = 4 writes 1 then 4, while null writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(parentId)
        dest.writeString(externalId)
        if (instructions== null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            instructions!!.writeToParcel(dest, flags)
        }
        // The list is written as flag, size, then each item, so the reader can presize the list
        // and loop.
        if (ingredients== null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(ingredients!!.size)
            for (i in ingredients!!){
                i.writeToParcel(dest, flags)
            }
        }
        if (cookTime== null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(cookTime!!)
        }
        if (image== null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            image!!.writeToParcel(dest, flags)
        }
        dest.writeString(imageUrl)
        // deleted takes up to two ints: null gives 0, false gives 1 0, true gives 1 1.
        if (deleted== null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if (deleted!!) 1 else 0)
        }
        dest.writeInt(if (favorite) 1 else 0)
        if (servings== null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(servings!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<Recipe> {
        /**
         * Reads must follow writeToParcel's order exactly; arguments are evaluated left to right,
         * so each flag is read just before the value it guards. The !! on id and title relies on
         * them never being written as null.
         */
        override fun createFromParcel(parcel: Parcel): Recipe = with(parcel) {
            Recipe(readString()!!,readString()!!,readString(),readString(),
                    if (readInt() == 0) null else parcelableCreator<Instructions>().createFromParcel(parcel),
                    if (readInt() == 0) null else readInt().let { count ->
                        ArrayList<ShoppingListItem>(count).apply {
                            repeat(count) {
                                add(ShoppingListItem.CREATOR.createFromParcel(this@with))
                            }
                        }
                    },
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else Document.CREATOR.createFromParcel(parcel),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    readInt() != 0,
                    if (readInt() == 0) null else readInt())
        }

        override fun newArray(size: Int): Array<Recipe?> = arrayOfNulls(size)
    }
}

/**
 * Only id and title reach the Recipe; every other field takes its constructor default.
 */
inline fun recipe(block: RecipeBuilder.() -> Unit): Recipe{
    val builder = RecipeBuilder()
    block(builder)
    return builder.build()
}

/**
 * New ids go to the recipe, its instructions and each ingredient; other fields, image included,
 * are shared by reference.
 */
fun Recipe.copyAndGenerateNew(): Recipe {
    return this.copy(
            id = randomId(),
            instructions = this.instructions?.copy(id = randomId()),
            ingredients = this.ingredients?.map { it.copy(id = randomId()) }
    )
}
