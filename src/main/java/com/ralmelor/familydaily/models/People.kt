/*
 * Embedded Realm record of a person's id, state and response, resolving which response applies on
 * a date. Exception-map keys either pin a response to one exact date or, prefixed with '#', apply
 * it from that date on; an exact match wins over any '#' key.
 */
package com.ralmelor.familydaily.models

import com.crazylegend.string.removeFirstChar
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.utils.DateUtils
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.annotations.Ignore

open class People() : EmbeddedRealmObject {
    var id: String? = null
    var state: Int? = null
    var response: Int? = null
    @Ignore
    val exResponse: RealmDictionary<Int>? = null

    constructor(id: String?, state: Int?, response: Int?) : this() {
        this.id = id
        this.state = state
        this.response = response
    }

    /**
     * A date of 0 or no map yields the base response, and a null response counts as 0; dates are
     * compared as the Int from DateUtils.getTechnicalDate.
     */
    fun getResponseForDate(date: Long) : EventResponse {
        if (exResponse == null || date == 0L) return EventResponse.toEventResponse(response ?: 0)
        val date2Int = DateUtils.getTechnicalDate(date)

        var respIntTo = response ?: 0
        // Latest '#' start date applied so far; 0 means none matched.
        var toException = 0
        exResponse.forEach {
            val exDate = it.key
            val exResp = it.value
            if (exDate.startsWith("#")) { // "#" keys apply from that date onwards; the latest one not after the date wins
                val exDateInt = exDate.removeFirstChar().toInt()
                // Date 20 with keys #10 and #15 picks #15; #25 starts later and is skipped.
                if (exDateInt <= date2Int && exDateInt > toException) {
                    respIntTo = exResp
                    toException = exDateInt
                }
            } else {
                val d = exDate.toIntOrNull()
                if (d != null && d == date2Int)
                    return EventResponse.toEventResponse(it.value)
            }
        }

        if (toException > 0) return EventResponse.toEventResponse(respIntTo)
        return EventResponse.toEventResponse(response ?: 0)
    }
}
