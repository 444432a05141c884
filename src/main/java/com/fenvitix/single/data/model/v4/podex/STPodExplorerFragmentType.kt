package com.fenvitix.single.data.model.v4.podex

/**
 * Tabs of the POD explorer: POD photos or other files.
 */
enum class STPodExplorerFragmentType {
    pod, file
}
