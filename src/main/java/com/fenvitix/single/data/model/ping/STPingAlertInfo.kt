/*
 * Holds one alert entry whose eleven constructor values the init block copies into same-named
 * properties. h and a stay private and read-only, while k, isLast and e start null and are not set
 * by the constructor.
 */
package com.fenvitix.single.data.model.ping

class STPingAlertInfo(d: String, t: String, n: String, s: String, g: String, r: Int, b: Int, h: String, a: String, isH: String, isA: String) {
    var d: String
    var t: String
    var n: String
    var s: String
    var g: String
    var r: Int
    var b: Int
    private val h: String
    private val a: String
    var isH: String
    var isA: String
    var k: Int? = null
    var isLast: Boolean? = null
    var e: String? = null

    companion object {
        const val OK = "ok"
        const val HI = "hi"
        const val LO = "lo"
    }

    init {
        this.d = d
        this.t = t
        this.n = n
        this.s = s
        this.g = g
        this.r = r
        this.b = b
        this.h = h
        this.a = a
        this.isH = isH
        this.isA = isA
    }
}
