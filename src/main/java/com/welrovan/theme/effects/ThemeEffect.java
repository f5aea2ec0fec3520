/*
 * Wraps an optional 3D object and an optional texture as a configurable effect. draw prepares the
 * texture and then draws the object, and the lifecycle hooks do nothing until a subclass overrides
 * them.
 */
package com.welrovan.theme.effects;

import com.cmcm.gl.engine.c3dengine.primitives.Object3D;
import com.cmcm.gl.engine.c3dengine.texture.media.MediaTexture;
import com.welrovan.theme.core.ThemeContext;

import java.util.Map;

/**
 * A drawn theme effect: a 3D content object and an optional texture.
 */
public class ThemeEffect extends ThemeConfigurable {
    protected final Object3D content;
    protected MediaTexture texture;

    public ThemeEffect(ThemeContext context) {
        this(context, null);
    }

    public ThemeEffect(ThemeContext context, Object3D content) {
        // Effects always pass a null configuration to the base.
        super(context, null);
        this.content = content;
    }

    public Object3D getMesh() {
        return content;
    }

    public void setTexture(MediaTexture texture) {
        this.texture = texture;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }

    public void refresh() {
    }

    public void draw() {
        // The texture's onDrawStart runs first, then the mesh is drawn; a null texture or null
        // content is skipped.
        if (texture != null) {
            texture.onDrawStart();
        }
        if (content != null) {
            content.draw();
        }
    }

    /**
     * Applies the map's entries as commands and returns the effect given.
     */
    public static ThemeEffect fromMap(Map<String, String> map, ThemeEffect effect) {
        applyParameters(map, effect);
        return effect;
    }
}
