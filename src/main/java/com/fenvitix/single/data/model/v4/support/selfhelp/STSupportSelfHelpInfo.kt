/*
 * Bundles an Activity, issue id, severity, title and message with three settable options. Each
 * secondary constructor delegates to the primary one, then overrides a single option, leaving the
 * others at their defaults.
 */
package com.fenvitix.single.data.model.v4.support.selfhelp

import android.app.Activity

class STSupportSelfHelpInfo
constructor(
    var activity: Activity,
    var issueId: STIssueIdString,
    var severity: STSupportAlertSeverity,
    var title: String,
    var message: String
) {
    // No constructor sets this, so showPodQueues must be assigned after construction.
    var action = STSupportSelfHelpHandlerButtonAction.showResolution

    var closeableAlert = true

    // Stays null unless the constructor below or a later assignment sets it.
    var resButtonTitle: String? = null

    constructor(
        activity: Activity,
        issueId: STIssueIdString,
        severity: STSupportAlertSeverity,
        title: String,
        message: String,
        resButtonTitle: String?
    ) : this(activity, issueId, severity, title, message) {
        this.resButtonTitle = resButtonTitle
    }

    // Only closeableAlert changes here; resButtonTitle stays null.
    constructor(
        activity: Activity,
        issueId: STIssueIdString,
        severity: STSupportAlertSeverity,
        title: String,
        message: String,
        closeableAlert: Boolean
    ) : this(activity, issueId, severity, title, message) {
        this.closeableAlert = closeableAlert
    }
}
