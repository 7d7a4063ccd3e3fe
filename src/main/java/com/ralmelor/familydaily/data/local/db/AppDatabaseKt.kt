/*
 * Hand-written Room migration from version 4 to 5: three nullable columns on list, one on
 * list_listItem, and a new stickynotes table.
 */
@file:JvmName("AppDatabaseKt")

package com.ralmelor.familydaily.data.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `list` ADD COLUMN until INTEGER")
        database.execSQL("ALTER TABLE `list` ADD COLUMN exceptionDates TEXT")
        database.execSQL("ALTER TABLE `list` ADD COLUMN recurringMode INTEGER")
        database.execSQL("ALTER TABLE `list_listItem` ADD COLUMN checkedDates TEXT")
        // Room validates the result against its expected schema, so names, types, NOT NULL flags
        // and key must match exactly.
        database.execSQL("CREATE TABLE IF NOT EXISTS stickynotes (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `createdBy` TEXT NOT NULL, `lastModDate` INTEGER NOT NULL, `shared` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}
