package com.fenvitix.single.data.model.v4.support.selfhelp

/**
 * Which checks the issue check handler runs; all runs every one.
 */
enum class STSupportIssueChecklist {
    all, podQueue, eventQueue, ping, appUpdate
}
