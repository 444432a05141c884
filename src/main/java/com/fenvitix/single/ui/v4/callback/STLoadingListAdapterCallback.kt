/*
 * Routes loading-list events to an implementer: material and damage button taps, picks of
 * location, project and material, and quantity text edits.
 */
package com.fenvitix.single.ui.v4.callback

import com.fenvitix.single.data.model.dispatch.STFacility
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo
import com.fenvitix.single.data.model.v4.stager.STProjectInfo

interface STLoadingListAdapterCallback {
    fun onAddMaterialClicked()
    fun onReportDamageTapped()
    fun onUpdateDamageTapped()
    fun onLocationDidSelected(location: STFacility)
    fun onProjectDidSelected(project: STProjectInfo)
    fun onMaterialDidSelected(material: STMaterialInfo)
    /**
     * qty arrives as raw text, not as a parsed number, so any parsing is left to the implementer.
     */
    fun onQtyTextDidChanged(qty: String)
    fun onQtyDescTextDidChanged(desc: String)
}
