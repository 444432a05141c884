// Stand-in for Sceneform's scene (Sceneform is not served and renders only on a device): holds
// nodes and update listeners; with no renderer no frame updates arrive.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public class Scene extends NodeParent {

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final List<OnUpdateListener> updateListeners = new ArrayList<>();

    public void addOnUpdateListener(OnUpdateListener listener) {
        if (!updateListeners.contains(listener)) updateListeners.add(listener);
    }
}
