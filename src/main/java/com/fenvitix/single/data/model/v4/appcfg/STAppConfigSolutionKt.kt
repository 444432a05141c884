/*
 * Builds the fixed catalogue of five solution choices as an extension on the otherwise empty
 * companion, so callers write STAppConfigSolution.list(). The JvmName annotation sets the name of
 * the Java class that holds these top-level functions.
 */
@file:JvmName("STAppConfigSolutionKt")

package com.fenvitix.single.data.model.v4.appcfg

/**
 * The expression body runs on every call, so each call returns a new list of new instances.
 * Toggling selected on one result therefore leaves later results untouched. All five start
 * unselected because none of them passes selected. Titles are display text, and code holds a
 * separate compact key.
 */
fun STAppConfigSolution.Companion.list(): List<STAppConfigSolution> = listOf(
    STAppConfigSolution(
        title = "SENSE",
        subtitle = "The shipment's condition and any alerts are automatically uploaded upon delivery giving you a complete data history of the shipment's voyage.",
        code = "Sense"
    ),
    STAppConfigSolution(
        title = "TRACK",
        subtitle = "Track shipments in real-time using pings from the driver's smartphone. You can also get specified alerts from origin to destination.",
        code = "Track"
    ),
    STAppConfigSolution(
        title = "SENSE + TRACK",
        subtitle = "Completely light up your network with our platform and mobile apps. Collect real-time location and cargo data, increase efficiency, and gain full visibility.",
        code = "SenseTrack"
    ),
    STAppConfigSolution(
        title = "EQUIPMENT TRACKING",
        subtitle = "Are you more concerned about reducing your detention and demurrage fees? Then this is the solution for you.",
        code = "EqptTrack"
    ),
    STAppConfigSolution(
        title = "LAST MILE",
        subtitle = "This white glove delivery solution instantly collects electronic proof of delivery (ePOD) and works with our customizable app to collect all relevant last mile data. Drivers and delivery personnel love the easy-to-follow steps and on-screen signatures.",
        code = "LastMile"
    )
)
