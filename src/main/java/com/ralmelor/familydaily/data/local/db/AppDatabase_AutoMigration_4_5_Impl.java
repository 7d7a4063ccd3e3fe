/*
 * Room migration from schema version 4 to 5. It adds exceptionDates, until and recurringMode to
 * lists and checkedDates to list_items, then creates the stickynotes table. The added columns are
 * nullable, so existing rows hold NULL in them.
 */
package com.ralmelor.familydaily.data.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_4_5_Impl extends Migration {
  public AppDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `lists` ADD COLUMN `exceptionDates` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `lists` ADD COLUMN `until` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `lists` ADD COLUMN `recurringMode` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `list_items` ADD COLUMN `checkedDates` TEXT DEFAULT NULL");
    // IF NOT EXISTS lets this statement pass when a stickynotes table is already present. Every
    // column is NOT NULL with no default and id is the text primary key, so each insert must
    // supply all seven values.
    db.execSQL("CREATE TABLE IF NOT EXISTS `stickynotes` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `createdBy` TEXT NOT NULL, `lastModDate` INTEGER NOT NULL, `shared` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
