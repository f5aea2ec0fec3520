// Stand-in for the theme-switch transition renderer's entry base, which no registry serves: an
// entry is only a type here; it animates nothing.
package com.welrovan.theme.core.effects.transition.switcher.entry;

public abstract class ThemeSwitchBase {
}
