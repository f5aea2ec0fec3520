/*
 * What CallFunc calls: a function name and resolved arguments go in, and one value or null comes
 * out.
 */
package theme_engine.script;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * A function object that scripts call by name through CallFunc.
 */
public interface ScriptFunction {
    ParameterObject callFunction(String funcName, ParameterObject... args);
}
