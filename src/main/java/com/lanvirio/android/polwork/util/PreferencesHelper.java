/*
 * Keeps app settings and the signed-in user's fields in one private SharedPreferences file named
 * "pol_work_share", opened in the constructor and used by every method. Each put, superposition
 * and remove call opens its own editor and commits before returning, so a read made afterwards
 * sees the new value. Getters without a default fall back to fixed values (0, true or null).
 * getCurrentUser and setCurrentUser map a User onto separate keys, and the key names must match on
 * both sides.
 */
package com.lanvirio.android.polwork.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvirio.android.polwork.entity.User;

public class PreferencesHelper {

    /**
     * The single store that every read and write in this helper uses; it is assigned once in the
     * constructor.
     */
    private SharedPreferences sharedPreferences = null;

    public PreferencesHelper(Context context) {
        // A fixed file name means separate helper instances, even ones built from different
        // Contexts, read and write the same data.
        sharedPreferences = context.getSharedPreferences("pol_work_share", Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    public void put(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        // commit writes synchronously on the calling thread, and its boolean result is dropped.
        editor.commit();
    }

    public void put(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void put(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void put(String key, long value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void put(String key, float value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * Reads the int with 0 as the fallback, adds one and writes it back: a missing key becomes 1,
     * and a stored 5 becomes 6.
     */
    public void superposition(String key) {
        int value = sharedPreferences.getInt(key, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        value++;
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Unlike the other one-argument getters, an absent key reads as true here.
     */
    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, true);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public String getString(String key) {
        // An absent key returns null.
        return sharedPreferences.getString(key, null);
    }

    public String getString(String key, String defaultvalue) {
        return sharedPreferences.getString(key, defaultvalue);
    }

    public long getLong(String key, long defaultvalue) {
        return sharedPreferences.getLong(key, defaultvalue);
    }

    public long getLong(String key) {
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * All given keys are removed in one commit; an empty argument list still commits with nothing
     * changed.
     */
    public void remove(String... keys) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.commit();
    }


    /**
     * Builds a fresh User from the stored keys, so fields that were never saved come back as 0 or
     * null.
     */
    public User getCurrentUser() {//获取用户信息
        User entity = new User();
        entity.setUid(getInt("uid", 0));
        entity.setNickname(getString("nickname"));
        entity.setLoginTime(getString("login_last_time"));
        entity.setMobile(getString("mobile"));
        entity.setTownsid(getString("townsid"));
        entity.setCunming(getString("cunming"));
        entity.setSfid(getString("sfid"));
        return entity;
    }

    /**
     * Stamps "login_last_time" with TimeUtil's current time, which getCurrentUser reads back as
     * the login time; each put commits on its own, so the fields are written one at a time.
     */
    public void setCurrentUser(User entity) {//保存用户信息
        put("login_last_name", entity.getSfid());
        put("login_last_time", TimeUtil.getCurrentTime());

        put("uid", entity.getUid());
        put("nickname", entity.getNickname());
        put("sfid", entity.getSfid());
        put("mobile", entity.getMobile());
        put("townsid", entity.getTownsid());
        put("cunming", entity.getCunming());
    }


}
