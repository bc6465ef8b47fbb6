/*
 * Holds one DbHelper in a static field that the subclasses DbHuiMing and DbCunThing use from their
 * static methods. registContext must run before any of those methods, or db is still null when
 * they try to open the database.
 */
package com.lanvirio.android.polwork.db;

import android.content.Context;

import com.lanvirio.android.polwork.entity.CunThingTitleInfo;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;

import java.util.List;

public class DbCommen {

    private static DbCommen commen;
    private Context mContext;
    protected static DbHelper db;


    public DbCommen() {}


    protected DbCommen(Context context) {
        db = new DbHelper(context);
        this.mContext = context;
    }

    /**
     * Only the first call builds the helper; later calls return that same instance and ignore the
     * context they pass.
     */
    public static DbCommen registContext(Context context) {
        if (commen == null) {
            commen = new DbCommen(context);
        }
        return commen;
    }

    public interface OnDBHuiMinOrgListener {
        void onHuiMinOrg(List<HuiMinOrgInfo> list);
    }

    public interface OnDbCunThingListener {
        void onDbCunThing(List<CunThingTitleInfo> list);
    }

}
