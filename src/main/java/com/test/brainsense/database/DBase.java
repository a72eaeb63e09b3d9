package com.test.brainsense.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.test.brainsense.beans.Person;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the Person table through DBaseHelper.
 */
public final class DBase
{
private DBaseHelper dbHelper;

private static DBase dbase = null;

/**
 * Here we provide a dbaseinstance to access the database.
 * If there is any database instance it is returned.
 */
public static DBase getInstance(Context context)
{
    // check if the dbaseinstance exists.
    return (dbase == null) ? dbase = new DBase(context) : dbase;
}

/**
 * private constructor does not allow the class to be instanciated from other classes.
 * Only this class can be instantiated.
 */
private DBase(Context context)
{
    dbHelper = new DBaseHelper(context);
}

public void close()
{
    dbHelper.close();
}

/**
 * Function to insert the calculation of a user to the database
 */
public long insert(Person p)
{
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put(TableDefHelper.COLUMN_NAME, p.getUname());
    values.put(TableDefHelper.COLUMN_ACTIVITY, p.getActivity());
    values.put(TableDefHelper.COLUMN_LOCATION, p.getLocation());
    values.put(TableDefHelper.COLUMN_DATE, p.getDate());
    values.put(TableDefHelper.COLUMN_TIME, p.getTime());
    values.put(TableDefHelper.COLUMN_MEDITATIONLEVE, p.getMeditationLevel());
    values.put(TableDefHelper.COLUMN_ATTENTIONLEVEL, p.getAttentionLevel());
    values.put(TableDefHelper.COLUMN_BLINK, p.getBlink());
    // The date column is the null column hack, so an empty values set still inserts a row; -1 is
    // returned on failure.
    long newRowId = db.insert(TableDefHelper.TABLE_NAME, TableDefHelper.COLUMN_DATE,
	    values);
    Log.d("mew", "row created with id" + newRowId);
    return newRowId;
}


/**
 * This function returns the user list saved in the database 
 */
public List<String> getUserList()
{
    List<String> resultList = new ArrayList<String>();
    // DISTINCT returns each stored name once, even when it has several rows.
    String sql = "SELECT distinct "+TableDefHelper.COLUMN_NAME+" FROM "+TableDefHelper.TABLE_NAME;
    Cursor c = getResult(sql, null);
    Log.d("No Of users", ""+c.getCount());
    while (c.moveToNext())
    {
    	resultList.add(c.getString(c.getColumnIndexOrThrow(TableDefHelper.COLUMN_NAME)));
    }
    c.close();
    return resultList;
}

public List<Person> getDetailedUser(String uname)
{
	// The name is bound as an argument rather than joined into the SQL.
	String sql = "SELECT * FROM "+TableDefHelper.TABLE_NAME+" WHERE "+ TableDefHelper.COLUMN_NAME +"=?";
	Log.d("QUERY",sql);
	Cursor cursor = getResult(sql, new String[] { String.valueOf(uname) });
	Log.d("No of Row in detailed user", ""+cursor.getCount());
	return createListfromCursor( cursor);
}

private Cursor getResult(String sql, String[] selectionArgs)
{
	SQLiteDatabase db = dbHelper.getReadableDatabase();
	return db.rawQuery(sql, selectionArgs );
}


public List<Person> select()
{
	SQLiteDatabase db = dbHelper.getReadableDatabase();
	String[] projection = { TableDefHelper._ID,
		TableDefHelper.COLUMN_NAME,
		TableDefHelper.COLUMN_ACTIVITY,
		TableDefHelper.COLUMN_LOCATION,
		TableDefHelper.COLUMN_DATE,
		TableDefHelper.COLUMN_TIME,
		TableDefHelper.COLUMN_MEDITATIONLEVE, 
		TableDefHelper.COLUMN_ATTENTIONLEVEL,
		TableDefHelper.COLUMN_BLINK
	};
	Cursor cursor = db.query(
		TableDefHelper.TABLE_NAME, // The table to query
		projection, // The columns to return
		null, // The columns for the WHERE clause
		null, // The values for the WHERE clause
		null, // don't group the rows
		null, // don't filter by row groups
		null // The sort order
	);
	return createListfromCursor( cursor);
}

/**
 * Builds a list of persons from the rows of the cursor
 */
private List<Person> createListfromCursor(Cursor cursor )
{
	List<Person> list = new ArrayList<Person>();
	
	// Assumes the cursor has every column of the table; a missing one makes getColumnIndexOrThrow
	// throw.
	while (cursor.moveToNext())
		{
			Person p = new Person();
			long itemId = cursor.getLong(cursor.getColumnIndexOrThrow(TableDefHelper._ID));
			String itemName = cursor.getString(cursor.getColumnIndexOrThrow(TableDefHelper.COLUMN_NAME));
			String itemDate = cursor.getString(cursor.getColumnIndexOrThrow(TableDefHelper.COLUMN_DATE));
			String itemActivity = cursor.getString(cursor.getColumnIndexOrThrow(TableDefHelper.COLUMN_ACTIVITY));
			String itemLoc = cursor.getString(cursor.getColumnIndexOrThrow(TableDefHelper.COLUMN_LOCATION));
			String itemTime = cursor.getString(cursor.getColumnIndexOrThrow(TableDefHelper.COLUMN_TIME));
			String itemMlvl =cursor.getString(cursor.getColumnIndexOrThrow(TableDefHelper.COLUMN_MEDITATIONLEVE));
			String itemAlvl = cursor.getString(cursor.getColumnIndexOrThrow(TableDefHelper.COLUMN_ATTENTIONLEVEL));
			String itemBlink = cursor.getString(cursor.getColumnIndexOrThrow(TableDefHelper.COLUMN_BLINK));
		
			Log.d("mew", itemId + "," + itemName + "," + itemDate + "," + itemLoc + "," 
			+ itemActivity + "," + itemTime + "," + itemMlvl + ","+ itemAlvl + "," + itemBlink + ",");
			p.setActivity( itemActivity);
			// Levels are stored as TEXT and parsed back; a null or non-numeric value makes
			// Double.valueOf throw.
			p.setAttentionLevel( Double.valueOf(itemAlvl));
			p.setBlink( Double.valueOf(itemBlink));
			p.setUname( itemName);
			p.setLocation( itemLoc);
			p.setTime( itemTime);
			p.setMeditationLevel(Double.valueOf( itemMlvl));
			p.setDate( itemDate);
			list.add(p);
		}
	cursor.close();
	return list;
}


/**
 * To delete all the rows from the table ;)
 */
public void deletAll()
{
	SQLiteDatabase db = dbHelper.getWritableDatabase();
	// Removes every row but keeps the table.
	String sql = "DELETE  FROM "+ TableDefHelper.TABLE_NAME +";" ;
	db.execSQL(sql);
}

/**
 * Function to delete a particular row in database
 */
public int delete(int rowId)
{
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    // LIKE with a digits-only argument matches only the row whose id text is equal, with no
    // wildcards.
    String selection = TableDefHelper._ID + " LIKE ?";
    String[] selectionArgs = { String.valueOf(rowId) };
    // Returns the number of rows removed, 0 if the id is absent.
    return db.delete(TableDefHelper.TABLE_NAME, selection, selectionArgs);
}

public int update(int rowId, String name)
{
    SQLiteDatabase db = dbHelper.getWritableDatabase();

    ContentValues values = new ContentValues();
    values.put(TableDefHelper.COLUMN_NAME, name);

    String selection = TableDefHelper._ID + " LIKE ?";
    String[] selectionArgs = { String.valueOf(rowId) };

    // Changes only the name of the row; returns the number of rows changed.
    return db.update(TableDefHelper.TABLE_NAME,
	    values, selection, selectionArgs);
}

}
