/*
 * One checklist entry: a title, its kind, an enabled flag (true by default) and an icon, which can
 * be sent through an Android Parcel.
 */
package com.fenvitix.single.data.model.v4.checklist

import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LocalShipping
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from the constructor properties.
 */
@Parcelize
data class STLogCheckItem (
    // Not written to the parcel; restored with the default icon.
    @IgnoredOnParcel
    var icon: ImageVector = Icons.Rounded.LocalShipping,
    var title: String,
    var type: STLogCheckItemType,
    var enabled: Boolean = true
) : Parcelable {
}
