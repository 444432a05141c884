// Stand-in for Sceneform's frame time (Sceneform is not served and renders only on a device).
package com.google.ar.sceneform;

public class FrameTime {
}
