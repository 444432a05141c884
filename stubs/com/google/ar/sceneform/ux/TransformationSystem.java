// Stand-in for Sceneform's gesture transformation system (Sceneform is not served and renders
// only on a device): remembers the selected node.
package com.google.ar.sceneform.ux;

public class TransformationSystem {
    TransformableNode selectedNode;
}
