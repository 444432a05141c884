/*
 * Pairs chart entries with their matching text labels, both starting empty.
 */
package com.fenvitix.single.data.model.sensor

import com.github.mikephil.charting.data.Entry

data class STChartDataWrapper (
    var entries: ArrayList<Entry> = ArrayList(),
    var labels: ArrayList<String> = ArrayList(),
)
