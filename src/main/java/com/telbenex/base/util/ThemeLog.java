/*
 * Wraps android.util.Log behind one process-wide minimum level: each method logs only when the
 * stored level is at or below its own priority, and otherwise returns 0. Tags gain the "CMLTheme:
 * " prefix. The message overloads turn a null message into an empty string, while the format
 * overloads run String.format first. Because level is static, a setLevel call affects every
 * caller.
 */
package com.telbenex.base.util;

import android.util.Log;

import com.telbenex.base.theme.ThemeConfig;

public class ThemeLog {
    private static final String TAG_PREFIX = "CMLTheme: ";

    /**
     * These values match the android.util.Log priorities, VERBOSE 2 through ASSERT 7.
     */
    public static final int LEVEL_VERBOSE = 2;

    public static final int LEVEL_DEBUG = 3;

    public static final int LEVEL_INFO = 4;

    public static final int LEVEL_WARN = 5;

    public static final int LEVEL_ERROR = 6;

    public static final int LEVEL_ASSERT = 7;

    /**
     * 0 sits below every priority, so everything logs; 0xFFFF (65535) sits above all of them, so
     * nothing logs.
     */
    public static final int LEVEL_NONE = 0;

    public static final int LEVEL_OFF = 0xFFFF;

    /**
     * Starts at verbose, so every call logs until setLevel runs.
     */
    private static int level = LEVEL_VERBOSE;

    public static final boolean ENABLED = ThemeConfig.DEBUG_ENABLED;

    /**
     * Accepts any int. Example: setLevel(LEVEL_WARN) stores 5; d() then tests 5 <= 3 and returns
     * 0, while w() tests 5 <= 5 and logs.
     */
    public static void setLevel(int level) {
        ThemeLog.level = level;
    }

    public static int v(String tag, String msg) {
        if (level <= LEVEL_VERBOSE) {
            String safeMsg = (msg != null ? msg : "");
            return Log.v(TAG_PREFIX + tag, safeMsg);
        }
        return 0;
    }

    public static int d(String tag, String msg) {
        if (level <= LEVEL_DEBUG) {
            String safeMsg = (msg != null ? msg : "");
            return Log.d(TAG_PREFIX + tag, safeMsg);
        }
        return 0;
    }

    public static int i(String tag, String msg) {
        if (level <= LEVEL_INFO) {
            String safeMsg = (msg != null ? msg : "");
            return Log.i(TAG_PREFIX + tag, safeMsg);
        }
        return 0;
    }

    public static int w(String tag, String msg) {
        if (level <= LEVEL_WARN) {
            String safeMsg = (msg != null ? msg : "");
            return Log.w(TAG_PREFIX + tag, safeMsg);
        }
        return 0;
    }

    public static int e(String tag, String msg) {
        if (level <= LEVEL_ERROR) {
            String safeMsg = (msg != null ? msg : "");
            return Log.e(TAG_PREFIX + tag, safeMsg);
        }
        return 0;
    }

    /**
     * A call that passes a Throwable picks this overload over the varargs one, because fixed-arity
     * matches are tried first, so the text is not formatted.
     */
    public static int e(String tag, String msg, Throwable t) {
        if (level <= LEVEL_ERROR) {
            String safeMsg = (msg != null ? msg : "");
            return Log.e(TAG_PREFIX + tag, safeMsg, t);
        }
        return 0;
    }

    public static int d(String tag, String msg, Throwable t) {
        if (level <= LEVEL_DEBUG) {
            String safeMsg = (msg != null ? msg : "");
            return Log.d(TAG_PREFIX + tag, safeMsg, t);
        }
        return 0;
    }

    public static int w(String tag, String msg, Throwable t) {
        if (level <= LEVEL_WARN) {
            String safeMsg = (msg != null ? msg : "");
            return Log.w(TAG_PREFIX + tag, safeMsg, t);
        }
        return 0;
    }

    public static int e(String tag, Exception e, String msg) {
        if (level <= LEVEL_ERROR) {
            String safeMsg = (msg != null ? msg : "");
            return Log.e(TAG_PREFIX + tag, safeMsg, e);
        }
        return 0;
    }

    /**
     * There is no null guard: a null or malformed fmt makes String.format throw. Formatting uses
     * the default locale and runs only after the level check passes.
     */
    public static int e(String tag, String fmt, Object... args) {
        if (level <= LEVEL_ERROR) {
            String msg = String.format(fmt, args);
            return Log.e(TAG_PREFIX + tag, msg);
        }
        return 0;
    }

    public static int w(String tag, String fmt, Object... args) {
        if (level <= LEVEL_WARN) {
            String msg = String.format(fmt, args);
            return Log.w(TAG_PREFIX + tag, msg);
        }
        return 0;
    }

    public static int d(String tag, String fmt, Object... args) {
        if (level <= LEVEL_DEBUG) {
            String msg = String.format(fmt, args);
            return Log.d(TAG_PREFIX + tag, msg);
        }
        return 0;
    }

    public static int i(String tag, String fmt, Object... args) {
        if (level <= LEVEL_INFO) {
            String msg = String.format(fmt, args);
            return Log.i(TAG_PREFIX + tag, msg);
        }
        return 0;
    }
}
