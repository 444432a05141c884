/*
 * Holds named two-entry arrays of hex color strings, one pair per gradient. They are vars on a
 * singleton, so a reassignment is seen by every reader.
 */
package com.fenvitix.single.data.model.v4

object STDashboardCardGradient {
    var greenYellow: Array<String> = arrayOf("#009245", "#FCEE21")

    var darkBlueLightBlue: Array<String> = arrayOf("#2E3192", "#1BFFFF")

    var pinkYellow: Array<String> = arrayOf("#D4145A", "#FBB03B")

    var purplePink: Array<String> = arrayOf("#662D8C", "#ED1E79")

    var blueLightBlue: Array<String> = arrayOf("#02AABD", "#00CDAC")

    var darkGreenLightGreen: Array<String> = arrayOf("#11998E", "#38EF7D")
}
