/*
 * Defines the SQLite schema: the database named by Constants.DB_NAME holds the huiminorg and
 * cunthing tables, each with an autoincrement _id, a UNIQUE integer id and a UNIQUE text name.
 */
package com.lanvirio.android.polwork.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanvirio.android.polwork.config.Constants;

public class DbHelper extends SQLiteOpenHelper {

    public static final String TAB_HUIMINORG = "huiminorg";
    public static final String TAB_CUNTHING = "cunthing";

    /**
     * The version is fixed at 1, so onCreate runs only when the database file does not exist yet.
     */
    public DbHelper(Context context) {
        super(context, Constants.DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQLite does not enforce varchar lengths, so longer names are still stored; the UNIQUE
        // constraints are what block duplicate rows.
        String sql_huiMinOrg = " create table " + TAB_HUIMINORG + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT , " +
                "" + Constants.DBORG_BID + " INTEGER not null UNIQUE" +
                " , " + Constants.DBORG_BNAME + " varchar(20) not null UNIQUE" +
                " ); ";
        db.execSQL(sql_huiMinOrg);

        String sql_cunThing = " create table " + TAB_CUNTHING + " ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT , " +
                "" + Constants.DBCUNTHING_TITLE_ID + " INTEGER not null UNIQUE" +
                " , " + Constants.DBCUNTHING_TITLE_TITLE + " varchar(30) not null UNIQUE" +
                " ); ";
        db.execSQL(sql_cunThing);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
