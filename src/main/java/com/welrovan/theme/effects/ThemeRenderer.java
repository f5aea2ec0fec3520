/*
 * Adds nothing to ThemeRendererBase; it only passes the context to the base constructor.
 */
package com.welrovan.theme.effects;

import com.welrovan.theme.core.ThemeContext;

public class ThemeRenderer extends ThemeRendererBase {
   public ThemeRenderer(ThemeContext themeContext) {
      super(themeContext);
   }
}
