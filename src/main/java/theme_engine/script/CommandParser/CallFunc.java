/*
 * Reads the model, method and result name from its element, then at run time calls the registered
 * function object and stores its answer as a global for later commands.
 */
package theme_engine.script.CommandParser;

import com.welrovan.theme.effects.ThemeConfigurable;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;
import theme_engine.script.ScriptEngine;

/**
 * CallFunc: calls a method of a registered function object (model) and keeps the result in the
 * global named by name.
 */
public class CallFunc extends Command {
    private final String model;
    private final String method;
    private final String resultName;

    private CallFunc(XmlPullParser parser) {
        super(parser);
        this.model = parser.getAttributeValue(null, ThemeTags.KEY_MODEL);
        this.method = parser.getAttributeValue(null, ThemeTags.KEY_METHOD);
        this.resultName = parser.getAttributeValue(null, ThemeTags.KEY_NAME);
    }

    /**
     * index is the command's place in its Function.
     */
    public static CallFunc create(XmlPullParser parser, int index) {
        return new CallFunc(parser);
    }

    @Override
    public void execute(ScriptEngine engine, ThemeConfigurable owner) {
        // The model must be registered first: get returns null for an unknown name, and the call
        // then throws NullPointerException.
        ParameterObject result = engine.getFunctionRegistry().get(model).callFunction(method, resolveArgs(engine));
        // A null answer is stored too; a later arg naming it then finds no global and is read as
        // literal text.
        engine.addGlobal(resultName, result);
    }
}
