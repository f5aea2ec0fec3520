/*
 * Routes both theme parameters and script method calls into one handleCommand, which subclasses
 * override to recognise their own command names. applyParameters turns each map entry into a
 * single-parameter command, and invoke forwards a script's method id with its arguments unchanged.
 */
package com.welrovan.theme.effects;

import com.welrovan.theme.core.ThemeContext;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;

/**
 * Base of everything a theme configures by name: string parameters and script calls both arrive
 * as commands through handleCommand.
 */
public class ThemeConfigurable {
    protected final ThemeContext context;
    public final Object configuration;
    protected String name;
    /**
     * Set by the host to bind a script: the engine, the object the script's CallMethods call, and
     * the name of the model whose Functions run for this object.
     */
    public ScriptEngine scriptBridge;
    public ThemeConfigurable scriptOwner;
    public String scriptObject;

    public ThemeConfigurable(ThemeContext context, Object configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void prepareFrame() {
    }

    /**
     * Subclasses handle their own command names; the base knows none and answers null.
     */
    public ParameterObject handleCommand(String name, ParameterObject... parameters) {
        return null;
    }

    /**
     * A script call by method id.
     */
    public ParameterObject invoke(String methodId, ParameterObject... params) {
        // Script calls and parameters share one set of names, so a parameter named like a method
        // runs that method.
        return handleCommand(methodId, params);
    }

    /**
     * Each entry becomes a command named by its key, with its value as the one parameter.
     */
    public static void applyParameters(Map<String, String> parameters, ThemeConfigurable target) {
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            // Each value arrives in string form with its float and boolean readings, e.g. "0.5"
            // gives mFValue 0.5 and mBValue false; whatever handleCommand returns is dropped.
            target.handleCommand(entry.getKey(), new ParameterObject(entry.getValue()));
        }
    }
}
