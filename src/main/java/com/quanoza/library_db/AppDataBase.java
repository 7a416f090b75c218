/*
 * Room database declaration with one DAO accessor; DB_NAME is the file name that DbUtil passes to
 * the database builder.
 */
package com.quanoza.library_db;

import androidx.room.RoomDatabase;

import com.quanoza.library_db.dao.EarlyMaterialDao;

/**
 * The local database of this module: one table, the favourite preschool materials.
 */
public abstract class AppDataBase extends RoomDatabase {

    public static final String DB_NAME = "library_db.db";

    public abstract EarlyMaterialDao earlyMaterialDao();

}
