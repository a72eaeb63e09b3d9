/*
 * Holds the table name, column names and the create and drop SQL for the Person table.
 */
package com.test.brainsense.database;

import android.provider.BaseColumns;

/**
 * _ID comes from BaseColumns and is the autoincrement primary key in the create statement.
 */
public class TableDefHelper implements BaseColumns
{
	public static final String TABLE_NAME = "Person";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_ACTIVITY = "activity";
	public static final String COLUMN_LOCATION = "location";
	public static final String COLUMN_DATE = "date";
	public static final String COLUMN_TIME = "time";
	public static final String COLUMN_MEDITATIONLEVE = "meditationlevel";
	public static final String COLUMN_ATTENTIONLEVEL = "attentionlevel";
	public static final String COLUMN_BLINK = "blink";
	private static final String TEXT_TYPE = " TEXT";
	private static final String COMMA_SEP = ",";
	
	/**
	 * Every column except _ID is TEXT, so the level and blink values are stored as text and DBase
	 * parses them back with Double.valueOf; the result begins "CREATE TABLE Person (_id INTEGER
	 * PRIMARY KEY AUTOINCREMENT,name TEXT,".
	 */
	public static final String SQL_CREATE_TABLE =
			"CREATE TABLE " + TABLE_NAME + " (" +
			_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
			COLUMN_NAME + TEXT_TYPE + COMMA_SEP +
			COLUMN_ACTIVITY + TEXT_TYPE + COMMA_SEP +
			COLUMN_LOCATION + TEXT_TYPE + COMMA_SEP +
			COLUMN_DATE + TEXT_TYPE + COMMA_SEP +
			COLUMN_TIME + TEXT_TYPE + COMMA_SEP +
			COLUMN_MEDITATIONLEVE + TEXT_TYPE + COMMA_SEP +
			COLUMN_ATTENTIONLEVEL + TEXT_TYPE + COMMA_SEP +
			COLUMN_BLINK + TEXT_TYPE + 
			");";
	/**
	 * IF EXISTS makes the drop run without error when the table is absent.
	 */
	public static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
}
