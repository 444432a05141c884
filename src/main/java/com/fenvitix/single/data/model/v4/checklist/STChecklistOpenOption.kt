/*
 * Enum of four constants; valueOf matches these exact capitalised names.
 */
package com.fenvitix.single.data.model.v4.checklist

enum class STChecklistOpenOption {
    Web, App, Both, None
}
