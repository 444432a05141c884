/*
 * Backs an option dialog by passing language and shipment-location loads straight to the
 * repositories and building fixed country and day-range choice lists. Day items mark the saved
 * completion-days preference as selected. Cancel and done clicks become success-wrapped events on
 * one shared event field. Container types come either from a locally built list or from the
 * repository, depending on a config flag.
 */
package com.fenvitix.single.ui.activity.option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.lang.STLanguageEntity
import com.fenvitix.single.data.model.consignee.item.STLocationOptionItem
import com.fenvitix.single.data.model.shipment.info.STShipmentContainer
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STLanguageRepository
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STContainerUtil
import javax.inject.Inject

class STOptionDialogViewModel
@Inject constructor(
    private val languageRepository: STLanguageRepository,
    val shipmentRepository: STShipmentRepository
) : STBaseViewModel() {

    // Both button handlers post here; the dialog tells cancel from done by the event value inside
    // the success resource.
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.OptionDialogEvent>>()

    fun loadLanguages(): LiveData<STResource<List<STLanguageEntity>>> =
        languageRepository.loadLanguages(true)

    fun loadShipmentLocations(complete: Boolean): LiveData<List<String>> =
        shipmentRepository.getCsnShipmentLocations(complete)

    fun getCountries(): MutableList<String> {

        val list = ArrayList<String>()

        list.add("China")
        list.add("India")
        list.add("Indonesia")
        list.add("Pakistan")
        list.add("US")
        list.add("Other")

        return list
    }

    fun getDayItems(): ArrayList<STLocationOptionItem> {

        // With no stored preference this falls back to "2", so "2 Days" is selected; a stored
        // value outside the six below leaves no item selected.
        val selectedCompleteDays =
            STUserPreference.getSelectedCompleteDays(STMainApplication.getInstance()) ?: "2"

        val list = ArrayList<STLocationOptionItem>()
        // Selection is a plain string comparison against each item's value, so "02" would not
        // match "2".
        list.add(STLocationOptionItem("2 Days", "2", selectedCompleteDays == "2"))
        list.add(STLocationOptionItem("5 Days", "5", selectedCompleteDays == "5"))
        list.add(STLocationOptionItem("7 Days", "7", selectedCompleteDays == "7"))
        list.add(STLocationOptionItem("10 Days", "10", selectedCompleteDays == "10"))
        list.add(STLocationOptionItem("15 Days", "15", selectedCompleteDays == "15"))
        list.add(STLocationOptionItem("30 Days", "30", selectedCompleteDays == "30"))

        return list
    }

    fun onCanCelButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.OptionDialogEvent.onCancelButtonClicked)
    }

    fun onDoneButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.OptionDialogEvent.onDoneButtonClicked)
    }

    fun provideContainerType(): LiveData<STResource<List<STShipmentContainer>>> {
        // The local branch returns a fresh MediatorLiveData with no sources whose value is already
        // set, so observers get the list at once and never get a later update.
        if (STConfig.useInAppContainerList()) {
            val result = MediatorLiveData<STResource<List<STShipmentContainer>>>()
            val list = STContainerUtil.createContainerList()
            result.value = STResource.success(list)
            return result
        } else {
            return shipmentRepository.fetchContainerTypes(true)
        }
    }

    fun isContainContainer(containers: List<STShipmentContainer>, container: STShipmentContainer): Boolean {
        // Destructuring takes each element's second and third components and matches them against
        // the candidate's desc and size; the first match returns true, and an empty list returns
        // false.
        for ((_, type, size) in containers) {
            if (type == container.desc && size == container.size) return true
        }
        return false
    }
}
