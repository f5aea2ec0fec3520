/*
 * Maps each command tag to the simple name of the class that parses it, and keeps the tags as a
 * set for membership checks.
 */
package theme_engine.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import theme_engine.ThemeTags;

/**
 * The command tags a theme file may hold, and for each the class in theme_engine.script.CommandParser
 * that reads it.
 */
public class ParserTagTable {
    protected static final Map<String, String> tagNames = new HashMap<>();
    protected static final Set<String> commandTags = new HashSet<>();

    static {
        tagNames.put(ThemeTags.TAG_CALL_METHOD, "CallMethod");
        tagNames.put(ThemeTags.TAG_CALL_FUNC, "CallFunc");
        // The tags are copied once, after both puts; an entry added to tagNames later is not in
        // commandTags.
        commandTags.addAll(tagNames.keySet());
    }
}
