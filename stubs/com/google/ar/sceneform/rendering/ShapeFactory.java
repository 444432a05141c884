// Stand-in for Sceneform's shape factory (Sceneform is not served and renders only on a device).
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

public class ShapeFactory {
    public static ModelRenderable makeSphere(float radius, Vector3 center, Material material) {
        return new ModelRenderable();
    }

    public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
        return new ModelRenderable();
    }
}
