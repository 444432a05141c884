/*
 * Holds the reference being edited and turns the screen's button clicks into events for the
 * activity. It also supplies translated labels and hints.
 */
package com.fenvitix.single.ui.activity.shipment.reference

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.Locale
import javax.inject.Inject

class STAddReferenceViewModel @Inject constructor() : STBaseViewModel() {
    /**
     * Each event is wrapped as a successful STResource, so the activity reads which button was
     * pressed from its data.
     */
    val singleLiveEvent: STSingleLiveEvent<STResource<ST.AddReference>> =
        STSingleLiveEvent<STResource<ST.AddReference>>()

    var reference: STShipmentReference? = null

    fun onCancelButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.AddReference.onCancelButtonClicked))
    }

    fun onAddReferenceButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.AddReference.onReferenceButtonClicked))
    }

    val titleText: String
        get() = getTranslation("new_reference")

    /**
     * Falls back to an empty string when there is no reference or the field is null, so the form
     * starts blank for a new reference.
     */
    val referenceKeyText: String?
        get() = if (reference != null && reference!!.k != null) reference!!.k else ""

    val referenceValueText: String?
        get() = if (reference != null && reference!!.v != null) reference!!.v else ""

    /**
     * The button label is shown in upper case using the device's default locale.
     */
    val addReferenceButtonText: String?
        get() = getTranslation("add_reference").uppercase(Locale.getDefault())

    val referenceNameHint: String
        get() = getTranslation("ref_name")

    val referenceValueHint: String
        get() = getTranslation("ref_value")
}
