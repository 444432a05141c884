/*
 * Backs a form for adding a yard facility. It builds a flat list of title, selection, country and
 * input rows from one STFacility, and copies each edit back into that facility. Results go out
 * through two single-fire events: one for selection taps, one for close, submit and validation
 * errors. When the category changes, the list is rebuilt from the facility's current fields, so
 * typed values survive the rebuild. Pressing add first checks the rows for empty mandatory values
 * and stops at the first one found.
 */
package com.fenvitix.single.ui.activity.dispatch.prepull.add

import android.text.Editable
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.dispatch.STFacility
import com.fenvitix.single.data.model.dispatch.STFacilityCategory
import com.fenvitix.single.data.model.shipment.create.item.STCountryItem
import com.fenvitix.single.data.model.shipment.create.item.STInputItem
import com.fenvitix.single.data.model.shipment.create.item.STSelectionItem
import com.fenvitix.single.data.model.shipment.create.item.STTitleItem
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.Locale
import javax.inject.Inject

class STAddFacilityViewModel @Inject constructor(): STBaseViewModel() {

    /**
     * Rows of mixed types in display order; the positions in this list are the ones
     * onListItemClicked receives.
     */
    val data = mutableListOf<Any>()
    /**
     * The single model that input edits and category and country choices write into;
     * setupShipperData reads it to fill the rows.
     */
    val newFacility: STFacility = STFacility()

    /**
     * Carries both success outcomes (close, submit) and validation errors; the enum in data tells
     * the observer which case it is.
     */
    val prePullEvent = STSingleLiveEvent<STResource<ST.PrePullAddYardEvent?>>()
    val selectionItemLiveEvent = STSingleLiveEvent<STSelectionItem>()

    init {
        // Must be set before setupShipperData runs, because the category row shows this value
        // uppercased, e.g. "yard" appears as "YARD".
        this.newFacility.category = "yard"
        setupShipperData()
    }

    private fun setupShipperData() {

        // Clearing first makes a rebuild replace the rows instead of appending a second copy of
        // the form.
        data.clear()

        data.add(STTitleItem(getTranslation("facility_details").uppercase(Locale.getDefault())))
        // Marked not mandatory, so validation never blocks on the category row.
        data.add(STSelectionItem(
            title = getTranslation("category"),
            value = newFacility.category.uppercase(Locale.getDefault()),
            hint = getTranslation("category"),
            type = ST.SelectionItemType.facilityCategory,
            mandatory = false))
        data.add(STInputItem(title = getTranslation("name_text"),
            value = newFacility.name,
            hint = String.format(getTranslation("name_text"),getTranslation("sender")),
            type = ST.InputType.text,
            name = ST.InputName.name,
            mandatory = true))
        data.add(STInputItem(title = getTranslation("address"),
            value = newFacility.addressLine1,
            hint = getTranslation("address"),
            type = ST.InputType.text,
            name = ST.InputName.address,
            mandatory = true))
        data.add(STInputItem(title = getTranslation("city"),
            value = newFacility.city,
            hint = getTranslation("city"),
            type = ST.InputType.text,
            name = ST.InputName.city,
            mandatory = true))
        data.add(STInputItem(title = getTranslation("state"),
            value = newFacility.state,
            hint = getTranslation("state"),
            type = ST.InputType.text,
            name = ST.InputName.state,
            mandatory = true))
        data.add(STInputItem(title = getTranslation("zip_code"),
            value = newFacility.postal,
            hint = getTranslation("zip_code"),
            type = ST.InputType.text,
            name = ST.InputName.zip , mandatory = true))
        // A null or empty country shows as "US" in the row, but newFacility.country itself is left
        // unchanged here.
        val country = newFacility.country.let {
            if (it.isNullOrEmpty()) {
                "US"
            } else {
                it
            }
        }
        data.add(STCountryItem(
            title = getTranslation("country_text"),
            value = country,
            mandatory = true
        ))
        data.add(STTitleItem(getTranslation("contact_details").uppercase(Locale.getDefault())))
        data.add(STInputItem(title = getTranslation("contact_person"),
            value = newFacility.contactPerson,
            hint = getTranslation("contact_person"),
            type = ST.InputType.text,
            name = ST.InputName.contact,
            mandatory = true))
        data.add(STInputItem(title = getTranslation("position") ,
            value = newFacility.contactPosition,
            hint = getTranslation("position"),
            type = ST.InputType.text,
            name = ST.InputName.position,
            mandatory = true))
        data.add(STInputItem(title = getTranslation("email_text"),
            value = newFacility.contactEmail,
            hint =getTranslation("email_text"),
            type = ST.InputType.email,
            name = ST.InputName.email,
            mandatory = true))
        data.add(STInputItem(title = getTranslation("phone"),
            value = newFacility.telephone,
            hint = getTranslation("phone"),
            type = ST.InputType.phone,
            name = ST.InputName.phone,
            mandatory = true))
    }

