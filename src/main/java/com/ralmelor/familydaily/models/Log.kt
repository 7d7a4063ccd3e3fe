/*
 * Embedded Realm object storing one date, profile id and action, each nullable.
 */
package com.ralmelor.familydaily.models

import io.realm.kotlin.types.EmbeddedRealmObject

class Log(
    var date: Long? = null,
    var profileId: String? = null,
    var action: String? = null
) : EmbeddedRealmObject
