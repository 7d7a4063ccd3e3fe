/*
 * Converts the single required categoryId argument between a Bundle, a SavedStateHandle and a
 * typed object. The two to-methods always write the key. The two from-methods read it back and
 * throw IllegalArgumentException when it is missing or null, so every built instance holds a
 * non-null id.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for this screen; the key "categoryId" must match in every method here and
 * in the calling Bundle.
 */
public data class CustomizeShoppingCategoryFragmentArgs(
  public val categoryId: String
) : NavArgs {
  /**
   * A bundle made here always passes fromBundle, since categoryId is non-null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryId", this.categoryId)
    return result
  }

  /**
   * The returned handle holds only this key, which fromSavedStateHandle reads back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CustomizeShoppingCategoryFragmentArgs {
      // Sets the class loader before reading so the bundle can be unpacked in this app's context.
      bundle.classLoader = CustomizeShoppingCategoryFragmentArgs::class.java.classLoader
      // A present key with a null value is rejected separately from a missing key, so both fail
      // with distinct messages.
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        // Bundle.getString also returns null when the key holds a value that is not a String, so
        // that case fails with the null-value message.
        __categoryId = bundle.getString("categoryId")
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      return CustomizeShoppingCategoryFragmentArgs(__categoryId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CustomizeShoppingCategoryFragmentArgs {
      // Same rules as fromBundle: the key must exist and its value must be non-null, otherwise
      // construction throws.
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        // Read through the generic get, with the type inferred as String? from the declaration
        // above.
        __categoryId = savedStateHandle["categoryId"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      return CustomizeShoppingCategoryFragmentArgs(__categoryId)
    }
  }
}
