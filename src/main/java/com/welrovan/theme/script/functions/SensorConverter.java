/*
 * Converts three accelerometer axes, read as floats from args[0] to args[2], into a three-element
 * array carried in mFAValue.
 */
package com.welrovan.theme.script.functions;

import android.hardware.SensorManager;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunction;

/**
 * normalize(x, y, z): an accelerometer reading in units of earth's gravity, each axis clamped to
 * [-1, 1]. Unknown names return null.
 */
public class SensorConverter implements ScriptFunction {
    @Override
    public ParameterObject callFunction(String funcName, ParameterObject... args) {
        if ("normalize".equals(funcName)) {
            float[] normalized = new float[3];
            for (int i = 0; i < 3; i++) {
                // Dividing by 9.80665 gives g units: e.g. 19.6 gives about 2.0, which is clamped
                // to 1, and -4.9 gives about -0.5, which is kept.
                float value = args[i].mFValue / SensorManager.GRAVITY_EARTH;
                normalized[i] = Math.max(-1f, Math.min(1f, value));
            }
            return new ParameterObject(normalized);
        }
        return null;
    }
}
