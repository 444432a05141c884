/*
 * Lists support areas with their display labels; fromString matches on the label rather than the
 * constant name, ignoring case.
 */
package com.fenvitix.single.data.model.v4.support

enum class STSupportArea (val displayName: String) {

    registration("Registration"),
    login("Login"),
    profile("Profile"),
    driver("Driver"),
    receiver("Receiver"),
    dispatcher("Dispatcher"),
    shipment("Shipment"),
    pod("POD"),
    dashboard("Dashboard"),
    sensor("Sensor"),
    ping("PING"),
    settings("Settings"),
    queue("Queue"),
    help("Help"),
    language("Languages/Labels"),
    appDebugging("App Debugging"),
    appUpdate("App Update");

    companion object {
        /**
         * E.g. "pod" finds pod through "POD", but "language" returns null because its label is
         * "Languages/Labels"; null text also returns null.
         */
        fun fromString(text: String?): STSupportArea? {
            return values().firstOrNull { it.displayName.equals(text, ignoreCase = true) }
        }
    }
}
