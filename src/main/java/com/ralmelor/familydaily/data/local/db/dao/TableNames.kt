/*
 * Keeps table names in one place so entities and query strings agree.
 */
package com.ralmelor.familydaily.data.local.db.dao

/**
 * Table names the DAO queries build in with string templates.
 */
object TableNames {
    const val DOCUMENT = "document"
    const val EVENT = "events"
    const val GOOGLE_CALENDAR = "google_calendars"
}