    /**
     * Updates the row as well as the facility, because validation and any rebuild read the row
     * values; names with no matching case change only the row.
     */
    fun updateUpdateFacilityDataFromInput(inputItem: STInputItem, editable: Editable) {
        inputItem.value = editable.toString()
        when (inputItem.name) {
            ST.InputName.name -> newFacility.name = editable.toString()
            ST.InputName.address -> newFacility.addressLine1 = editable.toString()
            ST.InputName.city -> newFacility.city = editable.toString()
            ST.InputName.state -> newFacility.state = editable.toString()
            ST.InputName.zip -> newFacility.postal = editable.toString()
            ST.InputName.contact -> newFacility.contactPerson = editable.toString()
            ST.InputName.email -> newFacility.contactEmail = editable.toString()
            ST.InputName.phone -> newFacility.telephone = editable.toString()
            ST.InputName.position -> newFacility.contactPosition = editable.toString()
            else -> {}
        }
    }

    /**
     * Only selection rows raise an event; taps on other rows do nothing, and the position must be
     * a valid index into data.
     */
    fun onListItemClicked(position: Int) {
        (data[position] as? STSelectionItem)?.let { item ->
            selectionItemLiveEvent.value = item
        }
    }

    /**
     * Walks rows in list order and returns at the first empty mandatory one, so only one error is
     * posted; e.g. with name and city both empty, only name is reported. Only null or "" counts as
     * empty, so whitespace passes.
     */
    private fun isValidInputValue():Boolean {
        data.forEach { it ->
            when(it){
                is STInputItem -> {
                    if (it.mandatory && (it.value == null || it.value == "")){
                        // Input and selection errors quote the hint, while the country error
                        // quotes the title, since the country row is built with no hint.
                        prePullEvent.value = STResource.error(message = "${getTranslation("please_enter")} ${it.hint.lowercase(Locale.getDefault())}", data = ST.PrePullAddYardEvent.toastInputRequired)
                        return false
                    }
                }
                is STSelectionItem ->{
                    if (it.mandatory && (it.value == null || it.value == "")){
                        prePullEvent.value = STResource.error(message = "${getTranslation("please_select")} ${it.hint.lowercase(Locale.getDefault())}", data = ST.PrePullAddYardEvent.toastSelectionRequired)
                        return false
                    }
                }
                is STCountryItem ->{
                    if (it.mandatory && (it.value == null || it.value == "")){
                        // Because of the "US" default, this fails only when the country row's
                        // value has been cleared after the build.
                        prePullEvent.value = STResource.error(message = "${getTranslation("please_select")} ${it.title.lowercase(Locale.getDefault())}", data = ST.PrePullAddYardEvent.toastCountryRequired)
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * The rebuild keeps the user's typed text, since each edit was already copied into
     * newFacility.
     */
    fun onCategorySelected(category: STFacilityCategory) {
        newFacility.category = category.name
        setupShipperData()
    }

    /**
     * Only the facility changes here; the country row keeps its old value until the next rebuild,
     * and validation reads the row.
     */
    fun onCountrySelected(country: String?) {
        newFacility.country = country
    }

    fun getTitleText(): String = getTranslation("new_yard")

    fun getAddYardButtonText(): String = getTranslation("add_yard")

    fun onCloseButtonClicked() {
        prePullEvent.value = STResource.success(data = ST.PrePullAddYardEvent.onCloseButtonClicked)
    }

    /**
     * On failure the error event has already been posted inside isValidInputValue, so no other
     * event is emitted.
     */
    fun onAddYardButtonClicked() {
        if (isValidInputValue()) {
            prePullEvent.value = STResource.success(data = ST.PrePullAddYardEvent.callForSubmission)
        }
    }

    companion object {
        private const val TAG = "STAddFacilityViewModel"
    }

}
