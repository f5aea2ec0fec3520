/*
 * Builds one loader for the theme folder when constructed and hands that same loader to every
 * caller, so all file lookups use one folder.
 */
package com.welrovan.theme.core;

import java.io.File;

/**
 * The theme an effect belongs to: its folder and the loader for the files in it.
 */
public class ThemeContext {
    private final ThemeResourceLoader resourceLoader;

    public ThemeContext(File themeDir) {
        this.resourceLoader = new ThemeResourceLoader(themeDir);
    }

    public ThemeResourceLoader getResourceLoader() {
        return resourceLoader;
    }
}
