/*
 * Holds two compile-time constants: a debug switch, set off, and a report id.
 */
package com.telbenex.base.theme;

public class ThemeConfig {
    public static final boolean DEBUG_ENABLED = false;

    public static final String REPORT_ID = "0024025";
}
