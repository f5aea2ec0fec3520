/*
 * Tests how ThemeSwitchScreen sets up the ThemeSwitcher singleton and the SwitchController it uses
 * as its configuration. applyConfig splits the comma-separated "src" list and resolves relative
 * names against the theme folder. On the first prepareFrame, the controller gets a
 * DefaultSwitchEntry and starts a switch only when there are two or more sources. The controller
 * records its calls in order, so each test can check the exact sequence.
 */
package com.welrovan.theme.effects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welrovan.theme.core.ThemeContext;
import com.welrovan.theme.core.effects.transition.switcher.SwitchController;
import com.welrovan.theme.core.effects.transition.switcher.ThemeSwitcher;
import com.welrovan.theme.core.effects.transition.switcher.entry.DefaultSwitchEntry;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class ThemeSwitchScreenTest {
    private final File themeDir = new File("/themes/blue");
    private final ThemeContext context = new ThemeContext(themeDir);

    private ThemeSwitchScreen screenWithSources(String src) {
        return ThemeSwitchScreen.applyConfig(context, Map.of("src", src), new ThemeSwitchScreen(context));
    }

    @Test
    public void sourcesAreResolvedInTheThemeFolderAndTwoOrMorePickTheDefaultEntry() {
        // "a.zip" resolves to /themes/blue/a.zip, while the absolute "/other/b.zip" is kept as
        // written.
        ThemeSwitchScreen screen = screenWithSources("a.zip,/other/b.zip");
        // The switcher is a singleton shared across tests, so each test replaces its sources
        // through applyConfig before it checks anything.
        assertArrayEquals(new String[] {new File(themeDir, "a.zip").getPath(), "/other/b.zip"},
                ThemeSwitcher.getInstance().getSources());

        screen.prepareFrame();
        SwitchController controller = (SwitchController) screen.configuration;
        assertTrue(controller.entry instanceof DefaultSwitchEntry);
        assertEquals(List.of("begin", "setEntry", "startSwitch", "onDrawStart"), controller.calls);
    }

    @Test
    public void fewerThanTwoSourcesPickNoEntry() {
        // With one source, the first frame only runs begin and onDrawStart and leaves the entry
        // null.
        ThemeSwitchScreen screen = screenWithSources("a.zip");
        screen.prepareFrame();
        SwitchController controller = (SwitchController) screen.configuration;
        assertNull(controller.entry);
        assertEquals(List.of("begin", "onDrawStart"), controller.calls);
    }

    @Test
    public void preSwitchAnimatesToAnEntryAfterTheFirstFrame() {
        ThemeSwitchScreen screen = screenWithSources("a.zip");
        screen.prepareFrame();
        // preSwitch after the first frame still installs a default entry, and its last recorded
        // call is animateTo.
        screen.handleCommand("preSwitch", new ParameterObject(0.7f));
        SwitchController controller = (SwitchController) screen.configuration;
        assertTrue(controller.entry instanceof DefaultSwitchEntry);
        assertEquals("animateTo", controller.calls.get(controller.calls.size() - 1));

        // getTransformsSize returns the number of available switches as a float.
        assertEquals(ThemeSwitcher.SWITCHES.length,
                screen.handleCommand("getTransformsSize").mFValue, 0f);
    }
}
