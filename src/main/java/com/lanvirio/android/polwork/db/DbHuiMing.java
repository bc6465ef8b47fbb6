/*
 * Inserts, deletes and lists rows of the huiminorg table through the helper shared from DbCommen.
 * Every method is static synchronized on this class, so calls from different threads run one after
 * another. Each method opens and closes its own database handle.
 */
package com.lanvirio.android.polwork.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanvirio.android.polwork.config.Constants;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;

import java.util.ArrayList;
import java.util.List;

public class DbHuiMing extends DbCommen {


    public static synchronized void add(HuiMinOrgInfo info) {

        SQLiteDatabase sdb = db.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(Constants.DBORG_BID, info.getBid());
        cv.put(Constants.DBORG_BNAME, info.getBname());

        sdb.insert(DbHelper.TAB_HUIMINORG, null, cv);

        if (sdb != null) {
            sdb.close();
        }

    }

    /**
     * Deletes rows whose bid equals the argument, which is passed as a bound string: for bid 7 the
     * selection args are {"7"}. Since bid is UNIQUE, at most one row is removed.
     */
    public static synchronized void del(int bid) {

        SQLiteDatabase sdb = db.getWritableDatabase();
        String where = Constants.DBORG_BID + " =? ";
        String[] whe = new String[1];
        whe[0] = bid + "";

        sdb.delete(DbHelper.TAB_HUIMINORG, where, whe);

        if (sdb != null) {
            sdb.close();
        }

    }

    /**
     * A null where clause deletes every row in the table.
     */
    public static synchronized void delAll() {

        SQLiteDatabase sdb = db.getWritableDatabase();

        sdb.delete(DbHelper.TAB_HUIMINORG, null, null);

        if (sdb != null) {
            sdb.close();
        }

    }

    /**
     * Returns an empty list, not null, when the table has no rows.
     */
    public static synchronized List<HuiMinOrgInfo> getAll() {

        SQLiteDatabase sdb = db.getReadableDatabase();
        List<HuiMinOrgInfo> infos = new ArrayList<>();
        sdb.beginTransaction();
        Cursor c = null;
        try {
            c = sdb.query(DbHelper.TAB_HUIMINORG, null, null, null, null, null, null);
            if (c == null) {
                return null;
            }
            c.moveToFirst();
            while (!c.isAfterLast()) {

                HuiMinOrgInfo info = new HuiMinOrgInfo();
                info.setId(c.getInt(c.getColumnIndex(Constants.DBORG_ID)));
                info.setBid(c.getInt(c.getColumnIndex(Constants.DBORG_BID)));
                info.setBname(c.getString(c.getColumnIndex(Constants.DBORG_BNAME)));
                infos.add(info);

                c.moveToNext();
            }
            sdb.setTransactionSuccessful();
            // Returning here still runs the finally block, which ends the transaction as
            // successful and closes the cursor and the database.
            return infos;

        } finally {
            if (c != null) {
                c.close();
            }
            sdb.endTransaction();
            sdb.close();
        }


    }

}
