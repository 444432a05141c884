package com.fenvitix.single.ui.v4.activity.appcfg.moh

// Rows carry no content type
internal object AppMohConfigDefaultContentType : Function1<Any?, Any?> {
    /**
     * Every item maps to null, so all rows share one type.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
