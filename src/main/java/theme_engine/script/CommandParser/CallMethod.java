/*
 * Reads a method id from its element and, when run, calls it on the owner the Function runs for,
 * passing the resolved arguments.
 */
package theme_engine.script.CommandParser;

import com.welrovan.theme.effects.ThemeConfigurable;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;
import theme_engine.script.ScriptEngine;

/**
 * CallMethod: calls the named method of the object the script runs for.
 */
public class CallMethod extends Command {
    private final String method;

    private CallMethod(XmlPullParser parser) {
        super(parser);
        this.method = parser.getAttributeValue(null, ThemeTags.KEY_METHOD);
    }

    /**
     * index is the command's place in its Function.
     */
    public static CallMethod create(XmlPullParser parser, int index) {
        return new CallMethod(parser);
    }

    @Override
    public void execute(ScriptEngine engine, ThemeConfigurable owner) {
        // Goes through invoke to handleCommand; whatever that returns is dropped.
        owner.invoke(method, resolveArgs(engine));
    }
}
