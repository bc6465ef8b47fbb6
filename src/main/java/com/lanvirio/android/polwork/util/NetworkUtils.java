/*
 * Reads the active network from ConnectivityManager. isNetworkAvailable asks whether that network
 * is connected, using the application context, and isWifi asks whether its type is Wi-Fi.
 */
package com.lanvirio.android.polwork.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanvirio.android.polwork.ui.tools.PolApplication;

/**
 * 网络状态
 */
public class NetworkUtils {

    /** 当前使用的网络是否可用 */
    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork(PolApplication.getInstance());
        return info != null && info.isConnected();
    }

    /** 是否是WIFI */
    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager or no active network, the result is null, and both callers
        // turn that into false.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
