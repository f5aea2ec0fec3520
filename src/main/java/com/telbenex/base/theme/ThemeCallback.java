/*
 * Single-method callback carrying a success flag, a tag and string values.
 */
package com.telbenex.base.theme;

public interface ThemeCallback {
    void onResult(boolean result, String tag, String[] value);
}
