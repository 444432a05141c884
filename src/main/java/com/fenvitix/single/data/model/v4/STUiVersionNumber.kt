/*
 * Pairs each UI version constant with its integer number, stored in value.
 */
package com.fenvitix.single.data.model.v4

enum class STUiVersionNumber( val value: Int) {
    v3( 3),
    v4( 4)
}
