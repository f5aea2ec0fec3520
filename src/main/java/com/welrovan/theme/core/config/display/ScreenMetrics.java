/*
 * Reads the system display size once, at class load; the fields keep those pixel counts unless
 * reassigned, so later display changes don't show.
 */
package com.welrovan.theme.core.config.display;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The display's size in pixels.
 */
public class ScreenMetrics {
    private static final DisplayMetrics METRICS = Resources.getSystem().getDisplayMetrics();

    public static int width = METRICS.widthPixels;
    public static int height = METRICS.heightPixels;
}
