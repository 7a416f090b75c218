/*
 * Keeps one Room database per process, stored in the file named by DB_NAME, and exposes WebIconDao
 * from it. getInstance builds it on first use with double-checked locking on the class. Two
 * migrations create the WebIconModel table when upgrading from version 62 or 63 to 66. For any
 * other version step with no migration, Room drops the schema and rebuilds it.
 */
package com.lordefen.device.ui.webprint;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class AppDatabase extends RoomDatabase {

    public static final  String DB_NAME = "mprinter.db";

    /**
     * CREATE TABLE IF NOT EXISTS leaves an existing table untouched, so this step does nothing
     * when the table is already there.
     */
    private static final Migration MIGRATION_62TO66 = new Migration(62, 66) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS WebIconModel (`id` INTEGER not null PRIMARY KEY DEFAULT 0,`imgUrl` TEXT  NOT NULL DEFAULT 0,`message` TEXT  NOT NULL DEFAULT 0,`url` TEXT  NOT NULL DEFAULT 0,`isAdd` integer  NOT NULL DEFAULT 0)");
        }
    };
    private static final Migration MIGRATION63TO66 = new Migration(63, 66) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS WebIconModel (`id` INTEGER not null PRIMARY KEY DEFAULT 0,`imgUrl` TEXT  NOT NULL DEFAULT 0,`message` TEXT  NOT NULL DEFAULT 0,`url` TEXT  NOT NULL DEFAULT 0,`isAdd` integer  NOT NULL DEFAULT 0)");
        }
    };

    /**
     * Volatile, so a thread that skips the lock still sees a fully built instance.
     */
    private static volatile AppDatabase INSTANCE;

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding an Activity alive.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .addMigrations(MIGRATION_62TO66,MIGRATION63TO66)
                            .fallbackToDestructiveMigration() //找不到migration时直接重建表
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract WebIconDao webIconDao();


    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return null;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    public void clearAllTables() {
    }

}
