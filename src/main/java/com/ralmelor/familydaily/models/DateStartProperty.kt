/*
 * Reads and writes Event.dateStart by reference; both calls cast the receiver to Event and the
 * value to Long?, so any other type throws.
 */
package com.ralmelor.familydaily.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DateStartProperty : MutablePropertyReference1Impl(Event::class.java, "dateStart", "getDateStart()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Event).dateStart

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Event).dateStart = value as Long?
    }
}
