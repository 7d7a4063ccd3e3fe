/*
 * Reads and writes Event.color by reference; both calls cast the receiver to Event and the value
 * to String?, so any other type throws.
 */
package com.ralmelor.familydaily.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ColorProperty : MutablePropertyReference1Impl(Event::class.java, "color", "getColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Event).color

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Event).color = value as String?
    }
}
