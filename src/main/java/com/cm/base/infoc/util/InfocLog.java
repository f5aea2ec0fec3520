/*
 * Writes debug-level lines to the Android log under the tag Infoc.
 */
package com.cm.base.infoc.util;

import android.util.Log;

public final class InfocLog {
    private static final String TAG = "Infoc";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
