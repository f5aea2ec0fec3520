// Stand-in for the 3D GL engine's size helper, which no registry serves.
package com.cmcm.gl.engine.c3dengine.util;

import android.content.res.Resources;

public class SizeUtils {
    /**
     * dp to pixels by the display density.
     */
    public static float scale(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
