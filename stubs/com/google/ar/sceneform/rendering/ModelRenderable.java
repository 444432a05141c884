// Stand-in for Sceneform's model renderable (Sceneform is not served and renders only on a device).
package com.google.ar.sceneform.rendering;

public class ModelRenderable extends Renderable {
}
