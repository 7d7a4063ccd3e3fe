/*
 * Room migration from schema version 2 to 3 that adds a required autoAcceptEvents integer to
 * profiles. The DEFAULT 0 lets NOT NULL hold for rows that already exist.
 */
package com.ralmelor.familydaily.data.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_2_3_Impl extends Migration {
  public AppDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `profiles` ADD COLUMN `autoAcceptEvents` INTEGER NOT NULL DEFAULT 0");
  }
}
