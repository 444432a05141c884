/*
 * Capitalizes the first letter of each space-separated word using the default locale, e.g. "foo
 * bar" becomes "Foo Bar".
 */
package com.fenvitix.single.extension

import java.util.Locale

fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") {
        it.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

@JvmName("capitalizeWordsOf")
fun capitalizeWords(str: String): String = str.capitalizeWords()
