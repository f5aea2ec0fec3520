// Stand-in for the 3D GL engine's vector, which no registry serves: the rotations the theme
// effects compute with, done in place.
package com.cmcm.gl.engine.math;

public class Vector3 {
    public float x;
    public float y;
    public float z;

    public void reset() {
        x = 0;
        y = 0;
        z = 0;
    }

    /**
     * Rotates about the X axis by rad radians: y toward z.
     */
    public void rotateX(float rad) {
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float newY = y * cos - z * sin;
        z = y * sin + z * cos;
        y = newY;
    }

    /**
     * Rotates about the Z axis by rad radians: x toward y.
     */
    public void rotateZ(float rad) {
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float newX = x * cos - y * sin;
        y = x * sin + y * cos;
        x = newX;
    }
}
