package com.fenvitix.single.data.model.v4.appcfg.push

/**
 * Fields every push notification template carries.
 */
interface IPushyTemplate {
    var type: String
    var title: String
    var label: String
    var message: String
}
