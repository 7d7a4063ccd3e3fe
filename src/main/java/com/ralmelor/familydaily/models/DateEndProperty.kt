/*
 * Reads and writes Event.dateEnd by reference; both calls cast the receiver to Event and the value
 * to Long?, so any other type throws.
 */
package com.ralmelor.familydaily.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DateEndProperty : MutablePropertyReference1Impl(Event::class.java, "dateEnd", "getDateEnd()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Event).dateEnd

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Event).dateEnd = value as Long?
    }
}
