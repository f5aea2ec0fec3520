/*
 * Checks ThemeLog's wrappers through Robolectric's ShadowLog. Each overload should log under the
 * tag prefixed with "CMLTheme: " at the matching android.util.Log priority, with format arguments
 * applied. Calls below the level set through setLevel should be dropped. The captured log is
 * cleared before each test, and the static level is put back to verbose afterwards so one test's
 * level cannot silence another.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ThemeLogTest {

    @Before
    public void clearLogs() {
        ShadowLog.clear();
    }

    @After
    public void resetLevel() {
        ThemeLog.setLevel(ThemeLog.LEVEL_VERBOSE);
    }

    private static List<String> logged() {
        List<String> lines = new ArrayList<>();
        // Reads only the prefixed tag and renders each entry as priority number and message, for
        // example Log.VERBOSE and "v" become "2 v". The comparison therefore checks the tag, the
        // priority and the text at once.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CMLTheme: t")) {
            lines.add(item.type + " " + item.msg);
        }
        return lines;
    }

    @Test
    public void eachMethodLogsAtItsOwnPriorityUnderThePrefix() {
        Throwable t = new Throwable();
        ThemeLog.v("t", "v");
        ThemeLog.d("t", "d");
        ThemeLog.i("t", "i");
        ThemeLog.w("t", "w");
        ThemeLog.e("t", "e");
        ThemeLog.d("t", "dt", t);
        ThemeLog.w("t", "wt", t);
        ThemeLog.e("t", "et", t);
        // The overload taking the throwable before the message still logs that message at error
        // priority.
        ThemeLog.e("t", new Exception(), "ex");
        ThemeLog.d("t", "d%d", 1);
        ThemeLog.i("t", "i%d", 2);
        ThemeLog.w("t", "w%d", 3);
        ThemeLog.e("t", "e%d", 4);

        assertEquals(List.of(Log.VERBOSE + " v", Log.DEBUG + " d", Log.INFO + " i", Log.WARN + " w",
                Log.ERROR + " e", Log.DEBUG + " dt", Log.WARN + " wt", Log.ERROR + " et",
                Log.ERROR + " ex", Log.DEBUG + " d1", Log.INFO + " i2", Log.WARN + " w3",
                Log.ERROR + " e4"), logged());
    }

    @Test
    public void dropsWhatIsBelowTheSetLevel() {
        ThemeLog.setLevel(ThemeLog.LEVEL_WARN);
        // A call dropped by the level returns 0 and writes nothing.
        assertEquals(0, ThemeLog.i("t", "i%d", 1));
        ThemeLog.d("t", "d");
        ThemeLog.w("t", "w");
        // LEVEL_OFF suppresses even error calls, so the warning remains the only entry.
        ThemeLog.setLevel(ThemeLog.LEVEL_OFF);
        ThemeLog.e("t", "e");

        assertEquals(List.of(Log.WARN + " w"), logged());
    }
}
