/*
 * Builds a Group node from the parser's current element and links it into the tree in both
 * directions.
 */
package theme_engine.model;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;

/**
 * A Group element: a named model holding other models.
 */
public class ModelGroup extends BaseModel {

    public ModelGroup() {
    }

    /**
     * Reads the group's name and joins it to its parent.
     */
    public static ModelGroup create(XmlPullParser parser, BaseModel parent) {
        ModelGroup group = new ModelGroup();
        group.name = parser.getAttributeValue(null, ThemeTags.KEY_NAME);
        group.setParent(parent);
        // The parent must not be null; its live child list is appended to, so children keep the
        // order in which they were created.
        parent.getChildren().add(group);
        return group;
    }
}
