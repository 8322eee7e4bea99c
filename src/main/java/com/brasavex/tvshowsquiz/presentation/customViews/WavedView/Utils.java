package com.brasavex.tvshowsquiz.presentation.customViews.WavedView;

import android.content.Context;
import android.graphics.Path;
import android.util.TypedValue;

/**
 * Pixel conversion and the wave outline shared by the waved views.
 */
public class Utils {

    private static final int STEP_PX = 4;

    public static int getPixelForDp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * The area from the top edge down to a sine wave that swings between height - 2 * tideHeight
     * and height. radius is how many pixels one degree of the wave spans, offset its phase in
     * degrees.
     */
    public static Path getWavePath(float width, float height, int tideHeight, int offset, float radius) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        for (float x = width; x >= 0; x -= STEP_PX) {
            double angle = Math.toRadians(x / radius + offset);
            path.lineTo(x, (float) (height - tideHeight * (1 + Math.sin(angle))));
        }
        path.lineTo(0, (float) (height - tideHeight * (1 + Math.sin(Math.toRadians(offset)))));
        path.close();
        return path;
    }
}
