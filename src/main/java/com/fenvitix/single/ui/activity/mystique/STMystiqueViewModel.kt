/*
 * Supplies the switch-account screen with previously used accounts and fixed label texts, and
 * turns its two button clicks into one-shot events for the activity. The list is read once from
 * user preferences when the view model is created and is never reloaded.
 */
package com.fenvitix.single.ui.activity.mystique

import android.view.View
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST.MystiqueEvent
import java.util.regex.Pattern
import javax.inject.Inject

class STMystiqueViewModel @Inject constructor() : STBaseViewModel() {
    /**
     * Holds the raw stored entries whole, so the activity splits out the username itself. The
     * adapter shares this same list.
     */
    val data: MutableList<String> = ArrayList()
    val singleLiveEvent: STSingleLiveEvent<STResource<MystiqueEvent>> = STSingleLiveEvent<STResource<MystiqueEvent>>()
    /**
     * The two visibility getters are opposites: a non-empty list shows the list, and an empty one
     * shows the no-recent label.
     */
    val recentListVisibility: Int
        get() = if (data.size > 0) View.VISIBLE else View.GONE
    val noRecentListVisibility: Int
        get() = if (data.size > 0) View.GONE else View.VISIBLE

    init {
        getRecentListData()
    }

    private fun getRecentListData() {
        val recentUsers = STUserPreference.getMystiquedUsers(STMainApplication.getInstance())
        // The stored value is a "|"-separated list of colon-separated entries, so "1:a|2:b" gives
        // the entries "1:a" and "2:b". A null or empty value leaves the list empty.
        if ((recentUsers != null) && (recentUsers != "")) {
            val allUsers = recentUsers.split(Pattern.quote("|").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val userDetails = STUserPreference.getUserDetails(STMainApplication.getInstance())
            for (s in allUsers) {
                val userData = s.split(Pattern.quote(":").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Entries with fewer than two fields are skipped. So is any entry whose username
                // matches the one in the stored user details, which keeps the current account off
                // the list.
                if (userData.size > 1) {
                    val username = userData[1]
                    if (username != userDetails.username) {
                        data.add(s)
                    }
                }
            }
        }
    }

    fun onCancelButtonClicked() {
        singleLiveEvent.setValue(STResource.success(MystiqueEvent.onCancelButtonClicked))
    }

    fun onSwitchButtonClicked() {
        singleLiveEvent.setValue(STResource.success(MystiqueEvent.onSwitchButtonClicked))
    }

    val titletext: String?
        get() = "Mystique"

    val switchButtonText: String?
        get() = "SWITCH"

    val textFieldHint: String?
        get() = "Username"

    val previouslyMystiquedLabelText: String?
        get() = "Previously mystiqued - tap to mystique"

    val noPreviouslyMystiquedLabelText: String?
        get() = "No Previously Mystiqued User"

    val descriptionText: String?
        get() = "To switch to other account, please enter the other account\'s username"
}
