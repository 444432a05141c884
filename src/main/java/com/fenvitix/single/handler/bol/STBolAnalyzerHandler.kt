/*
 * Flattens ML Kit recognized text into one string: analyze() gathers the lines of every block,
 * orders them by the y of their first corner point and joins them with no separator into
 * resultText.
 */
package com.fenvitix.single.handler.bol

import com.google.mlkit.vision.text.Text

class STBolAnalyzerHandler(private val recognizedText: Text) {
    var resultText = ""

    fun analyze() {
        val sortedLines = arrayListOf<Text.Line>()
        val blocks = arrayListOf<Text.TextBlock>()
        val sb = StringBuilder()
        blocks.addAll(recognizedText.textBlocks)
        blocks.sortedBy {
            it.cornerPoints?.get(0)?.y
        }.forEach {
            sortedLines.addAll(it.lines)
        }
        sortedLines.sortedBy {
            it.cornerPoints?.get(0)?.y
        }.forEach {
            sb.append("${it.text}")
        }
        resultText = sb.toString()
    }
}
