/*
 * Answers scripts with parts of the current date and time chosen by name, each call building a
 * fresh ParameterObject from ThemeCommonUtils; the arguments are ignored.
 */
package com.welrovan.theme.script.functions;

import theme_engine.ThemeCommonUtils;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunction;

/**
 * Parts of the current date and time, as strings of their numbers (months count from 0). Unknown
 * names return null.
 */
public class TimeDate implements ScriptFunction {
    @Override
    public ParameterObject callFunction(String funcName, ParameterObject... args) {
        if ("getYear".equals(funcName)) {
            // Each part can be used as a number: e.g. a month "7" gives mFValue 7, which can be
            // passed to Calculate without conversion.
            return new ParameterObject(ThemeCommonUtils.getYear());
        } else if ("getMonth".equals(funcName)) {
            return new ParameterObject(ThemeCommonUtils.getMonth());
        } else if ("getDayOfMonth".equals(funcName)) {
            return new ParameterObject(ThemeCommonUtils.getDayOfMonth());
        } else if ("getHour".equals(funcName)) {
            return new ParameterObject(ThemeCommonUtils.getHour());
        } else if ("getMinute".equals(funcName)) {
            return new ParameterObject(ThemeCommonUtils.getMinute());
        } else if ("getSecond".equals(funcName)) {
            return new ParameterObject(ThemeCommonUtils.getSecond());
        }
        return null;
    }
}
