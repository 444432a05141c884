/*
 * Supplies the account-switch screen with the logged-in users from STUserPreference and its labels
 * from STLabelProvider, reading both again on every getter access. Each action posts a successful
 * STResource wrapping a SwitchEvent to singleLiveEvent, which the activity observes to navigate.
 */
package com.fenvitix.single.ui.v4.activity.profile.account

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.ArrayList
import javax.inject.Inject

class STSwitchAccountViewModel @Inject constructor() : STBaseViewModel() {

    val data: List<String> = ArrayList()
    /**
     * Every value is posted through STResource.success, so the observer always receives non-null
     * data from this class.
     */
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.SwitchEvent>>()
    /**
     * Not cached, so the list reflects preference changes made since the last read.
     */
    val loggedInUsers: List<STUser>
        get() = STUserPreference.getLoggedInUsers()

    fun onUserSelected(user: STUser) {
        val currentUserId = STUserPreference.getCurrentUserId()
        // A null current id never matches, so with no current user any pick is a switch; with
        // current id "a", picking user "a" posts onSameUserSelected and stores nothing.
        if (currentUserId != null && currentUserId == user._id) {
            singleLiveEvent.value =
                STResource.success(ST.SwitchEvent.onSameUserSelected)
        } else {
            STUserPreference.setCurrentUserId(user._id)
            // Clearing the role means the newly current user starts with no selected role carried
            // over from the previous one.
            STUserPreference.setUserSelectedRole(null)
            singleLiveEvent.value =
                STResource.success(ST.SwitchEvent.onUserSelected)
        }
    }

    fun onCancelButtonClicked() {
        singleLiveEvent.value =
            STResource.success(ST.SwitchEvent.onCancelButtonClicked)
    }

    fun onAddAccountButtonClicked() {
        singleLiveEvent.value =
            STResource.success(ST.SwitchEvent.onAddAccountButtonClicked)
    }

    /**
     * Each label getter looks up its key on every access instead of keeping a stored string.
     */
    val titleText: String
        get() = STLabelProvider.label("switch_account")
    val addAccountText: String
        get() = STLabelProvider.label("add_account")
    val descriptionText: String
        get() = STLabelProvider.label("switch_account_hint")
    val emptyText: String
        get() = STLabelProvider.label("no_account_to_switch")
    val emptyHintText: String
        get() = STLabelProvider.label("no_account_to_switch_hint")
}
