// Stand-in for Sceneform's transformable node (Sceneform is not served and renders only on a
// device): a node with translation, scale and rotation controllers that can be switched off, and
// that can be made the selected node of its transformation system.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class TransformableNode extends Node {
    private final TransformationSystem transformationSystem;
    private final BaseTransformationController translationController = new BaseTransformationController();
    private final BaseTransformationController scaleController = new BaseTransformationController();
    private final BaseTransformationController rotationController = new BaseTransformationController();

    public TransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public BaseTransformationController getTranslationController() {
        return translationController;
    }

    public BaseTransformationController getScaleController() {
        return scaleController;
    }

    public BaseTransformationController getRotationController() {
        return rotationController;
    }

    public boolean select() {
        transformationSystem.selectedNode = this;
        return true;
    }
}
