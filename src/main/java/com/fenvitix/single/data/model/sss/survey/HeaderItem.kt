/*
 * Pairs a title string with an integer image value; equality compares both.
 */
package com.fenvitix.single.data.model.sss.survey

data class HeaderItem(var title: String, var image: Int)
