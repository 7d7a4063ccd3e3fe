/*
 * Reads and writes Event.title by reference; both calls cast the receiver to Event and the value
 * to String?, so any other type throws.
 */
package com.ralmelor.familydaily.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TitleProperty : MutablePropertyReference1Impl(Event::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Event).title

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Event).title = value as String?
    }
}
