/*
 * Backs the biometric account picker by supplying the stored biometric users and the label
 * strings, and by turning user actions into one-shot events. Selecting the account that is
 * currently logged in emits onSameAccountSelected and leaves biometricUser unchanged. Any other
 * account is stored in biometricUser before onUserSelected is emitted, so the activity can read it
 * when it handles that event.
 */
package com.fenvitix.single.ui.activity.login.biometric

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.user.STUserBiometric
import com.fenvitix.single.data.model.user.isCurrentlyLoggedIn
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STBiometricOptionViewModel @Inject constructor(): STBaseViewModel() {

    /**
     * Stays null until an account that is not logged in is selected, and the activity reads it
     * when building its result.
     */
    var biometricUser: STUserBiometric? = null
    val data = mutableListOf<String>()

    val singleLiveEvent = STSingleLiveEvent<STResource<ST.BiometricOptionEvent>>()

    /**
     * Reads preferences on every call, with no caching in this class.
     */
    fun getBiometricUsers(): List<STUserBiometric>{
        return STUserPreference.getUserBiometrics()
    }

    fun onAccountSelected(userBiometric: STUserBiometric){
        if(userBiometric.isCurrentlyLoggedIn()){
            singleLiveEvent.value = STResource.success(ST.BiometricOptionEvent.onSameAccountSelected)
        }else{
            // Assigned before the event is posted so that the observer finds the selection already
            // set.
            biometricUser = userBiometric
            singleLiveEvent.value = STResource.success(ST.BiometricOptionEvent.onUserSelected)
        }
    }

    fun onCancelButtonClicked(){
        singleLiveEvent.value = STResource.success(ST.BiometricOptionEvent.onCancelButtonClicked)
    }

    /**
     * Labels are resolved at call time, so they reflect whatever STLabelProvider holds at that
     * moment.
     */
    fun getTitleText(): String {
        return STLabelProvider.label("biometrics_login")
    }

    fun getDescriptionText(): String {
        return STLabelProvider.label("biometrics_login_opt_hint")
    }

    fun getEmptyText(): String{
        return STLabelProvider.label("no_biometrics_login")
    }
}
