/*
 * Fixed boolean switches and a default theme name, as compile-time constants that Java inlines
 * into callers, so changing one needs callers rebuilt.
 */
package com.telbenex.base.theme;

public class ThemeFlags
{

    public static final boolean DEFAULT_ON = true;
    public static final boolean DEFAULT_OFF = false;
    public static final boolean ENABLED = true;
    public static final boolean ACTIVE = true;
    public static final String DEFAULT_THEME = "themedefault";
    public static final boolean ALLOWED = true;
    public static final boolean FORCED = false;
}
