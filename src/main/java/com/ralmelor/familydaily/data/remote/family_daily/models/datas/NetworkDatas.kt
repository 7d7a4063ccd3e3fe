/*
 * Holds one sync response parsed with Gson: collections of lists, sticky notes, events, shoppings,
 * meals, recipes and Google calendars, plus customization, account, a hasMore flag and a new sync
 * timestamp for each of seven categories.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.datas

import com.google.gson.annotations.SerializedName
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.AccountResponse
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkEvent
import com.ralmelor.familydaily.data.remote.family_daily.models.list.NetworkList
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkMeal
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkRecipe
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkGoogleCalendar
import com.ralmelor.familydaily.data.remote.family_daily.models.shopping.NetworkShopping
import com.ralmelor.familydaily.data.remote.family_daily.models.stickynotes.NetworkStickyNote
import com.ralmelor.familydaily.model.NetworkCustomization

/**
 * Every collection and timestamp is nullable, so any of them may be absent from a response. The
 * sticky notes are read from the JSON key postIts, while every other property uses its own name as
 * its key. The var properties can be changed after parsing.
 */
data class NetworkDatas(
    val lists: List<NetworkList>?,
    @SerializedName("postIts")
    val stickyNotes: List<NetworkStickyNote>?,

    val events: List<NetworkEvent>?,
    val shoppings: List<NetworkShopping>?,
    val meals: List<NetworkMeal>?,
    val recipes: List<NetworkRecipe>?,
    var customization: NetworkCustomization?,
    val account: AccountResponse? = null,
    var hasMore: Boolean,
    var newDateOfListSynch: Long?,
    var newDateOfEventSynch: Long?,
    var newDateOfShoppingSynch: Long?,
    var newDateOfMealSynch: Long?,
    var newDateOfRecipeSynch: Long?,
    var newDateOfCustoSynch: Long?,
    var newDateOfPostItSynch: Long?,
    var listGoogleExternalCalendar: List<NetworkGoogleCalendar>? = null,
)
