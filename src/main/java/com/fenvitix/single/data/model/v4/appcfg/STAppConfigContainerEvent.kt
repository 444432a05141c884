/*
 * Holds the texts and options of a dropdown; its companion carries extension factories.
 */
package com.fenvitix.single.data.model.v4.appcfg

data class STAppConfigContainerEvent(
    val label: String,
    val subtitle: String? = null,
    val hint: String? = null,
    val options: List<STConfigDropdownOption>,
) {
    companion object
}
