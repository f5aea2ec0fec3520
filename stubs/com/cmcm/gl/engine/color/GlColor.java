// Stand-in for the 3D GL engine's colour, which no registry serves: it keeps the ARGB value.
package com.cmcm.gl.engine.color;

public class GlColor {
    public final int argb;

    public GlColor(int argb) {
        this.argb = argb;
    }
}
