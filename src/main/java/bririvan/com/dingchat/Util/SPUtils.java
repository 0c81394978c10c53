/*
 * Reads and writes string settings in one private preferences file. The static put writes through
 * a caller's Context, and the singleton reaches the same file through the application context on
 * each call.
 */
package bririvan.com.dingchat.Util;

import android.content.Context;
import android.content.SharedPreferences;

import bririvan.com.dingchat.MyApplication;

/**
 * The app's settings; the static put and the instance methods use the same preferences file of
 * the application.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";
    private static final SPUtils instance = new SPUtils();

    public static SPUtils getInstance() {
        return instance;
    }

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Fetched on every call, so creating the static instance needs no context.
     */
    private SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as the empty string.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }
}
