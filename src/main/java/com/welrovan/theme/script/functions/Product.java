/*
 * Answers scripts with the device's model and brand strings from Build; the arguments are ignored.
 */
package com.welrovan.theme.script.functions;

import android.os.Build;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunction;

/**
 * The device's model and brand. Unknown names return null.
 */
public class Product implements ScriptFunction {
    @Override
    public ParameterObject callFunction(String funcName, ParameterObject... args) {
        if ("getModel".equals(funcName)) {
            // The string constructor also gives a purely numeric value its float reading.
            return new ParameterObject(Build.MODEL);
        } else if ("getBrand".equals(funcName)) {
            return new ParameterObject(Build.BRAND);
        }
        return null;
    }
}
