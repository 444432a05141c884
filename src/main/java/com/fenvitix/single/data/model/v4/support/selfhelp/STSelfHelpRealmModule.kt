/*
 * Lists the ten Realm classes that make up the self-help database's schema. A new self-help Realm
 * class has to be added here to belong to that schema.
 */
package com.fenvitix.single.data.model.v4.support.selfhelp

import io.realm.annotations.RealmModule

/**
 * Realm module of the self-help database.
 */
@RealmModule(
    classes = [STSupportViewedIssue::class, STSupportViewControllerIssue::class, STSupportTriggeredIssue::class,
        STSupportSensedIssue::class, STSupportQueueNotification::class, STSupportIssueResolution::class,
        STSupportIssue::class, STSupportHelpfulResolution::class, STSupportEmptyRefreshCount::class,
        STSupportEmptyRefreshConfig::class]
)
class STSelfHelpRealmModule
