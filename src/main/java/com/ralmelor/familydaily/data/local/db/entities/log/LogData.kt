/*
 * Room query result wrapping one log row, its columns embedded without a prefix.
 */
package com.ralmelor.familydaily.data.local.db.entities.log

import androidx.room.Embedded

data class LogData(
        @Embedded val log: LogEntity)
