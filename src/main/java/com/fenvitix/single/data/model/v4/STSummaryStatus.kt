/*
 * Lists summary states. The constant names are lowercase, and valueOf matches names
 * case-sensitively.
 */
package com.fenvitix.single.data.model.v4

enum class STSummaryStatus {
    active,
    assigned,
    pickedUp,
    delivered,
    undelivered,
    completed,
    dispatch,
    prepull,
    scanned
}
