/*
 * Static info logging that passes the tag and message straight to android.util.Log.
 */
package com.bytedance.ug.sdk.share.impl.utils;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
