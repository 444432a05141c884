/*
 * Pairs a selected date string with a count that defaults to zero.
 */
package com.fenvitix.single.data.model.ping

class STPingStatDateInfo(
    var selectedDate: String? = null,
    var value: Int? = 0
)
