package com.fenvitix.single.ui.compose

import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMagicLink

object STComposeUtils {
    @JvmStatic
    fun checklistMagickLinkFrom(url: String): STChecklistMagicLink {
        val path = url.split("?")
        // No query, or an empty one after "?", gives a default link.
        return if(path.size > 1 && path[1].isNotEmpty()) {
            val queryChunks = path[1].split("&")
            val queries = mutableMapOf<String, String>()
            queryChunks.forEach {
                val queryChunk = it.split("=")
                // A repeated key keeps its last value: "s=1&s=2" gives s = "2".
                queries[queryChunk[0]] = queryChunk[1]
            }
            STChecklistMagicLink(queries["s"] ?: "", queries["k"] ?: "")
        } else STChecklistMagicLink()
    }
}
