// Stand-in for Sceneform's colour (Sceneform is not served and renders only on a device).
package com.google.ar.sceneform.rendering;

public class Color {
    public float r;
    public float g;
    public float b;
    public float a = 1f;

    public Color(float r, float g, float b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public Color(int argb) {
        r = android.graphics.Color.red(argb) / 255f;
        g = android.graphics.Color.green(argb) / 255f;
        b = android.graphics.Color.blue(argb) / 255f;
        a = android.graphics.Color.alpha(argb) / 255f;
    }
}
