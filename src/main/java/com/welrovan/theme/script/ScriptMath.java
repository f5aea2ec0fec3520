/*
 * Gives theme scripts basic maths through the ScriptFunction interface, choosing the operation by
 * function name and reading each argument's float field.
 */
package com.welrovan.theme.script;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunction;

/**
 * Maths for theme scripts.
 */
public class ScriptMath {

    /**
     * sin and cos (radians) and abs of args[0]; min and max of args[0] and args[1]. Unknown
     * names return null.
     */
    public static class Functions implements ScriptFunction {
        @Override
        public ParameterObject callFunction(String funcName, ParameterObject... args) {
            if ("sin".equals(funcName)) {
                // Math.sin works in double, so the result is cast back to float; e.g. sin of
                // 1.5708 gives about 1.0. A call with too few arguments throws
                // ArrayIndexOutOfBoundsException.
                return new ParameterObject((float) Math.sin(args[0].mFValue));
            } else if ("cos".equals(funcName)) {
                return new ParameterObject((float) Math.cos(args[0].mFValue));
            } else if ("abs".equals(funcName)) {
                // abs, min and max have float overloads, so no cast is needed.
                return new ParameterObject(Math.abs(args[0].mFValue));
            } else if ("min".equals(funcName)) {
                return new ParameterObject(Math.min(args[0].mFValue, args[1].mFValue));
            } else if ("max".equals(funcName)) {
                return new ParameterObject(Math.max(args[0].mFValue, args[1].mFValue));
            }
            return null;
        }
    }
}
