/*
 * Plain holder of a log id with profile and data ids; carries no Room annotations.
 */
package com.ralmelor.familydaily.data.local.db.entities.log

data class LogCrossRef(
    var logId: String,
    var profileId: String,
    var dataId: String
)
