package com.ralmelor.familydaily.models

import io.realm.kotlin.types.RealmObject

/**
 * Realm record of an event, as RealmModule stores it; dates are in unix form (see EventKt).
 */
open class Event : RealmObject {
    var id: String = ""
    var title: String? = null
    var notes: String? = null
    var color: String? = null
    var allDay: Boolean? = null
    var dateStart: Long? = null
    var dateEnd: Long? = null
    var until: Long? = null
    var recurringDateEnd: Long? = null
    var peoples: MutableList<People> = mutableListOf()
}
