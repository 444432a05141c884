// Stand-in for Sceneform's material (Sceneform is not served and renders only on a device).
package com.google.ar.sceneform.rendering;

public class Material {
    final Color color;
    final boolean transparent;

    Material(Color color, boolean transparent) {
        this.color = color;
        this.transparent = transparent;
    }
}
