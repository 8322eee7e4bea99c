/*
 * Builds shaders sized to a view for the wave gradient: either a centered radial gradient, or a
 * linear gradient whose direction comes from an angle in degrees.
 */
package com.brasavex.tvshowsquiz.presentation.customViews.WavedView;

import android.graphics.LinearGradient;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;

class GradientGenerator {

    static Shader getRadialGradient(float width, float height, int startColor, int endColor) {
        // For a 200 by 100 view, the center is (100, 50) and the radius is 100.
        float transformedRadius = Math.max(width, height) / 2;
        PointF center = new PointF(width / 2, height / 2);

        return new RadialGradient(center.x, center.y, transformedRadius,
                startColor, endColor, Shader.TileMode.CLAMP);
    }

    static Shader getLinearGradient(int angle, float width, float height, int startColor, int endColor) {
        // For angle 60 and height 100, the end x is 100 / tan 60° ≈ 57.7, so the gradient runs
        // from (0, 100) to (57.7, 0); for angle 315, it runs from (0, 0) to (-100, 100).
        float offsetX = (float) (height / Math.tan(Math.toRadians(angle)));
        float originX = width;
        float originY = height;
        float endY;

        if (angle <= 180) {
            if (angle <= 90) {
                originX = 0f;
            }
            endY = 0f;
        } else if (angle <= 360) {
            if (angle > 270) {
                originX = 0f;
            }
            endY = height;
            originY = 0f;
        } else {
            originX = 0f;
            originY = 0f;
            endY = 0f;
        }

        return new LinearGradient(originX, originY, offsetX, endY,
                startColor, endColor, Shader.TileMode.CLAMP);
    }
}
