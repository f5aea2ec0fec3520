// Stand-in for the theme-switch transition renderer's switcher, which no registry serves: it keeps
// the theme sources it is given and a catalogue of the entries it offers.
package com.welrovan.theme.core.effects.transition.switcher;

import com.welrovan.theme.core.effects.transition.switcher.entry.DefaultSwitchEntry;
import com.welrovan.theme.core.effects.transition.switcher.entry.ThemeSwitchBase;

public class ThemeSwitcher {
    public static final Class<?>[] SWITCHES = {DefaultSwitchEntry.class};
    private static final ThemeSwitcher INSTANCE = new ThemeSwitcher();
    private String[] sources = new String[0];

    public static ThemeSwitcher getInstance() {
        return INSTANCE;
    }

    /**
     * A new entry of the catalogue's index; the index is not checked.
     */
    public static ThemeSwitchBase getSwitch(int index) {
        try {
            return (ThemeSwitchBase) SWITCHES[index].getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setSources(String[] sources) {
        this.sources = sources;
    }

    public String[] getSources() {
        return sources;
    }

    public int getCount() {
        return sources.length;
    }
}
