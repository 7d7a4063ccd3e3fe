/*
 * Room migration from schema version 3 to 4 that adds a nullable reminders text column to lists,
 * list_items, shopping_lists and meal_items. Existing rows start with NULL reminders, and
 * shopping_list_items gets no such column.
 */
package com.ralmelor.familydaily.data.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_3_4_Impl extends Migration {
  public AppDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `lists` ADD COLUMN `reminders` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `list_items` ADD COLUMN `reminders` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `shopping_lists` ADD COLUMN `reminders` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `meal_items` ADD COLUMN `reminders` TEXT DEFAULT NULL");
  }
}
