/*
 * Turns file names into paths under one theme folder and opens them for reading.
 */
package com.welrovan.theme.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Finds a theme's files by name in its folder.
 */
public class ThemeResourceLoader {
    private final File themeDir;

    public ThemeResourceLoader(File themeDir) {
        this.themeDir = themeDir;
    }

    /**
     * The path of the named file in the theme folder; an absolute path is returned as it is.
     */
    public String resolve(String name) {
        // An absolute name skips the folder and a relative one is joined to it, e.g. folder /t and
        // img/a.png give /t/img/a.png.
        if (new File(name).isAbsolute()) {
            return name;
        }
        return new File(themeDir, name).getPath();
    }

    /**
     * Opens the named file; a missing file throws FileNotFoundException.
     */
    public InputStream openStream(String name) throws IOException {
        // The caller owns the returned stream and must close it.
        return new FileInputStream(resolve(name));
    }
}
