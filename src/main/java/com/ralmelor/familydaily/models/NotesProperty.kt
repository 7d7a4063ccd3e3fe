/*
 * Reads and writes Event.notes by reference; both calls cast the receiver to Event and the value
 * to String?, so any other type throws.
 */
package com.ralmelor.familydaily.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NotesProperty : MutablePropertyReference1Impl(Event::class.java, "notes", "getNotes()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Event).notes

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Event).notes = value as String?
    }
}
