/*
 * One process-wide flag; volatile, so a change made on one thread is seen by readers on any other.
 */
package com.cm.base.infoc;

/**
 * Whether session records are saved; on by default.
 */
public final class InfocSwitch {
    private static volatile boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
