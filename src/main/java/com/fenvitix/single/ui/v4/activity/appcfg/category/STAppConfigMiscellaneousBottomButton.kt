/*
 * Click handler that passes the image currently held in the shared Uri state to the callback,
 * which may receive null.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import android.net.Uri

import androidx.compose.runtime.MutableState

internal class STAppConfigMiscellaneousBottomButton(
    private val onBottomButtonClicked: (Uri?) -> Unit,
    private val imageUri: MutableState<Uri?>
) : Function0<Unit> {
    override fun invoke() {
        onBottomButtonClicked(imageUri.value)
    }

}
