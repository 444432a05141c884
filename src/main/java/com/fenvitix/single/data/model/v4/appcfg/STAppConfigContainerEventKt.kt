@file:JvmName("STAppConfigContainerEventKt")

package com.fenvitix.single.data.model.v4.appcfg

/**
 * Options keep this list order. In every option, label is the text and value carries the event
 * code. Each call builds a new instance.
 */
fun STAppConfigContainerEvent.Companion.containerEvent() = STAppConfigContainerEvent(
    label = "Container Events",
    subtitle = "Event Selections",
    hint = "Show the container events selection in the Container section. Only shown if \"Uses Container Function\" option is selected",
    options = listOf(
        STConfigDropdownOption(
            value = "CNTR_ASSIGN_DOOR",
            label = "Assign Door",
        ),
        STConfigDropdownOption(
            value = "CNTR_READY_FOR_PICKUP",
            label = "Release / Available for Pickup",
        ),
        STConfigDropdownOption(
            value = "CNTR_START_LOADING",
            label = "Start Unloading",
        ),
        STConfigDropdownOption(
            value = "CNTR_UNLOADED",
            label = "Unloaded",
        ),
        STConfigDropdownOption(
            value = "CNTR_READY_RETURN",
            label = "Ready for return",
        ),
        STConfigDropdownOption(
            value = "CNTR_PRE_PULL",
            label = "Pre-pull to yard - Await Dispatch",
        )
    )
)
