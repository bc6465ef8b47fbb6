/*
 * Stores and lists the id and title rows of the cunthing table through the helper shared from
 * DbCommen. Each method opens its own database handle and closes it before returning.
 */
package com.lanvirio.android.polwork.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanvirio.android.polwork.config.Constants;
import com.lanvirio.android.polwork.entity.CunThingTitleInfo;

import java.util.ArrayList;
import java.util.List;

public class DbCunThing extends DbCommen {


    /**
     * Inserts one row. id and title are both UNIQUE, so if either repeats an existing row SQLite
     * rejects it, insert returns -1 instead of throwing, and no row is added.
     */
    public static void add(CunThingTitleInfo info) {

        SQLiteDatabase sdb = db.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(Constants.DBCUNTHING_TITLE_ID, info.getId());
        cv.put(Constants.DBCUNTHING_TITLE_TITLE, info.getTitle());

        sdb.insert(DbHelper.TAB_CUNTHING, null, cv);

        if (sdb != null) {
            sdb.close();
        }

    }

    /**
     * Reads every row inside a transaction and hands the list to the listener on the calling
     * thread before returning; the method itself returns nothing.
     */
    public static void getAll(OnDbCunThingListener listener) {

        SQLiteDatabase sdb = db.getReadableDatabase();
        List<CunThingTitleInfo> infos = new ArrayList<>();
        sdb.beginTransaction();
        Cursor c = null;
        try {
            c = sdb.query(DbHelper.TAB_CUNTHING, null, null, null, null, null, null);
            if (c == null && listener != null) {
                listener.onDbCunThing(null);
            }
            // On an empty table the cursor is already after the last row, so the loop is skipped
            // and the listener receives an empty list.
            c.moveToFirst();
            while (!c.isAfterLast()) {

                CunThingTitleInfo info = new CunThingTitleInfo();
                info.setId(c.getInt(c.getColumnIndex(Constants.DBCUNTHING_TITLE_ID)));
                info.set_id(c.getInt(c.getColumnIndex(Constants.DBCUNTHING_TITLE_SID)));
                info.setTitle(c.getString(c.getColumnIndex(Constants.DBCUNTHING_TITLE_TITLE)));
                infos.add(info);

                c.moveToNext();
            }
            sdb.setTransactionSuccessful();
            if (listener != null) {
                listener.onDbCunThing(infos);
            }

        } finally {
            if (c != null) {
                c.close();
            }
            sdb.endTransaction();
            sdb.close();
        }


    }

}
