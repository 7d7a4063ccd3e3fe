/*
 * Stored by its lowercase value string, not by the constant name.
 */
package com.ralmelor.familydaily.enums

/**
 * Pending change of a list or shopping item, kept in its action column until the next sync.
 */
enum class Action(val value: String) {
    EDIT("edit"),
    DELETE("delete")
}
