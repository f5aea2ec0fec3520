/*
 * One shared store of named script values, reached through getInstance so every script sees the
 * same map.
 */
package com.welrovan.theme.script.functions;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunction;

/**
 * Named values shared by every script: set(name, value) keeps value under args[0]'s string and
 * returns it; get(name) returns what is kept, or null. Unknown names return null.
 */
public class Settings implements ScriptFunction {
    private static final Settings INSTANCE = new Settings();
    private final Map<String, ParameterObject> values = new HashMap<>();

    public static Settings getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized ParameterObject callFunction(String funcName, ParameterObject... args) {
        if ("set".equals(funcName)) {
            // A second set under the same name replaces the first; the argument object itself is
            // stored and returned.
            values.put(args[0].mSValue, args[1]);
            return args[1];
        } else if ("get".equals(funcName)) {
            return values.get(args[0].mSValue);
        }
        return null;
    }
}
