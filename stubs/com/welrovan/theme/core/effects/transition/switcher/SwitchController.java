// Stand-in for the theme-switch transition renderer's controller, which no registry serves: it
// records what it is asked to do and animates nothing.
package com.welrovan.theme.core.effects.transition.switcher;

import com.welrovan.theme.core.effects.transition.switcher.entry.ThemeSwitchBase;

import java.util.ArrayList;
import java.util.List;

public class SwitchController {
    public Object owner;
    public ThemeSwitchBase entry;
    /** The calls made, by name, in order. */
    public final List<String> calls = new ArrayList<>();

    public void setOwner(Object owner) {
        this.owner = owner;
    }

    public void begin() {
        calls.add("begin");
    }

    public void onDrawStart() {
        calls.add("onDrawStart");
    }

    public void startSwitch() {
        calls.add("startSwitch");
    }

    public void continueSwitch() {
        calls.add("continueSwitch");
    }

    public void setEntry(ThemeSwitchBase entry) {
        calls.add("setEntry");
        this.entry = entry;
    }

    public void animateTo(ThemeSwitchBase entry) {
        calls.add("animateTo");
        this.entry = entry;
    }
}
