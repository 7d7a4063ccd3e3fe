/*
 * Room migration that moves the database from schema version 1 to 2 by adding nullable columns to
 * four tables. Existing rows get NULL in each new column, so no data is copied or rewritten.
 */
package com.ralmelor.familydaily.data.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_1_2_Impl extends Migration {
  public AppDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // deltaUpdate goes as INTEGER on both list tables, and the two item tables get a TEXT action
    // column.
    db.execSQL("ALTER TABLE `lists` ADD COLUMN `deltaUpdate` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `list_items` ADD COLUMN `action` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `shopping_lists` ADD COLUMN `deltaUpdate` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `shopping_list_items` ADD COLUMN `action` TEXT DEFAULT NULL");
  }
}
