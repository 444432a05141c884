package com.fenvitix.single.data.model.v4.support.selfhelp

/**
 * Button tapped on a self-help alert.
 */
enum class STSupportSelfHelpHandlerButtonType {
    open, close
}
