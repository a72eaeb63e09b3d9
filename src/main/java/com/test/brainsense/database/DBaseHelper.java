package com.test.brainsense.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database and creates the Person table; an upgrade drops the table and creates it anew.
 */
public class DBaseHelper extends SQLiteOpenHelper
{
public static final String DATABASE_NAME = "BrainSense.db";
/**
 * Raising this runs onUpgrade, which drops the table and every saved session.
 */
public static final int DATABASE_VERSION = 1;

public DBaseHelper(Context context)
{
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
}

@Override
public void onCreate(SQLiteDatabase db)
{
    db.execSQL(TableDefHelper.SQL_CREATE_TABLE);
}

@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
{
    // The table is dropped before it is created again, so no row survives an upgrade.
    db.execSQL(TableDefHelper.SQL_DELETE_TABLE);
    onCreate(db);
}
}
