/*
 * Enum mapping each sample domain entry to its email domain string.
 */
package com.ralmelor.familydaily.dummy

enum class DomainDummy {
    STARTUPSOFT,
    YOPMAIL
    ;

    val domain get() = when(this) {
        STARTUPSOFT -> "devstudio.example"
        YOPMAIL -> "yopmail.com"
    }
}
