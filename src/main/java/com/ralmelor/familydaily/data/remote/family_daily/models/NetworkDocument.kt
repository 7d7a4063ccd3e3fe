/*
 * Holds a document record parsed by Gson: a file name, a type, and optional ids that tie it to a
 * list, shopping item, meal or recipe.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so keys absent from the JSON stay null.
 */
data class NetworkDocument(
    val id: String?,
    @SerializedName("filename")
    val filename: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("listId")
    val listId: String?,
    @SerializedName("shoppingId")
    val shoppingId: String?,
    @SerializedName("shoppingItemId")
    val shoppingItemId: String?,
    @SerializedName("mealId")
    val mealId: String?,
    @SerializedName("mealItemId")
    val mealItemId: String?,
    @SerializedName("recipeId")
    val recipeId: String?,
)
