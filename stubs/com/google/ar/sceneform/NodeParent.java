// Stand-in for Sceneform's node container (Sceneform is not served and renders only on a device).
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeParent {
    private final List<Node> children = new ArrayList<>();

    public void addChild(Node child) {
        child.setParent(this);
    }

    public void removeChild(Node child) {
        if (child != null && children.contains(child)) child.setParent(null);
    }

    void attach(Node child) {
        if (!children.contains(child)) children.add(child);
    }

    void detach(Node child) {
        children.remove(child);
    }
}
