/*
 * Wraps the required "ingredients" argument, an array of ShoppingListItem, and turns it into a
 * Bundle or SavedStateHandle and back. Both readers in the companion object throw
 * IllegalArgumentException when the key is absent or holds null, and they use separate messages
 * for the two cases.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ralmelor.familydaily.model.ShoppingListItem

data class SelectIngredientsFragmentArgs(
    val ingredients: Array<ShoppingListItem>
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putParcelableArray("ingredients", this@SelectIngredientsFragmentArgs.ingredients)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("ingredients", this@SelectIngredientsFragmentArgs.ingredients)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): SelectIngredientsFragmentArgs {
            // The class loader is set first so that the Parcelable entries of ShoppingListItem can
            // be unmarshalled from the bundle.
            bundle.classLoader = SelectIngredientsFragmentArgs::class.java.classLoader
            val __ingredients: Array<ShoppingListItem>? =
                if (bundle.containsKey("ingredients")) {
                    // getParcelableArray yields an Array<Parcelable>. Each element is cast with
                    // "as" and the result is rebuilt as a typed array, so an element of any other
                    // type throws ClassCastException.
                    bundle.getParcelableArray("ingredients")?.map { it as ShoppingListItem }?.toTypedArray()
                } else {
                    throw IllegalArgumentException("Required argument \"ingredients\" is missing and does not have an android:defaultValue")
                }
            // This is reached only when the key exists but maps to null; a missing key has already
            // thrown above.
            return SelectIngredientsFragmentArgs(__ingredients ?: throw IllegalArgumentException("Argument \"ingredients\" is marked as non-null but was passed a null value."))
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectIngredientsFragmentArgs {
            val __ingredients =
                if (savedStateHandle.contains("ingredients")) {
                    // The value is read as Array<Parcelable> and cast element by element, as in
                    // fromBundle. Here there is no class-loader step.
                    savedStateHandle.get<Array<Parcelable>>("ingredients")?.map { it as ShoppingListItem }?.toTypedArray()
                } else {
                    throw IllegalArgumentException("Required argument \"ingredients\" is missing and does not have an android:defaultValue")
                }
            return SelectIngredientsFragmentArgs(__ingredients ?: throw IllegalArgumentException("Argument \"ingredients\" is marked as non-null but was passed a null value"))
        }
    }
}
