/*
 * Tests how ParticleItem turns theme map entries and script invocations into values on its
 * ParticleSystem mesh. fromMap parses each string according to its key (colour, int, float,
 * boolean or string) and stores it under the system's own key name. It then commits once. invoke
 * dispatches script ids either to those setters or to the emitter and boost actions. Malformed
 * values must throw before any commit. JUnit builds a new instance for each test, so every test
 * gets a fresh item and system.
 */
package com.welrovan.theme.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.cmcm.gl.engine.color.GlColor;
import com.welrovan.theme.core.ThemeContext;
import com.welrovan.theme.engine.effects.render.particle.ParticleSystem;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class ParticleItemTest {
    /**
     * The type "snow" and id 7 given here are expected on the system as type and objectId.
     */
    private final ParticleItem item = new ParticleItem(new ThemeContext(new File("theme")), "snow", 7);
    private final ParticleSystem system = (ParticleSystem) item.getMesh();

    @Test
    public void fromMapHandsEveryKindOfValueToTheSystemAndCommitsOnce() {
        Map<String, String> map = new HashMap<>();
        // An eight-digit colour keeps its alpha of 0x80, while the six-digit "#0000FF" used with
        // invoke comes out with full alpha 0xFF.
        map.put(ParticleItem.PARTICLE_END_COLOR, "#80FF0000");
        // A negative count is stored as given, with no clamping.
        map.put(ParticleItem.PARTICLES_MAX, "-3");
        map.put(ParticleItem.GENERATOR_PERCENTAGE_PER_FRAME, "0.25");
        // Upper-case "TRUE" still parses as true.
        map.put(ParticleItem.IS_PARTICLE_SQUARE_SIZE, "TRUE");
        map.put(ParticleItem.PARTICLE_TYPE, "star");
        map.put(ParticleItem.EMITTER_COUNT, "5");
        // A key that matches none of the constants is still passed through under its own name,
        // parsed as a float.
        map.put("particleFloatingSpeedXVariance", "1.5");

        ParticleItem.fromMap(map, item);

        assertEquals("snow", system.type);
        assertEquals(7, system.objectId);
        assertEquals(0x80FF0000, ((GlColor) system.values.get("particleEndColor")).argb);
        assertEquals(-3, system.values.get("maxParticles"));
        assertEquals(0.25f, system.values.get("generatorPercentagePerFrame"));
        assertEquals(true, system.values.get("isParticleSquareSize"));
        assertEquals("star", system.values.get("particleType"));
        assertEquals(5, system.values.get("emitterParticleCount"));
        assertEquals(1.5f, system.values.get("particleFloatingSpeedXVariance"));
        assertEquals(1, system.commits);
    }

    @Test
    public void invokeDispatchesScriptIds() {
        // An int setting given 2.9 through a script is truncated to 2.
        item.invoke(ParticleItem.SET_MAX_PARTICLES, new ParameterObject(2.9f));
        item.invoke(ParticleItem.SET_PARTICLE_START_COLOR, new ParameterObject("#0000FF"));
        // The two arguments set both the minimum and the maximum start position, x to 3 and y to
        // 4, and count one emitter start.
        item.invoke(ParticleItem.START_EMITTER, new ParameterObject(3f), new ParameterObject(4f));
        item.invoke(ParticleItem.START_BOOSTING);
        item.invoke("setParticleFloatingSpeedXVariance", new ParameterObject(0.5f));

        assertEquals(2, system.values.get("maxParticles"));
        assertEquals(0xFF0000FF, ((GlColor) system.values.get("particleStartColor")).argb);
        assertEquals(3f, system.values.get("particleStartPositionXMin"));
        assertEquals(3f, system.values.get("particleStartPositionXMax"));
        assertEquals(4f, system.values.get("particleStartPositionYMin"));
        assertEquals(4f, system.values.get("particleStartPositionYMax"));
        assertEquals(1, system.emitterStarts);
        assertEquals(1, system.boosts);
        assertEquals(0.5f, system.values.get("particleFloatingSpeedXVariance"));
        // With a single argument, START_EMITTER fails with an index error, and the start count
        // stays at 1.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> item.invoke(ParticleItem.START_EMITTER, new ParameterObject(3f)));
        assertEquals(1, system.emitterStarts);
    }

    @Test
    public void malformedValuesThrowWithNothingCommitted() {
        Map<String, String> map = new HashMap<>();
        // "2.5" is not an int, "reddish" is not a colour and "wide" is not a float. Each map fails
        // on its own, before any commit.
        map.put(ParticleItem.PARTICLES_MAX, "2.5");
        assertThrows(NumberFormatException.class, () -> ParticleItem.fromMap(map, item));
        map.clear();
        map.put(ParticleItem.PARTICLE_START_COLOR, "reddish");
        assertThrows(IllegalArgumentException.class, () -> ParticleItem.fromMap(map, item));
        map.clear();
        map.put(ParticleItem.PARTICLE_WIDTH, "wide");
        assertThrows(NumberFormatException.class, () -> ParticleItem.fromMap(map, item));

        // None of the three failures reached a commit.
        assertEquals(0, system.commits);
    }
}
