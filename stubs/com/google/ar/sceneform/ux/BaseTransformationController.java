// Stand-in for Sceneform's gesture controller (Sceneform is not served and renders only on a device).
package com.google.ar.sceneform.ux;

public class BaseTransformationController {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
