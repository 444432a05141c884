/*
 * Sealed set of parcelable options, each holding a mutable STAppConfigCategory, so a chosen option
 * can be passed in an Android Bundle or Intent and matched by subtype with an exhaustive when.
 */
package com.fenvitix.single.data.model.v4.appcfg

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class STMohConfigOption : Parcelable {

    @Parcelize
    data class STRecommendConfigOption(
        var category: STAppConfigCategory
    ) : STMohConfigOption(), Parcelable

    @Parcelize
    data class STSReloadConfigOption(
        var category: STAppConfigCategory
    ) : STMohConfigOption(), Parcelable

    @Parcelize
    data class STSResetConfigOption(
        var category: STAppConfigCategory
    ) : STMohConfigOption(), Parcelable

    @Parcelize
    data class STShowHiddenConfigOption(
        var category: STAppConfigCategory
    ) : STMohConfigOption(), Parcelable

    /**
     * Only this variant has a second field: model defaults to "Trucker" when omitted, but category
     * must always be supplied.
     */
    @Parcelize
    data class STPresetConfigOption(
        var model: String = "Trucker",
        var category: STAppConfigCategory
    ) : STMohConfigOption(), Parcelable
}
