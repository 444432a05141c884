/*
 * Forwards the app header save click, with an image Uri that may be null, to the view model.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import android.net.Uri

internal class SaveAppHeaderButtonClicked(private val viewModel: STAppConfigCategoryViewModel) :
    (Uri?) -> Unit {
    override fun invoke(imageUri: Uri?) {
        viewModel.onSaveAppHeaderButtonClicked(imageUri)
    }
}
