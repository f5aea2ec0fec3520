/*
 * Checks the geometry of OrbitEffect's ribbon mesh after one step. The head row is the first two
 * vertices, three floats each. It should sit at the orbit point rotated about X and then Z, spread
 * by plus or minus half along the Z angle. Row 1 should have moved 12% of the way toward it. The
 * same settings given through handleCommand must produce identical points, which ties the
 * parameter-map path to the command path.
 */
package com.welrovan.theme.effects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.welrovan.theme.core.ThemeContext;

import java.io.File;
import java.nio.FloatBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class OrbitEffectTest {
    private final ThemeContext context = new ThemeContext(new File("theme"));

    private static float[] points(OrbitEffect effect) {
        // The buffer's position is reset to 0 before the copy, so the whole buffer is read
        // whatever position the mesh left it at.
        FloatBuffer buffer = ((OrbitEffect.RibbonMesh) effect.getMesh()).points().buffer();
        float[] points = new float[buffer.capacity()];
        buffer.position(0);
        buffer.get(points);
        return points;
    }

    @Test
    public void headRowSitsAtTheRotatedPointAndLaterRowsTrailTowardIt() {
        Map<String, String> parameters = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so the parameters are applied in the same order as
        // the commands sent to the second effect.
        parameters.put("speedZ", "45");
        parameters.put("angleOffset", "2");
        parameters.put("radius", "50");
        parameters.put("speedX", "30");
        OrbitEffect effect = OrbitEffect.applyParameters(parameters, new OrbitEffect(context, 10f, "orbit"));
        effect.step();
        effect.prepareFrame();

        // Angles: 2 * 45 degrees from the offset, then one step of 30 (about X) and 45 (about Z).
        double angleX = Math.toRadians(120);
        double angleZ = Math.toRadians(135);
        // (0, 0, 50) rotated about X gives (0, -50 sin aX, 50 cos aX); then about Z.
        double y = -50 * Math.sin(angleX);
        double headX = -y * Math.sin(angleZ);
        double headY = y * Math.cos(angleZ);
        // half is 20 density-independent pixels in pixels, so it is 20 when density is 1.
        float half = 20 * Resources.getSystem().getDisplayMetrics().density;
        float[] points = points(effect);
        assertEquals(headX - half * Math.cos(angleZ), points[0], 1e-3);
        assertEquals(headY - half * Math.sin(angleZ), points[1], 1e-3);
        assertEquals(headX + half * Math.cos(angleZ), points[3], 1e-3);
        assertEquals(headY + half * Math.sin(angleZ), points[4], 1e-3);
        // Row 1 started at (-half, -rowStep) and moved 12% of the way toward the new head row.
        float rowStep = 2 * half / 8;
        assertEquals(-half + (points[0] + half) * 0.12f, points[6], 1e-3);
        assertEquals(-rowStep + (points[1] + rowStep) * 0.12f, points[7], 1e-3);

        OrbitEffect byCommands = new OrbitEffect(context, 10f, "orbit");
        byCommands.handleCommand("speedZ", new ParameterObject(45f));
        byCommands.handleCommand("angleOffset", new ParameterObject(2f));
        byCommands.handleCommand("radius", new ParameterObject(50f));
        byCommands.handleCommand("speedX", new ParameterObject(30f));
        byCommands.handleCommand("step");
        byCommands.prepareFrame();
        // A tolerance of 0 demands exactly the same floats, so both paths must do the same
        // arithmetic in the same order.
        assertArrayEquals(points, points(byCommands), 0f);
    }
}
