/*
 * Builds the app's Room database on first use and caches one instance per provider, which
 * getInstance returns to its callers, such as DaoProvider.
 */
package com.bratelor.shopifymobileapp.db.provider;

import android.content.Context;

import androidx.room.Room;

import com.bratelor.shopifymobileapp.db.AppDatabase;
import com.bratelor.shopifymobileapp.db.migration.MigrationKt;

public final class DatabaseProvider {
    /**
     * volatile, together with the re-check under the lock in getInstance, lets threads skip the
     * lock once the database exists, while only one thread per provider ever builds it.
     */
    private volatile AppDatabase database;
    private final Context context;

    public DatabaseProvider(Context context) {
        this.context = context;
    }

    private final AppDatabase buildDatabase() {
        // Room chains the listed steps, so an existing version 8 file runs 8_9, then 9_10, then
        // 10_11. If no registered path covers the stored version, fallbackToDestructiveMigration
        // drops and recreates the tables, and their data is lost.
        return Room.databaseBuilder(context, AppDatabase.class, "m_px_main_db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .addMigrations(
                MigrationKt.getMIGRATION_1_2(),
                MigrationKt.getMIGRATION_2_3(),
                MigrationKt.getMIGRATION_3_4(),
                MigrationKt.getMIGRATION_4_5(),
                MigrationKt.getMIGRATION_5_6(),
                MigrationKt.getMIGRATION_6_7(),
                MigrationKt.getMIGRATION_7_8(),
                MigrationKt.getMIGRATION_8_9(),
                MigrationKt.getMIGRATION_9_10(),
                MigrationKt.getMIGRATION_10_11()
            )
            .build();
    }

    public final AppDatabase getInstance() {
        AppDatabase database = this.database;
        if (database == null) {
            synchronized (this) {
                database = this.database;
                if (database == null) {
                    database = buildDatabase();
                    this.database = database;
                }
            }
        }
        return database;
    }
}
