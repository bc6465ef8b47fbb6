/*
 * Opens screens with one fixed pair of slide animations and can finish the calling activity. Every
 * startUI variant passes its arguments to commentUI, which packs them into a Bundle under the
 * fixed keys "int_date", "boolean_date", "String_date" and "entity_date" for the started screen to
 * read. finish closes a screen with the reverse slide pair, and intentUi launches a prebuilt
 * Intent with the opening pair.
 */
package com.lanvirio.android.polwork.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvirio.android.polwork.R;

import java.io.Serializable;

public class UIUtil {

    /**
     * Enter and exit animations used when a new screen is opened.
     */
    private static final int ANIM_JOIN = R.anim.anim_ui_right_join;
    private static final int ANIM_OUT = R.anim.anim_ui_left_out;

    /**
     * Reverse pair, used only by finish.
     */
    private static final int ANIM_FIS_JOIN = R.anim.anim_ui_left_join;
    private static final int ANIM_FIS_OUT = R.anim.anim_ui_right_out;


    public static void finish(Activity mAc) {
        mAc.finish();
        // Must come right after finish so the closing transition uses the reversed slide instead
        // of the default one.
        mAc.overridePendingTransition(ANIM_FIS_JOIN, ANIM_FIS_OUT);
    }

    public static void startUI_notFinish(Activity mAc, Class<?> cla) {
        // With the sentinel int, false and two nulls, the only extra added is "boolean_date" set
        // to false.
        commentUI(mAc, cla, false, Integer.MIN_VALUE, false, null, null);
    }

    public static void startUI_finish(Activity mAc, Class<?> cla) {
        commentUI(mAc, cla, true, Integer.MIN_VALUE, false, null, null);
    }

    public static void startUI(Activity mAc, Class<?> cla, boolean isFinish) {
        commentUI(mAc, cla, isFinish, Integer.MIN_VALUE, false, null, null);
    }

    public static void startUI(Activity mAc, Class<?> cla, boolean isFinish, int key) {
        commentUI(mAc, cla, isFinish, key, false, null, null);
    }

    public static void startUI(Activity mAc, Class<?> cla, boolean isFinish, String stringKey) {
        commentUI(mAc, cla, isFinish, Integer.MIN_VALUE, false, stringKey, null);
    }

    public static void startUI(Activity mAc, Class<?> cla, boolean isFinish, boolean key) {
        commentUI(mAc, cla, isFinish, Integer.MIN_VALUE, key, null, null);
    }

    public static void startUI(Activity mAc, Class<?> cla, boolean isFinish, Serializable key) {
        commentUI(mAc, cla, isFinish, Integer.MIN_VALUE, false, null, key);
    }

    public static void startUI(Activity mAc, Class<?> cla, boolean isFinish, int intKey, Serializable key) {
        commentUI(mAc, cla, isFinish, intKey, false, null, key);
    }

    public static void startUI(Activity mAc, Class<?> cla, boolean isFinish, boolean isKey, Serializable key) {
        commentUI(mAc, cla, isFinish, Integer.MIN_VALUE, isKey, null, key);
    }

    public static void startUI(Activity mAc, Class<?> cla, boolean isFinish, String strKey, Serializable key) {
        commentUI(mAc, cla, isFinish, Integer.MIN_VALUE, false, strKey, key);
    }


    // Integer.MIN_VALUE marks "no int extra"
    private static void commentUI(Activity mAc, Class<?> cla, boolean isFinish, int intKey, boolean isKey, String strKey, Serializable entity) {
        Intent intent = new Intent(mAc, cla);
        Bundle bundle = new Bundle();
        // A caller passing Integer.MIN_VALUE as a real number loses that extra.
        if (intKey != Integer.MIN_VALUE) {
            bundle.putInt("int_date", intKey);
        }
        // Put unconditionally, so every launch made through commentUI carries "boolean_date",
        // false by default.
        bundle.putBoolean("boolean_date", isKey);
        // TextUtils.isEmpty skips both null and "", so an empty string is never sent.
        if (!TextUtils.isEmpty(strKey)) {
            bundle.putString("String_date", strKey);
        }
        if (entity != null) {
            bundle.putSerializable("entity_date", entity);
        }
        intent.putExtras(bundle);
        mAc.startActivity(intent);
        // Called right after startActivity so this transition replaces the default one for the
        // launch.
        mAc.overridePendingTransition(ANIM_JOIN, ANIM_OUT);
        // Finishing after the start keeps the caller on the back stack when isFinish is false;
        // this path does not apply the ANIM_FIS pair.
        if (isFinish) {
            mAc.finish();
        }
    }

    /**
     * Same animation and finish handling as commentUI, but the Intent is sent as given, with no
     * extras added.
     */
    public static void intentUi(Activity mAc, boolean isFinish, Intent intent) {
        mAc.startActivity(intent);
        mAc.overridePendingTransition(ANIM_JOIN, ANIM_OUT);
        if (isFinish) {
            mAc.finish();
        }
    }


}
