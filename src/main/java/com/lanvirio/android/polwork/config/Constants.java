/*
 * Gathers the app's fixed names as static constants: preference keys for login data, broadcast and
 * service action strings, intent extra keys, the database file name, table column names and two
 * integer codes. DB_NAME and the DBORG_ and DBCUNTHING_ column names are the ones DbHelper uses to
 * create its two tables, and the same names are what DbHuiMing and DbCunThing read and write, so
 * renaming one changes the schema and every query together.
 */
package com.lanvirio.android.polwork.config;

public class Constants {

    public static final String PRE_LOGIN_STATE = "isLogin";
    public static final String PRE_LOGIN_UID = "uid";
    public static final String PRE_LOGIN_MOBILE = "mobile";
    public static final String PRE_LOGIN_NICKNAME = "nickname";
    public static final String PRE_LOGIN_CUNMING = "cunming";
    public static final String PRE_LOGIN_SFID = "sfid";
    public static final String PRE_LOGIN_TOWNSID = "townsid";
    public static final String PRE_LOGIN_LAST_NAME = "login_last_name";
    public static final String PRE_LOGIN_LAST_PASS = "login_last_pass";
    public static final String PRE_LOGIN_MEM = "login_ismem";
    public static final String PRE_LOGIN_LAST_TIME = "login_last_time";


    public static final String CACHE_DIR = "image";

    public static final String BRO_ACTION_CPQ_AN = "com.lanvirio.android.cpq.an";
    public static final String BRO_ACTION_NUM_CHANGE = "com.lanvirio.android.change.num";
    public static final String BRO_ACTION_SERVICE_DATE_BACK = "com.lanvirio.android.service.date.back";

    public static final String SER_ACTION_SERVICE_DATE_LOAD = "com.lanvirio.android.service.date.load";

    public static final String IOC_HUIMIN = "ioc_huimin";
    public static final long TIME_DELAY_GUIDE = 1000;

    public static final String INT_NUM_ID = "num_id";
    public static final String INT_NUM_RES = "num_res";

    /**
     * Unlike every other field here it is neither final nor given a value, so it stays null until
     * some code assigns it, and readers must check for null.
     */
    public static String[] ioc_instal_pkg = null;


    /**
     * --------------------------------- 数据库 ---------------------------------
     */

    public static final String DB_NAME = "pol_work_db.db";

    public static final String PRE_PREFERENCES_NAME = "pol_work_share";
    public static final String INT_BOOLEAN_DATE = "boolean_date";
    public static final String INT_INT_DATE = "int_date";
    public static final String INT_STRING_DATE = "String_date";
    public static final String INT_ENTITY_DATE = "entity_date";

    /**
     * DBORG_ID and DBCUNTHING_TITLE_SID both name the autoincrement _id key column that DbHelper
     * creates in each table.
     */
    public static final String DBORG_ID = "_id";
    public static final String DBORG_BID = "bid";
    public static final String DBORG_BNAME = "bname";

    public static final String DBCUNTHING_TITLE_SID = "_id";
    public static final String DBCUNTHING_TITLE_ID = "id";
    public static final String DBCUNTHING_TITLE_TITLE = "title";


    /**
     * --------------------------------- VALUE ---------------------------------
     */

    public static final int ACT_PIC = 2;
    public static final int ACT_KITKAT = 3;
}
