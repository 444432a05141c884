/*
 * A no-op callback object: invoking it with any index changes nothing.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

private object CLStepPhotoPreviewTwo: (Int) -> Unit {
    override fun invoke(index: Int) {

    }
}
