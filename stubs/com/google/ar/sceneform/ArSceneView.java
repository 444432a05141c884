// Stand-in for Sceneform's AR view (Sceneform is not served and renders only on a device): an
// empty view with a scene; there is no ARCore session or camera frame.
package com.google.ar.sceneform;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;

public class ArSceneView extends FrameLayout {
    private final Scene scene = new Scene();

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }

    public Session getSession() {
        return null;
    }

    public Frame getArFrame() {
        return null;
    }
}
