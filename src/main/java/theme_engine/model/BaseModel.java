/*
 * A tree node with a name, a parent link and a mutable child list. setParent does not add to the
 * child list, so callers keep both sides in step, as ModelGroup.create does.
 */
package theme_engine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a theme's model tree.
 */
public abstract class BaseModel {
    protected String name;
    private BaseModel parent;
    private final List<BaseModel> children = new ArrayList<>();

    public String getName() {
        return name;
    }

    public BaseModel getParent() {
        return parent;
    }

    public void setParent(BaseModel parent) {
        this.parent = parent;
    }

    public List<BaseModel> getChildren() {
        return children;
    }
}
