// Stand-in for the 3D GL engine's scene object, which no registry serves: it draws nothing.
package com.cmcm.gl.engine.c3dengine.primitives;

public class Object3D {
    public void draw() {
    }

    public void dispatchDraw() {
    }
}
