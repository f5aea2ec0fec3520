/*
 * Turns a theme XML file into a BaseModel tree and registers script functions with the engine in a
 * single pull-parse pass. Tags in the config's model key set become models through a reflective
 * static create method on the class named prefix plus tag. Other start tags are script constructs:
 * command tags become Command objects that are collected until the enclosing Function closes and
 * are then registered under the owning model's name. A synthetic ModelGroup root is opened at
 * document start, and its first child is returned detached. A ParseState acts as a current/parent
 * cursor that is pushed and popped as model tags open and close.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.BaseModel;
import theme_engine.model.ModelGroup;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;
import theme_engine.script.io.ThemeStreams;

public class ThemeXMLParser extends AbsParserDelegate {
    private static String TAG = "ThemeXMLParser";
    /**
     * Logging in this class happens only when this flag is true.
     */
    private static boolean debugEnabled = false;
    private ThemeConfig config;

    /**
     * Mutable cursor for one parse. The name, action and args fields carry values from the Script
     * and Function start tags to the Function end tag.
     */
    private class ParseState {

        BaseModel current = null;
        BaseModel parent = null;

        String name = null;
        String action = null;
        String args = null;

        public ParseState(BaseModel current) {
            this.current = current;
        }
    }

    /**
     * Callbacks fire in this order: onGroupStart once, then onModelStart and onModelExit for each
     * model tag, then onModelComplete at the end. The listener may be null.
     */
    public interface ParseListener {
        void onModelStart(BaseModel model);

        void onModelExit(BaseModel model);

        void onGroupStart();

        void onModelComplete();
    }

    public ThemeXMLParser(ScriptEngine scriptEngine, ThemeConfig config) {
        super(scriptEngine);
        this.config = config;
    }

    /**
     * Returns null if the suffixed file does not exist, or if any exception occurs (its stack
     * trace is printed). The stream is closed in every case.
     */
    public BaseModel parseFile(String path, ParseListener listener) {
        //描述对应的文件路径;
        String pathname = path + config.getPathSuffix();
        File themeXMLFile = new File(pathname);
        if (!themeXMLFile.exists()) {
            return null;
        }
        InputStream is = null;
        try {
            is = new FileInputStream(themeXMLFile);
            is = ThemeStreams.wrap(is, path);
            return parseStream(is, listener);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return null;
    }

    private BaseModel parseStream(InputStream stream, ParseListener listener) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser(); //由android.util.Xml创建一个XmlPullParser实例
        // The encoding is forced to UTF-8 rather than taken from the document.
        parser.setInput(stream, "UTF-8"); //设置输入流 并指明编码方式
        int eventType = parser.getEventType();

        ParseState curState = new ParseState(null);

        List<Command> scriptCommands = new ArrayList<Command>();
        // Only the document start, start tags and end tags matter; text and other events are
        // skipped.
        while (eventType != XmlPullParser.END_DOCUMENT) {

            switch (eventType) {
                // Before the first next(), the event is START_DOCUMENT, so the root group exists
                // before any tag is handled.
                case XmlPullParser.START_DOCUMENT:
                    startGroup(curState, listener);
                    break;
                case XmlPullParser.START_TAG:
                    if (config.getModelKeySet().contains(parser.getName())) {
                        startModel(parser, curState, listener);
                    } else {
                        handleCommandStart(parser, curState, scriptCommands);
                    }
                    break;

                case XmlPullParser.END_TAG:
                    if (config.getModelKeySet().contains(parser.getName())) {
                        endModel(listener, curState);
                    } else {
                        registerFunction(parser, curState, scriptCommands);
                    }
                    break;
            }

            eventType = parser.next();
        }
        return extractModel(curState, listener);
    }

    private String resolveTagName(String rawName) {
        return tagNames.get(rawName);
    }

    private void handleCommandStart(XmlPullParser parser, ParseState state, List<Command> scriptCommands) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (commandTags.contains(parser.getName())) {
            // The raw tag is mapped through tagNames to an inner class of CommandParser. That
            // class must have a static create(XmlPullParser, int), and the int is the command's
            // position in the current list.
            String commandClassPath = "theme_engine.script.CommandParser." + resolveTagName(parser.getName());
            Command command = (Command) Class.forName(commandClassPath).getMethod("create", XmlPullParser.class, int.class).invoke(null, parser, scriptCommands.size());
            scriptCommands.add(command);
        } else if (ThemeTags.TAG_SCRIPT.equals(parser.getName())) {
            // Script relies on a current model, which the root group provides. The name stays in
            // effect for every later Function until the next Script.
            state.name = state.current.getName();
            if (debugEnabled)
                Log.d(TAG, "set model name:" + state.name);
        } else if (ThemeTags.TAG_GLOBAL_VAR.equals(parser.getName())) {
            String key = parser.getAttributeValue(null, ThemeTags.KEY_NAME);
            ParameterObject value = new ParameterObject(parser.getAttributeValue(null, ThemeTags.KEY_TYPE), parser.getAttributeValue(null, ThemeTags.KEY_VALUE));
            if (debugEnabled)
                Log.d(TAG, "engine add global (name:" + key + " ,type:" + parser.getAttributeValue(null, ThemeTags.KEY_TYPE) + " ,value:" + parser.getAttributeValue(null, ThemeTags.KEY_VALUE) + ")");
            scriptEngine.addGlobal(key, value);

        } else if (ThemeTags.TAG_FUNCTION.equals(parser.getName())) {
            // Commands gathered outside a Function, or left over from an earlier one, are
            // discarded here.
            scriptCommands.clear();
            state.action = parser.getAttributeValue(null, ThemeTags.KEY_ACTION);
            state.args = parser.getAttributeValue(null, ThemeTags.KEY_ARGS);
        }
    }

    private void startModel(XmlPullParser parser, ParseState state, ParseListener listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String modelClassPath = config.getEntityFullClassnamePrefix() + parser.getName();
        // For a prefix "a.b." and tag Image, this loads a.b.Image. It needs a static
        // create(XmlPullParser, BaseModel), and reflection failures propagate up to parseFile.
        Method method = Class.forName(modelClassPath).getMethod("create", XmlPullParser.class, BaseModel.class);
        // The current model is passed as the parent. extractModel later reads the root group's
        // children, so the top-level model has to end up among them.
        BaseModel model = (BaseModel) method.invoke(null, parser, state.current);
        if (listener != null) {
            listener.onModelStart(model);
        }
        // Push: the old current becomes the parent of the new model.
        state.parent = state.current;
        state.current = model;
    }

    private BaseModel startGroup(ParseState curState, ParseListener listener) {
        ModelGroup model = new ModelGroup();
        curState.parent = curState.current;
        curState.current = model;
        if (listener != null) {
            listener.onGroupStart();
        }
        return model;
    }

    private void endModel(ParseListener listener, ParseState curState) {
        BaseModel model = curState.current;
        if (listener != null) {
            listener.onModelExit(model);
        }
        // Pop: the parent becomes current again, and its own parent is re-read from the model, so
        // deeper nesting unwinds level by level.
        curState.current = curState.parent;
        curState.parent = curState.current.getParent();
    }

    private void registerFunction(XmlPullParser parser, ParseState state, List<Command> scriptCommands) {
        if (ThemeTags.TAG_FUNCTION.equals(parser.getName())) {
            // The copy keeps the registered commands intact when the shared list is cleared at the
            // next Function start.
            List<Command> cmds = new ArrayList<Command>();
            cmds.addAll(scriptCommands);
            if (debugEnabled)
                Log.d(TAG, "engine register (name:" + state.name + " ," + "action:" + state.action + " ," + "command count:" + cmds.size() + ")");
            scriptEngine.registerFunction(state.name, state.action, state.args, cmds);
        }
    }

    private BaseModel extractModel(ParseState curState, ParseListener listener) {
        // Only the first child of the synthetic root is returned, detached from it; any further
        // top-level models are not returned.
        BaseModel model = curState.current.getChildren().get(0);
        model.setParent(null);
        if (listener != null) {
            listener.onModelComplete();
        }
        return model;
    }
}
