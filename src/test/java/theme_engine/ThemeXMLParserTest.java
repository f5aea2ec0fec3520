/*
 * Drives ThemeXMLParser over a small theme that is written to a temporary folder before each test.
 * The parser config has Group as its only model key and adds ".xml" to the path, so parseFile is
 * given the path without its extension. Parsing builds the BaseModel tree and reports start and
 * exit events to the listener. It also registers each Script block's globals and functions in the
 * ScriptEngine under the enclosing group's name. Later tests run those functions through a bound
 * ThemeSwitchScreen and through invokeMethod, and read the stored results back as globals.
 */
package theme_engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.welrovan.theme.core.ThemeContext;
import com.welrovan.theme.core.effects.transition.switcher.SwitchController;
import com.welrovan.theme.core.effects.transition.switcher.ThemeSwitcher;
import com.welrovan.theme.core.effects.transition.switcher.entry.DefaultSwitchEntry;
import com.welrovan.theme.effects.ThemeSwitchScreen;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.model.BaseModel;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ThemeXMLParserTest {
    /**
     * The "screen" group carries the script. Its compute function makes one call per function
     * object, and each call stores its result into the global named by its name attribute. The
     * "other" group is empty, so it has neither children nor functions.
     */
    private static final String THEME = "<Theme>\n"
            + "<Group name=\"root\">\n"
            + "  <Group name=\"screen\">\n"
            + "    <Script>\n"
            + "      <GlobalVar name=\"entry\" type=\"float\" value=\"0\"/>\n"
            + "      <GlobalVar name=\"on\" type=\"boolean\" value=\"true\"/>\n"
            + "      <GlobalVar name=\"title\" type=\"string\" value=\"Blue\"/>\n"
            + "      <GlobalVar name=\"points\" type=\"float[]\" value=\"1.5, 2.5,3.5\"/>\n"
            + "      <GlobalVar name=\"unknown\" type=\"float\" value=\"1\"/>\n"
            + "      <Function action=\"onPreSwitch\">\n"
            + "        <CallMethod method=\"preSwitch\" args=\"entry\" argsType=\"float\"/>\n"
            + "      </Function>\n"
            + "      <Function action=\"compute\">\n"
            + "        <CallFunc model=\"Math\" method=\"max\" args=\"entry,2\" argsType=\"float,float\" name=\"max\"/>\n"
            + "        <CallFunc model=\"Calculate\" method=\"multiply\" args=\"max,4\" argsType=\"float,float\" name=\"product\"/>\n"
            + "        <CallFunc model=\"ThemeCommonUtils\" method=\"getFloatFromArray\" args=\"points,1.9\" argsType=\"float[],float\" name=\"second\"/>\n"
            + "        <CallFunc model=\"TimeDate\" method=\"getYear\" name=\"year\"/>\n"
            + "        <CallFunc model=\"Settings\" method=\"set\" args=\"color,blue\" argsType=\"string,string\" name=\"stored\"/>\n"
            + "        <CallFunc model=\"Settings\" method=\"get\" args=\"color\" argsType=\"string\" name=\"color\"/>\n"
            + "        <CallFunc model=\"Product\" method=\"getBrand\" name=\"brand\"/>\n"
            + "        <CallFunc model=\"SensorConverter\" method=\"normalize\" args=\"19.6133,-4.903325,0\" argsType=\"float,float,float\" name=\"gravity\"/>\n"
            + "        <CallFunc model=\"Calculate\" method=\"power\" args=\"1,2\" argsType=\"float,float\" name=\"unknown\"/>\n"
            + "      </Function>\n"
            + "    </Script>\n"
            + "  </Group>\n"
            + "  <Group name=\"other\"/>\n"
            + "</Group>\n"
            + "</Theme>\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ScriptEngine engine = new ScriptEngine();
    /**
     * The listener appends one entry per callback here, so the test can compare the exact order of
     * events.
     */
    private final List<String> events = new ArrayList<>();
    private String themePath;

    private final ThemeXMLParser.ParseListener listener = new ThemeXMLParser.ParseListener() {
        @Override
        public void onModelStart(BaseModel model) {
            events.add("start " + model.getName());
        }

        @Override
        public void onModelExit(BaseModel model) {
            events.add("exit " + model.getName());
        }

        @Override
        public void onGroupStart() {
            events.add("group");
        }

        @Override
        public void onModelComplete() {
            events.add("complete");
        }
    };

    private final ThemeXMLParser parser = new ThemeXMLParser(engine, new ThemeConfig() {
        @Override
        public String getEntityFullClassnamePrefix() {
            return "theme_engine.model.Model";
        }

        @Override
        public Set<String> getModelKeySet() {
            // Only Group elements become models, so Script and GlobalVar never appear as children.
            return Set.of(ThemeTags.TAG_GROUP);
        }

        @Override
        public String getPathSuffix() {
            return ".xml";
        }
    });

    @Before
    public void writeTheme() throws Exception {
        themePath = new File(folder.getRoot(), "theme").getPath();
        // The file on disk is themePath plus ".xml", matching the suffix the config supplies.
        Files.write(new File(themePath + ".xml").toPath(), THEME.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void parseFileBuildsTheModelTreeAndRegistersTheScript() {
        BaseModel root = parser.parseFile(themePath, listener);

        assertEquals("root", root.getName());
        assertNull(root.getParent());
        assertEquals(2, root.getChildren().size());
        BaseModel screen = root.getChildren().get(0);
        assertEquals("screen", screen.getName());
        assertEquals("other", root.getChildren().get(1).getName());
        assertSame(root, screen.getParent());
        assertSame(root, root.getChildren().get(1).getParent());
        // The script inside "screen" is registered with the engine rather than added as a child
        // model.
        assertTrue(screen.getChildren().isEmpty());
        // The single "group" event comes first. Start and exit then nest depth-first, and
        // "complete" comes last.
        assertEquals(List.of("group", "start root", "start screen", "exit screen", "start other",
                "exit other", "exit root", "complete"), events);

        assertEquals(0f, engine.getGlobal("entry").mFValue, 0f);
        assertTrue(engine.getGlobal("on").mBValue);
        assertEquals("Blue", engine.getGlobal("title").mSValue);
        assertArrayEquals(new float[] {1.5f, 2.5f, 3.5f}, engine.getGlobal("points").mFAValue, 0f);
        assertTrue(engine.hasMethod("screen", "onPreSwitch"));
        assertTrue(engine.hasMethod("screen", "compute"));
        // Functions are kept under the group that holds them, so "other" has none.
        assertFalse(engine.hasMethod("other", "onPreSwitch"));

        // A path with no file behind it gives null instead of throwing.
        assertNull(parser.parseFile(new File(folder.getRoot(), "missing").getPath(), listener));
    }

    @Test
    public void aBoundScreenRunsItsOnPreSwitchFunction() {
        // A null listener is accepted when only the engine's registrations are needed.
        parser.parseFile(themePath, null);
        // Zero sources would not produce an entry by themselves, so an entry after the first frame
        // shows that the script's onPreSwitch ran.
        ThemeSwitcher.getInstance().setSources(new String[0]);
        ThemeSwitchScreen screen = new ThemeSwitchScreen(new ThemeContext(folder.getRoot()));
        screen.scriptBridge = engine;
        screen.scriptOwner = screen;
        screen.scriptObject = "screen";

        // The callback is looked up from the bound engine, object name and owner, and must exist
        // before prepareFrame triggers it.
        screen.createPreSwitchCallback();
        screen.prepareFrame();

        SwitchController controller = (SwitchController) screen.configuration;
        assertTrue(controller.entry instanceof DefaultSwitchEntry);
        // The sequence matches the two-source case in ThemeSwitchScreenTest, although the switch
        // here comes from the script.
        assertEquals(List.of("begin", "setEntry", "startSwitch", "onDrawStart"), controller.calls);

        ThemeSwitchScreen other = new ThemeSwitchScreen(new ThemeContext(folder.getRoot()));
        other.scriptBridge = engine;
        other.scriptObject = "other";
        // "other" has no onPreSwitch function, so no callback is created.
        other.createPreSwitchCallback();
        assertNull(other.preSwitchCallback);
    }

    @Test
    public void callFuncReachesEachFunctionObjectAndKeepsTheResult() {
        parser.parseFile(themePath, null);
        ThemeSwitchScreen owner = new ThemeSwitchScreen(new ThemeContext(folder.getRoot()));

        // Worked values: max of entry 0 and 2 is 2, 2 times 4 is 8, and index 1.9 truncates to 1,
        // which picks 2.5 from the points. Settings.set and then get on "color" gives "blue".
        engine.invokeMethod(owner, "screen", "compute");

        assertEquals(2f, engine.getGlobal("max").mFValue, 0f);
        assertEquals(8f, engine.getGlobal("product").mFValue, 0f);
        assertEquals(2.5f, engine.getGlobal("second").mFValue, 0f);
        // The year comes back as text, compared with the current calendar year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)),
                engine.getGlobal("year").mSValue);
        assertEquals("blue", engine.getGlobal("color").mSValue);
        // The brand is read from Build.BRAND of the Robolectric runtime.
        assertEquals(Build.BRAND, engine.getGlobal("brand").mSValue);
        assertArrayEquals(new float[] {1f, -0.5f, 0f}, engine.getGlobal("gravity").mFAValue, 1e-6f);
        assertNull(engine.getGlobal("unknown"));
    }
}
