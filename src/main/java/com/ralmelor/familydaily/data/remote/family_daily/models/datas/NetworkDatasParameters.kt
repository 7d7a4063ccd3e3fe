/*
 * Carries one bundle of family data for Gson to map to and from JSON: the list, event, shopping,
 * meal, recipe, sticky-note and customization records, one nullable sync timestamp per category, a
 * "by" string and a list of Google calendars. The SerializedName keys fix the JSON names apart
 * from the Kotlin names, so sticky notes travel under "postIts" and the customization timestamp
 * under "lastDateOfCustoSync".
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.datas

import com.google.gson.annotations.SerializedName
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkEvent
import com.ralmelor.familydaily.data.remote.family_daily.models.list.NetworkList
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkMeal
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkRecipe
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkGoogleCalendar
import com.ralmelor.familydaily.data.remote.family_daily.models.shopping.NetworkShopping
import com.ralmelor.familydaily.data.remote.family_daily.models.stickynotes.NetworkStickyNote
import com.ralmelor.familydaily.model.NetworkCustomization

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * Keys missing from the JSON then leave empty mutable lists and null values rather than
 * uninitialized fields.
 */
data class NetworkDatasParameters (
    @SerializedName("lists")
    val lists: MutableList<NetworkList> = mutableListOf(),
    @SerializedName("events")
    val events: MutableList<NetworkEvent> = mutableListOf(),
    @SerializedName("shoppings")
    val shoppings: MutableList<NetworkShopping> = mutableListOf(),
    @SerializedName("meals")
    val meals: MutableList<NetworkMeal> = mutableListOf(),
    @SerializedName("recipes")
    val recipes: MutableList<NetworkRecipe> = mutableListOf(),
    @SerializedName("customization")
    var customization: NetworkCustomization? = null,
    @SerializedName("postIts")
    var stickyNotes: MutableList<NetworkStickyNote> = mutableListOf(),
    @SerializedName("lastDateOfListSync")
    var lastDateOfListSync: Long? = null,
    @SerializedName("lastDateOfPostItSync")
    var lastDateOfStickyNoteSync: Long? = null,
    @SerializedName("lastDateOfEventSync")
    var lastDateOfEventSync: Long? = null,
    @SerializedName("lastDateOfShoppingSync")
    var lastDateOfShoppingSync: Long? = null,
    @SerializedName("lastDateOfMealSync")
    var lastDateOfMealSync: Long? = null,
    @SerializedName("lastDateOfRecipeSync")
    var lastDateOfRecipeSync: Long? = null,
    @SerializedName("lastDateOfCustoSync")
    var lastDateOfCustoSync: Long? = null,
    @SerializedName("by")
    var by: String? = null,
    @SerializedName("listGoogleExternalCalendar")
    var listGoogleExternalCalendar: List<NetworkGoogleCalendar>? = null
)
