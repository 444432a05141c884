package com.fenvitix.single.data.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One role of a user: display name, code (e.g. "driver", "dispatcher", "admin") and label key.
 */
@Parcelize
data class STUserRole(
    var role: String? = null,
    var roleCd: String? = null,
    var label: String? = null,
) : Parcelable
