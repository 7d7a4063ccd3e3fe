/*
 * Reads and writes Event.recurringDateEnd by reference; both calls cast the receiver to Event and
 * the value to Long?, so a receiver or value of any other type throws.
 */
package com.ralmelor.familydaily.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RecurringDateEndProperty : MutablePropertyReference1Impl(Event::class.java, "recurringDateEnd", "getRecurringDateEnd()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Event).recurringDateEnd

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Event).recurringDateEnd = value as Long?
    }
}
