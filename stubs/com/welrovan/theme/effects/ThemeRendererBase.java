// Stand-in for the theme renderer, which no registry serves: it keeps its theme context and
// renders nothing.
package com.welrovan.theme.effects;

import com.welrovan.theme.core.ThemeContext;

public class ThemeRendererBase {
    protected final ThemeContext themeContext;

    public ThemeRendererBase(ThemeContext themeContext) {
        this.themeContext = themeContext;
    }
}
