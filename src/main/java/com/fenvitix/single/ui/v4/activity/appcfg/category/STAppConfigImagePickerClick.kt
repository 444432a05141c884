package com.fenvitix.single.ui.v4.activity.appcfg.category

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class STAppConfigImagePickerClick(
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
) : () -> Unit {
    override fun invoke() {
        // Any image subtype is accepted; the result may be null.
        launcher.launch("image/*")
    }
}
