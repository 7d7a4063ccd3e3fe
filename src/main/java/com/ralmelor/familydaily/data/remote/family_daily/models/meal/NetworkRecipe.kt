/*
 * Carries a recipe with its instructions, ingredients typed as shopping items, an image document
 * or URL, servings, and deleted and favorite flags. Every field is nullable.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.meal

import com.google.gson.annotations.SerializedName
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkAbstractData
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkDocument
import com.ralmelor.familydaily.data.remote.family_daily.models.shopping.NetworkShoppingItem

/**
 * Gson maps cookTime to the JSON key cooktime through SerializedName, so renaming the property
 * leaves the wire name unchanged.
 */
data class NetworkRecipe(
        val id: String?,
        val title: String?,
        val parentId: String?,
        val externalId: String?,
        val instructions: NetworkInstructions?,
        val ingredients: List<NetworkShoppingItem>?,
        @SerializedName("cooktime")
        val cookTime: Int?,
        val image: NetworkDocument?,
        val imageUrl: String?,
        val deleted: Boolean?,
        val favorite: Boolean?,
        val servings: Int?
): NetworkAbstractData()
