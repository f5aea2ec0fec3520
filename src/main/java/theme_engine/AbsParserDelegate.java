/*
 * Base for theme parsers that share one ScriptEngine. Construction registers a fixed set of
 * function objects in the engine's function registry, each under a name that scripts use to call
 * it. Subclasses inherit the tag tables from ParserTagTable and use scriptEngine for globals and
 * function registration.
 */
package theme_engine;

import com.welrovan.theme.script.ScriptMath;
import com.welrovan.theme.script.functions.Calculate;
import com.welrovan.theme.script.functions.Product;
import com.welrovan.theme.script.functions.SensorConverter;
import com.welrovan.theme.script.functions.Settings;
import com.welrovan.theme.script.functions.TimeDate;

import theme_engine.model.ParserTagTable;
import theme_engine.script.ScriptEngine;

public abstract class AbsParserDelegate extends ParserTagTable {
    private static String TAG = "AbsParserDelegate";
    protected ScriptEngine scriptEngine;


    /**
     * Registration runs in the base constructor, so the functions are in place before any subclass
     * constructor body or parse runs.
     */
    protected AbsParserDelegate(ScriptEngine scriptEngine) {
        this.scriptEngine = scriptEngine;
        registerDefaultFunctions();
    }

    private void registerDefaultFunctions() {
		/*
		 *default math function 
		 */
        scriptEngine.getFunctionRegistry().register("Math", new ScriptMath.Functions());

        /*
       default calculate methods
       */
        scriptEngine.getFunctionRegistry().register("Calculate", new Calculate());

        scriptEngine.getFunctionRegistry().register("ThemeCommonUtils", new ThemeCommonUtils());

        scriptEngine.getFunctionRegistry().register("SensorConverter", new SensorConverter());

        scriptEngine.getFunctionRegistry().register("Product", new Product());

        scriptEngine.getFunctionRegistry().register("TimeDate", new TimeDate());

        // Settings is registered through its shared instance, while every other entry gets a new
        // object for each parser.
        scriptEngine.getFunctionRegistry().register("Settings", Settings.getInstance());
    }
}
