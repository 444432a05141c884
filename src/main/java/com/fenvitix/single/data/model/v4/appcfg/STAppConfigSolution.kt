/*
 * Holds one selectable solution choice with display text, a code and a mutable selection flag.
 */
package com.fenvitix.single.data.model.v4.appcfg

data class STAppConfigSolution(
    val title: String,
    val subtitle: String,
    val code: String,
    var selected: Boolean = false
) {
    companion object
}
