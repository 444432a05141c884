/*
 * Builds the fixed list of ten configuration categories in this order. Each call makes new
 * instances, all unselected, and each gets its own state object with an empty filter, all four
 * flags true and no panels. Only General leaves visibility null. The others carry a role string
 * such as driver, receiver, stager, loader, whreceiver or whloader, and four categories share
 * driver. No entry sets model or mode, so each keeps its default.
 */
@file:JvmName("STAppConfigCategoryKt")

package com.fenvitix.single.data.model.v4.appcfg

/**
 * Called as STAppConfigCategory.list() through the unnamed companion of the class. The result is a
 * read-only List, so replacing an entry means building a new list, though the var fields of an
 * entry and of its state can still be changed in place.
 */
fun STAppConfigCategory.Companion.list() = listOf(
    STAppConfigCategory(
        title = "General",
        subtitle = "General Settings",
        selected = false,
        state = STAppConfigCategoryState("", true, true, true, true, emptyList())
    ),
    STAppConfigCategory(
        title = "Pre-Pickup",
        subtitle = "Events Configuration for Pre-Pickup",
        selected = false,
        visibility = "driver",
        state = STAppConfigCategoryState("", true, true, true, true, emptyList())
    ),
    STAppConfigCategory(
        title = "Pickup",
        subtitle = "Steps Configuration for Pickup",
        selected = false,
        visibility = "driver",
        state = STAppConfigCategoryState("", true, true, true, true, emptyList())
    ),
    STAppConfigCategory(
        title = "Pre-Delivery",
        subtitle = "Events Configuration for Pre-Delivery",
        selected = false,
        visibility = "driver",
        state = STAppConfigCategoryState("", true, true, true, true, emptyList())
    ),
    STAppConfigCategory(
        title = "Delivery",
        subtitle = "Steps Configuration for Delivery",
        selected = false,
        visibility = "driver",
        state = STAppConfigCategoryState("", true, true, true, true, emptyList())
    ),
    STAppConfigCategory(
        title = "Receiver",
        subtitle = "Steps Configuration for Receiver",
        selected = false,
        visibility = "receiver",
        state = STAppConfigCategoryState("", true, true, true, true, emptyList())
    ),
    STAppConfigCategory(
        title = "Stager",
        subtitle = "Steps Configuration for Stager",
        selected = false,
        visibility = "stager",
        state = STAppConfigCategoryState("", true, true, true, true, emptyList())
    ),
    STAppConfigCategory(
        title = "Loader",
        subtitle = "Steps Configuration for Loader",
        selected = false,
        visibility = "loader",
        state = STAppConfigCategoryState("", true, true, true, true, emptyList())
    ),
    STAppConfigCategory(
        title = "WHReceiver",
        subtitle = "Steps Configuration for WHReceiver",
        selected = false,
        visibility = "whreceiver",
        state = STAppConfigCategoryState("", true, true, true, true, emptyList())
    ),
    STAppConfigCategory(
        title = "WHLoader",
        subtitle = "Steps Configuration for WHLoader",
        selected = false,
        visibility = "whloader",
        state = STAppConfigCategoryState("", true, true, true, true, emptyList())
    ),
)
