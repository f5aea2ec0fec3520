// Stand-in for the 3D GL engine's plane primitive, which no registry serves: it lays the grid of
// points of a width x height plane centred on the origin, and draws nothing.
package com.cmcm.gl.engine.c3dengine.primitives;

import java.nio.FloatBuffer;

public class Plane extends Object3D {
    private final Points points;

    /**
     * (segsW + 1) * (segsH + 1) points, row by row from the top edge down, each row left to right.
     */
    public Plane(float width, float height, int segsW, int segsH) {
        points = new Points((segsW + 1) * (segsH + 1));
        for (int row = 0; row <= segsH; row++) {
            for (int col = 0; col <= segsW; col++) {
                points.buffer.put(-width / 2 + width * col / segsW);
                points.buffer.put(height / 2 - height * row / segsH);
                points.buffer.put(0);
            }
        }
        points.buffer.position(0);
    }

    public void useVBO(Boolean use) {
    }

    public void flipVerticalUV() {
    }

    public Points points() {
        return points;
    }

    /**
     * The plane's points, three floats (x, y, z) each.
     */
    public static class Points {
        private final FloatBuffer buffer;

        Points(int count) {
            buffer = FloatBuffer.allocate(count * 3);
        }

        public int size() {
            return buffer.capacity() / 3;
        }

        public FloatBuffer buffer() {
            return buffer;
        }
    }
}
