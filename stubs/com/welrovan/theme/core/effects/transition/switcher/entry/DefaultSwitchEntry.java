// Stand-in for the theme-switch transition renderer's default entry, which no registry serves.
package com.welrovan.theme.core.effects.transition.switcher.entry;

public class DefaultSwitchEntry extends ThemeSwitchBase {
}
