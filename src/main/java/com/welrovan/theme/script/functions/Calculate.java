/*
 * Float arithmetic on two operands for scripts, chosen by function name. Both operands are read
 * from mFValue, so a string argument that is no number counts as 0.
 */
package com.welrovan.theme.script.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunction;

/**
 * add, subtract, multiply and divide of args[0] by args[1]. Unknown names return null.
 */
public class Calculate implements ScriptFunction {
    @Override
    public ParameterObject callFunction(String funcName, ParameterObject... args) {
        if ("add".equals(funcName)) {
            return new ParameterObject(args[0].mFValue + args[1].mFValue);
        } else if ("subtract".equals(funcName)) {
            return new ParameterObject(args[0].mFValue - args[1].mFValue);
        } else if ("multiply".equals(funcName)) {
            return new ParameterObject(args[0].mFValue * args[1].mFValue);
        } else if ("divide".equals(funcName)) {
            // Float division does not throw: 1 / 0 gives Infinity and 0 / 0 gives NaN.
            return new ParameterObject(args[0].mFValue / args[1].mFValue);
        }
        return null;
    }
}
