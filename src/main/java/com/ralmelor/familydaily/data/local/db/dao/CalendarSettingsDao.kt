/*
 * Room DAO interface that declares no queries or other methods.
 */
package com.ralmelor.familydaily.data.local.db.dao

import androidx.room.Dao

@Dao
interface CalendarSettingsDao
