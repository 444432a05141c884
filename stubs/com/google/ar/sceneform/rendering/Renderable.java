// Stand-in for Sceneform's renderable (Sceneform is not served and renders only on a device).
package com.google.ar.sceneform.rendering;

public class Renderable {
    private boolean shadowCaster = true;
    private boolean shadowReceiver = true;

    public boolean isShadowCaster() {
        return shadowCaster;
    }

    public void setShadowCaster(boolean shadowCaster) {
        this.shadowCaster = shadowCaster;
    }

    public boolean isShadowReceiver() {
        return shadowReceiver;
    }

    public void setShadowReceiver(boolean shadowReceiver) {
        this.shadowReceiver = shadowReceiver;
    }
}
