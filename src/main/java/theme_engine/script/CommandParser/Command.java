/*
 * Base of script commands: splits the args and argsType attributes into parallel lists once, at
 * parse time, and turns them into ParameterObjects each time a subclass runs.
 */
package theme_engine.script.CommandParser;

import com.welrovan.theme.effects.ThemeConfigurable;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;
import theme_engine.script.ScriptEngine;

/**
 * One command of a script Function, read from its element's args and argsType (comma lists).
 */
public abstract class Command {
    private final String[] args;
    private final String[] argsType;

    protected Command(XmlPullParser parser) {
        this.args = split(parser.getAttributeValue(null, ThemeTags.KEY_ARGS));
        this.argsType = split(parser.getAttributeValue(null, ThemeTags.KEY_ARGS_TYPE));
    }

    private static String[] split(String list) {
        // A missing or empty attribute gives no items; otherwise each item is trimmed, e.g. "1, 2"
        // gives "1" and "2". Since commas separate args, no single literal arg can contain a
        // comma.
        if (list == null || list.isEmpty()) {
            return new String[0];
        }
        String[] items = list.split(",");
        for (int i = 0; i < items.length; i++) {
            items[i] = items[i].trim();
        }
        return items;
    }

    public abstract void execute(ScriptEngine engine, ThemeConfigurable owner);

    /**
     * The arguments: an arg naming a global gives that global's value, any other is read by its
     * type.
     */
    protected ParameterObject[] resolveArgs(ScriptEngine engine) {
        ParameterObject[] params = new ParameterObject[args.length];
        for (int i = 0; i < args.length; i++) {
            ParameterObject global = engine.getGlobal(args[i]);
            // Globals are looked up at run time, so a value set by an earlier command is seen. For
            // a literal, e.g. args "2,hi" with argsType "float": "2" parses as 2, and "hi" has no
            // type, so it is read as a string.
            params[i] = global != null ? global
                    : new ParameterObject(i < argsType.length ? argsType[i] : null, args[i]);
        }
        return params;
    }
}
