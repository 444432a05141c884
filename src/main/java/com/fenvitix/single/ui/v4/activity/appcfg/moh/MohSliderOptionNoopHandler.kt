package com.fenvitix.single.ui.v4.activity.appcfg.moh

/**
 * Fills a required String callback; every value passed is discarded.
 */
internal object MohSliderOptionNoopHandler: Function1<String, Unit> {
    // Text changes are intentionally ignored
    override fun invoke(value: String) {
    }
}
