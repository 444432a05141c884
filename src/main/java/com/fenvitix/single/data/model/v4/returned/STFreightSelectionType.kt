/*
 * Enumerates freight selection choices: received, returned, outbound or none.
 */
package com.fenvitix.single.data.model.v4.returned

enum class STFreightSelectionType {
    received, returned, outbound, none
}
