package com.fenvitix.single.data.model.user

import com.google.gson.Gson
import com.fenvitix.single.pref.STUserPreference

fun STUserBiometric.toJson(): String {
    return Gson().toJson(this)
}

/**
 * True only when a logged-in user's id matches userid. A null user list gives false.
 */
fun STUserBiometric.isCurrentlyLoggedIn(): Boolean {
    STUserPreference.getLoggedInUsers()?.forEach {
        if (it.get_id() == userid) {
            return true
        }
    }

    return false
}
