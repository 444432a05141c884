/*
 * A callback taking an Int index that does nothing when invoked.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

private object CLStepPhotoPreviewOne: (Int) -> Unit {
    override fun invoke(it: Int) {

    }
}
