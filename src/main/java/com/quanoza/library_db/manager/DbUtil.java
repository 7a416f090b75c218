/*
 * Lazy singleton that owns the Room database. The first getInstance call builds the database from
 * the application object that AppProvider returns, and every later call returns the same DbUtil.
 */
package com.quanoza.library_db.manager;

import androidx.room.Room;

import com.lordefen.library_common.provier.AppProvider;
import com.quanoza.library_db.AppDataBase;

/**
 * Holds the one database instance of this module, built on first use with the application
 * context. Queries are allowed on the main thread because the callers run them there.
 */
public class DbUtil {

    /**
     * Volatile so a thread doing the unlocked read sees the instance only after its constructor
     * has finished building the database.
     */
    private static volatile DbUtil instance;

    private final AppDataBase appDataBase;

    private DbUtil() {
        appDataBase = Room.databaseBuilder(AppProvider.getInstance().getApp(), AppDataBase.class, AppDataBase.DB_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public static DbUtil getInstance() {
        if (instance == null) {
            synchronized (DbUtil.class) {
                // The second check under the lock stops two threads that both saw null from each
                // building a database.
                if (instance == null) {
                    instance = new DbUtil();
                }
            }
        }
        return instance;
    }

    public AppDataBase getAppDataBase() {
        return appDataBase;
    }
}
