/*
 * Writes verbose log messages, splitting any message of _charLimit characters or more into
 * consecutive substrings.
 */
package com.fenvitix.single.utils

import android.util.Log

object STDebugUtils {
    var _charLimit = 2000

    // Logs the message in chunks of at most _charLimit characters.
    @JvmStatic
    fun v(tag: String?, message: String): Int {
        // A short message returns Log.v's own result, while the chunked path always returns 1.
        if (message.length < _charLimit) {
            return Log.v(tag, message)
        }
        var chunk = message

        var c = chunk.length / _charLimit
        // The loop runs c+1 times. With a limit of 2000, a 4500-character message gives c = 2 and
        // chunks covering 0–2000, 2000–4000 and 4000–4500.
        for (i in 0..c) {
            chunk = when {
                _charLimit * (i + 1) >= message.length -> {
                    message.substring(_charLimit * i)
                }
                else -> {
                    message.substring(_charLimit * i, _charLimit * (i + 1))
                }
            }
            Log.v(tag, chunk)
        }
        return 1
    }
}
