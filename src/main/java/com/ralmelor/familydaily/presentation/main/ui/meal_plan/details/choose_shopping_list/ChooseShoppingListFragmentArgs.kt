/*
 * Carries one required array of ShoppingListItem for the shopping-list picker, stored under the
 * "shopping_list_items" key. toBundle and toSavedStateHandle write the array, and fromBundle and
 * fromSavedStateHandle rebuild it from either container. Both readers throw
 * IllegalArgumentException when the key is absent or holds null. Each element is cast to
 * ShoppingListItem, so any other Parcelable in the array fails with ClassCastException.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ralmelor.familydaily.model.ShoppingListItem

/**
 * As a data class with an Array property, equals and hashCode compare the array reference, not its
 * contents.
 */
data class ChooseShoppingListFragmentArgs(
    val shoppingListItems: Array<ShoppingListItem>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("shopping_list_items", this.shoppingListItems)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("shopping_list_items", this.shoppingListItems)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseShoppingListFragmentArgs {
            // Sets the class loader before any read, so the parcelled items can be unmarshalled
            // into ShoppingListItem.
            bundle.classLoader = ChooseShoppingListFragmentArgs::class.java.classLoader
            val __shoppingListItems : Array<ShoppingListItem>?
            if (bundle.containsKey("shopping_list_items")) {
                // getParcelableArray returns Array<Parcelable>, so each element is cast and copied
                // into a new typed array.
                val shoppingListItemsTmp = bundle.getParcelableArray("shopping_list_items")?.map { it as ShoppingListItem }?.toTypedArray()
                if (shoppingListItemsTmp == null) {
                    throw IllegalArgumentException("Argument \"shopping_list_items\" is marked as non-null but was passed a null value.")
                }
                __shoppingListItems = shoppingListItemsTmp
            } else {
                throw IllegalArgumentException("Required argument \"shopping_list_items\" is missing and does not have an android:defaultValue")
            }
            return ChooseShoppingListFragmentArgs(__shoppingListItems)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChooseShoppingListFragmentArgs {
            val __shoppingListItems : Array<ShoppingListItem>?
            if (savedStateHandle.contains("shopping_list_items")) {
                // The value is read as Array<Parcelable> and cast element by element, the same way
                // as fromBundle.
                val shoppingListItemsTmp =
                    savedStateHandle.get<Array<Parcelable>>("shopping_list_items")?.map { it as
                            ShoppingListItem }?.toTypedArray()
                if (shoppingListItemsTmp == null) {
                    throw IllegalArgumentException("Argument \"shopping_list_items\" is marked as non-null but was passed a null value")
                }
                __shoppingListItems = shoppingListItemsTmp
            } else {
                throw IllegalArgumentException("Required argument \"shopping_list_items\" is missing and does not have an android:defaultValue")
            }
            return ChooseShoppingListFragmentArgs(__shoppingListItems)
        }
    }
}
