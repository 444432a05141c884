package com.fenvitix.single.data.model.user

import com.fenvitix.single.pref.STUserPreference

fun STUser.isCurrent(): Boolean {
    val currentUserId = STUserPreference.getCurrentUserId()
    // With no stored current id, no user counts as current.
    return currentUserId != null && currentUserId == this._id
}
