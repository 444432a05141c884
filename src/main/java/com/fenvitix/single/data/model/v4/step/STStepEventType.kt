package com.fenvitix.single.data.model.v4.step

/**
 * One-off UI events a step screen posts to its activity.
 */
enum class STStepEventType {
    onBackButtonClicked, onHelpButtonClicked, onExceptionOkButtonClicked, onClearSignatureClicked, onNsrClicked
}
