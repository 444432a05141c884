/*
 * Reformats an STEventDate's date text by parsing it with STDateUtils' API format and printing
 * day-only or month-text-only; a null, empty or null-parsing date gives an empty string.
 */
@file:JvmName("STEventDateKt")

package com.fenvitix.single.data.model.date

import com.fenvitix.single.utils.STDateUtils

fun STEventDate.dateOnlyText() : String{
     if (this.date.isNullOrEmpty().not()) {
         STDateUtils.getApiDateFormat().parse(this.date!!)?.let {
             return STDateUtils.getDateOnlyFormat().format(it)
         }
     }
     return ""
}

fun STEventDate.monthOnlyText() : String{
    if (this.date.isNullOrEmpty().not()) {
        STDateUtils.getApiDateFormat().parse(this.date!!)?.let {
            return STDateUtils.getMonthTextOnlyFormat().format(it)
        }
    }
    return ""
}
