package com.fenvitix.single.ui.fragment.receiver.scanner

// Default content type for list items: none.
private object ShipmentListNullKey : (Any?) -> Nothing? {
    /**
     * Typed Nothing?, so the only possible result is null.
     */
    override fun invoke(item: Any?): Nothing? = null
}
