/*
 * Reads and writes Event.allDay by reference; both calls cast the receiver to Event and the value
 * to Boolean?, so any other type throws.
 */
package com.ralmelor.familydaily.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllDayProperty : MutablePropertyReference1Impl(Event::class.java, "allDay", "getAllDay()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Event).allDay

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Event).allDay = value as Boolean?
    }
}
