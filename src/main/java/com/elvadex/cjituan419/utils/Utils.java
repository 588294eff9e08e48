/*
 * Keeps app-wide state that screens share: the parsed config, the URL now shown and the chosen
 * line number, which starts at 1. It also checks for a connected active network, treating no
 * active network as offline.
 */
package com.elvadex.cjituan419.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elvadex.cjituan419.bean.ConfigBean;

public class Utils {
    public static ConfigBean configBean;
    public static String URL_CURRENT;
    public static int CURRENT_LINE = 1;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
