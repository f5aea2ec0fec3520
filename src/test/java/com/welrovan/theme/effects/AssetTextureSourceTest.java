/*
 * Tests AssetTextureSource, which feeds a MediaTexture from a file in the theme directory. A
 * TemporaryFolder acts as the theme root. The texture helper reads the texture that the source
 * handed to its ThemeEffect base. This lets the tests follow the file descriptor through resume,
 * pause and destroy, and check the size and scale type after draw. A last check confirms
 * ThemeRenderer keeps the ThemeContext it was given.
 */
package com.welrovan.theme.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cmcm.gl.engine.c3dengine.texture.media.MediaTexture;
import com.welrovan.theme.core.ThemeContext;
import com.welrovan.theme.core.config.display.ScreenMetrics;

import java.io.File;
import java.io.FileDescriptor;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetTextureSourceTest {
    @Rule
    public TemporaryFolder themeDir = new TemporaryFolder();

    private ThemeContext context() {
        return new ThemeContext(themeDir.getRoot());
    }

    /** The texture the source handed to its effect base. */
    private static MediaTexture texture(ThemeEffect effect) {
        return effect.texture;
    }

    @Test
    public void aThemeFileGivesTheTextureADescriptorThatIsClosedAfter() throws Exception {
        // Only the descriptor's lifecycle is checked, so any few bytes will do for the file's
        // contents.
        Files.write(new File(themeDir.getRoot(), "clip.mp4").toPath(), new byte[] {1, 2, 3});
        AssetTextureSource source = new AssetTextureSource(context(), 100f, 50f, "clip.mp4");

        source.resume();
        FileDescriptor first = texture(source).fileDescriptor;
        assertTrue(first.valid());
        // After pause and a second resume, the first descriptor is closed and a new open one is in
        // its place.
        source.pause();
        source.resume();
        FileDescriptor descriptor = texture(source).fileDescriptor;
        assertFalse(first.valid());
        assertTrue(descriptor.valid());
        // destroy closes the current descriptor.
        source.destroy();
        assertFalse(descriptor.valid());

        // A file that does not exist in the theme folder leaves the descriptor null instead of
        // throwing on resume.
        AssetTextureSource missing = new AssetTextureSource(context(), 100f, 50f, "none.mp4");
        missing.resume();
        assertNull(texture(missing).fileDescriptor);
    }

    @Test
    public void applyConfigPassesTheScaleTypeAndMinusOneTakesTheScreenSize() {
        AssetTextureSource source = new AssetTextureSource(context(), 100f, 50f, "clip.mp4");
        // The scale type from the config reaches the texture, checked after draw, and the explicit
        // 100 by 50 size is passed through unchanged.
        source.applyConfig(Map.of(AssetTextureSource.SCALE_TYPE_KEY, "fitXY"));
        source.draw();
        assertEquals("fitXY", texture(source).scaleType);
        assertEquals(100f, texture(source).getWidth(), 0f);
        assertEquals(50f, texture(source).getHeight(), 0f);

        // A width and height of -1 are replaced by ScreenMetrics' screen size.
        AssetTextureSource fullScreen = new AssetTextureSource(context(), -1f, -1f, "clip.mp4");
        fullScreen.draw();
        assertEquals(ScreenMetrics.width, texture(fullScreen).getWidth(), 0f);
        assertEquals(ScreenMetrics.height, texture(fullScreen).getHeight(), 0f);
    }

    @Test
    public void themeRendererKeepsItsThemeContext() {
        ThemeContext context = context();
        assertSame(context, new ThemeRenderer(context).themeContext);
    }
}
