/*
 * Sample email constants, a debug email list and autocomplete login pairs, with a default user
 * chosen by email.
 */
@file:JvmName("UserDummyKt")

package com.ralmelor.familydaily.dummy

const val SERGEY_STARTUPSOFT = "alex.tester@devstudio.example"
const val XAVIER_1 = "sam.sample+1@mail.example"

/**
 * Initializes correctly though declared above autocompleteUsers, because that property is a getter
 * with no backing field; falls back to the first entry when no email matches.
 */
val autocompleteUser = autocompleteUsers.find { it.email == SERGEY_STARTUPSOFT } ?: autocompleteUsers[0]

val debugEmails = listOf(
    SERGEY_STARTUPSOFT,
    "sam.sample@mail.example",
    XAVIER_1,
    "sam.sample+2@mail.example",
)
val autocompleteUsers: List<AutocompleteUser>
    get() = listOf(
        AutocompleteUser(email = SERGEY_STARTUPSOFT, password = "<PASSWORD_PLACEHOLDER>"),
        AutocompleteUser(email = XAVIER_1, password = "<SECOND_PASSWORD_PLACEHOLDER>"),
    )

const val CURRENT_AUTOCOMPLETE_EMAIL = SERGEY_STARTUPSOFT
