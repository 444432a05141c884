/*
 * Holds named pairs of hex color strings for gradients, plus a helper that turns a list of hex
 * strings into Compose Colors. Entries down to whLoaderComplete are Arrays, and the button entries
 * are Lists that can go straight into toColors. Every field is a mutable @JvmField on a singleton,
 * so Java sees plain static fields, and a reassignment anywhere changes the value for all callers.
 */
package com.fenvitix.single.data.model.v4

import androidx.compose.ui.graphics.Color
import com.fenvitix.single.extension.getColorFromHex

object STSummaryGradient {
    /**
     * Each array holds two hex strings, in the order the gradient's colors should appear.
     */
    @JvmField
    var activeGradient: Array<String> = arrayOf("#DE4131", "#FEC163")

    @JvmField
    var assignedGradient: Array<String> = arrayOf("#33C58E", "#63FD88")

    @JvmField
    var pickedUpGradient: Array<String> = arrayOf("#00B8BA", "#00FFED")

    @JvmField
    var deliveredGradient: Array<String> = arrayOf("#335CC5", "#637FFD")

    @JvmField
    var undeliveredGradient: Array<String> = arrayOf("#C53364", "#FD8263")

    @JvmField
    var reportTodayGradient: Array<String> = arrayOf("#3425AF", "#C56CD6")

    @JvmField
    var reportOlderGradient: Array<String> = arrayOf("#5D6874", "#E3E3E3")

    /**
     * This reuses the hex pair of purplePink in STDashboardCardGradient, but the two are separate
     * arrays, so editing one leaves the other unchanged.
     */
    @JvmField
    var prepullGradient: Array<String> = arrayOf("#662D8C", "#ED1E79")

    /**
     * The same separate-copy rule applies here and in the next two fields, which match
     * darkBlueLightBlue, pinkYellow and greenYellow.
     */
    @JvmField
    var oceanBlueGradient: Array<String> = arrayOf("#2E3192", "#1BFFFF")

    @JvmField
    var sanguineGradient: Array<String> = arrayOf("#D4145A", "#FBB03B")

    @JvmField
    var lusciousLimeGradient: Array<String> = arrayOf("#009245", "#FCEE21")

    @JvmField
    var papayaGradient: Array<String> = arrayOf("#ED1C24", "#FCEE21")

    @JvmField
    var ultramarineGradient: Array<String> = arrayOf("#00A8C5", "#FFFF7E")

    @JvmField
    var pinkSugarGradient: Array<String> = arrayOf("#D74177", "#FFE98A")

    @JvmField
    var lemonDrizzleGradient: Array<String> = arrayOf("#FB872B", "#D9E021")

    @JvmField
    var greenQueueGradient: Array<String> = arrayOf("#1A3811", "#3D8728")

    @JvmField
    var yellowQueueGradient: Array<String> = arrayOf("#FF8008", "#F4B24B")

    @JvmField
    var redQueueGradient: Array<String> = arrayOf("#320619", "#600F0B")

    @JvmField
    var loaderActive: Array<String> = arrayOf("#017AFF", "#55B2EC")

    @JvmField
    var loaderComplete: Array<String> = arrayOf("#02AABD", "#00CDAC")

    @JvmField
    var whLoaderActive: Array<String> = arrayOf("#DB393B", "#EF8F35")

    @JvmField
    var whLoaderComplete: Array<String> = arrayOf("#E99836", "#E7CC4F")

    @JvmField
    var whReceiverActive: Array<String> = arrayOf("#459819", "#68E145")

    @JvmField
    var whReceiverComplete: Array<String> = arrayOf("#52B151", "#86E4CF")

    /**
     * From here on the entries are Lists rather than Arrays, so they can be passed to toColors
     * without conversion.
     */
    @JvmField
    var driverButtonGradient: List<String> = listOf("#865c02", "#FDB927")

    @JvmField
    var dispatcherButtonGradient: List<String> = listOf("#498bc8", "#3a6fa0")

    @JvmField
    var consigneeButtonGradient: List<String> = listOf("#E26F38", "#B03D06")

    @JvmField
    var receiverButtonGradient: List<String> = listOf("#12826c", "#1aba9a")

    @JvmField
    var stagerButtonGradient: List<String> = listOf("#430166", "#A704FD")

    @JvmField
    var loaderButtonGradient: List<String> = listOf("#0055b3", "#017AFF")

    @JvmField
    var whReceiverButtonGradient: List<String> = listOf("#306a11", "#459819")

    @JvmField
    var whLoaderButtonGradient: List<String> = listOf("#a31e1f", "#DB393B")

    /**
     * Converts each string with getColorFromHex and keeps the input order. For example,
     * listOf("#865c02", "#FDB927") yields two Colors in that order, and an empty list yields an
     * empty list. It takes a List, so the Array fields above need toList() first.
     */
    @JvmStatic
    fun toColors(colorsString: List<String>): List<Color> {
        return colorsString.map { getColorFromHex(it) }
    }
}
