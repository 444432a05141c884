/*
 * Lets list rows ask their host to configure or remove a pre-event at a position.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.preevent

import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig

interface STAppConfigPreEventCallback {
    fun onConfigureButtonTapped(preEvent: STPreEventConfig, index: Int)
    fun onRemoveButtonTapped(preEvent: STPreEventConfig, index: Int)
}
