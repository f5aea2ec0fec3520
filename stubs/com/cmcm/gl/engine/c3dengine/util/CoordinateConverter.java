// Stand-in for the 3D GL engine's coordinate helper, which no registry serves.
package com.cmcm.gl.engine.c3dengine.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class CoordinateConverter {
    /**
     * Screen pixels (origin top-left, y down) to scene units (origin at the screen centre, y up).
     */
    public static float[] convertCoordinates(float x, float y) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new float[] {x - metrics.widthPixels / 2f, metrics.heightPixels / 2f - y};
    }
}
