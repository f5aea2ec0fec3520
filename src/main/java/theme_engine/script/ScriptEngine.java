/*
 * Keeps per-theme script state in three maps: function objects by name, global values by name, and
 * command lists keyed by model and action. invokeMethod runs a list's commands in order against
 * this same engine, so a global set by one command is seen by the next.
 */
package theme_engine.script;

import com.welrovan.theme.effects.ThemeConfigurable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Holds a theme's script: its global variables, the function objects scripts call, and each
 * model's Functions, which it runs for the effects bound to it.
 */
public class ScriptEngine {
    private final FunctionRegistry functionRegistry = new FunctionRegistry();
    private final Map<String, ParameterObject> globals = new HashMap<>();
    private final Map<String, List<Command>> functions = new HashMap<>();

    public static class FunctionRegistry {
        private final Map<String, ScriptFunction> functionObjects = new HashMap<>();

        public void register(String name, ScriptFunction function) {
            // Registering a name again replaces the earlier object.
            functionObjects.put(name, function);
        }

        public ScriptFunction get(String name) {
            return functionObjects.get(name);
        }
    }

    public FunctionRegistry getFunctionRegistry() {
        return functionRegistry;
    }

    public void addGlobal(String name, ParameterObject value) {
        globals.put(name, value);
    }

    public ParameterObject getGlobal(String name) {
        return globals.get(name);
    }

    private static String functionKey(String model, String action) {
        // E.g. model clock and action onTap give the key clock.onTap.
        return model + "." + action;
    }

    /**
     * Registers the commands of the Function action of model name. args names the Function's
     * parameters; invokeMethod passes none.
     */
    public void registerFunction(String name, String action, String args, List<Command> commands) {
        // The list is stored as given, not copied; registering the same pair again replaces it.
        functions.put(functionKey(name, action), commands);
    }

    public boolean hasMethod(String object, String action) {
        return functions.containsKey(functionKey(object, action));
    }

    /**
     * Runs the commands of object's Function action in order, on owner.
     */
    public void invokeMethod(ThemeConfigurable owner, String object, String action) {
        // Call hasMethod first: for an unknown pair, get returns null and the loop throws
        // NullPointerException.
        for (Command command : functions.get(functionKey(object, action))) {
            command.execute(this, owner);
        }
    }
}
