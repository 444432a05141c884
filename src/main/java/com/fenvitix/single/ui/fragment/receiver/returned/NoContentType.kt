package com.fenvitix.single.ui.fragment.receiver.returned

// Every shipment row shares the same (null) content type.
internal object NoContentType : Function1<Any?, Any?> {
    /**
     * Ignores its argument, so every item, null included, maps to null.
     */
    override fun invoke(item: Any?): Any? = null
}
