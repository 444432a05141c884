package com.fenvitix.single.data.model.v4.support.selfhelp

/**
 * Severity of a self-help alert; sets its color and icon.
 */
enum class STSupportAlertSeverity {
    info, warning, danger
}
