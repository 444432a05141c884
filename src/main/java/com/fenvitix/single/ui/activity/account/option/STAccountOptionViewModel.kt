/*
 * Holds the roles the option screen lists, each paired with a translated label. Init fills the
 * list with two defaults, and updateUserRoles rebuilds it from the role keys passed in. A null
 * role list leaves whatever list was already built.
 */
package com.fenvitix.single.ui.activity.account.option

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.user.STUserAccountRole
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STAccountOptionViewModel @Inject constructor() : STBaseViewModel() {

    val data = mutableListOf<STUserAccountRole>()

    val singleLiveEvent = STSingleLiveEvent<ST.AccountOptionEvent>()

    val roles = mutableListOf<String>()

    init {
        setupListData()
    }

    fun updateUserRoles(userRoles: MutableList<String>?) {
        roles.clear()
        // Returning here skips the rebuild, so the defaults built by init stay in data.
        if (userRoles == null) {
            return
        }
        roles.addAll(userRoles)
        // init built the list before the roles arrived; it is built again from them.
        data.clear()
        setupListData()
    }

    fun setupListData() {
        // An empty role list also falls back to the two defaults below.
        if (roles.size > 0) {
            roles.forEach {
                data.add(STUserAccountRole(getTranslation(it), it, false))
            }
        } else {
            data.add(STUserAccountRole(getTranslation("driver"), "driver", false))
            // This label's translation key differs from its stored value "receiver", unlike the
            // driver entry.
            data.add(STUserAccountRole(getTranslation("ROLE_RECEIVER"), "receiver", false))
        }
    }

    fun onCloseButtonClicked() {
        singleLiveEvent.value = ST.AccountOptionEvent.onCloseButtonClicked
    }

    val titleText: String
        get() = getTranslation("select_role_title")
}
