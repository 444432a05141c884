/*
 * Wraps optional pagination info for checklist responses; it defaults to null.
 */
package com.fenvitix.single.data.model.v4.checklist.data

class STChecklistMeta {
    val pagination: STChecklistPagination? = null
}
