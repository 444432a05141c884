/*
 * Backs a driver picker: on construction it asks the repository for drivers using the stored
 * token, and later calls reorder, filter and mark entries of that same loaded list, pushing the
 * result to the screen through driverLiveData. validateDriverList should run once the resource
 * holds data and after stopInfo or dispatchInfo is set, so the current driver is pinned first.
 * Search text switches the view between the full list and filteredDriverList, and isSearching
 * records which one list positions refer to. A click selects one driver or clears the selection,
 * and the assign and cancel buttons raise one-shot events.
 */
package com.fenvitix.single.ui.activity.dispatch.assign

import android.os.Build
import android.text.Editable
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STDispatcherDriverRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.Locale
import java.util.stream.Collectors
import javax.inject.Inject

class STAssignDriverViewModel @Inject constructor(driverRepository: STDispatcherDriverRepository) : STBaseViewModel() {

    companion object {
        const val TAG = "STAssignDriverViewModel"
    }

    /**
     * Created once in init; later methods change its data list in place rather than replacing it.
     */
    private val driverResource : LiveData<STResource<MutableList<STDispatchDriverEntity>>>
    val driverLiveData : MutableLiveData<List<STDispatchDriverEntity>> = MutableLiveData()
    /**
     * Carries button clicks as events meant to be handled once, not re-delivered like
     * driverLiveData.
     */
    val singleLiveEvent : STSingleLiveEvent<ST.AssignDriverEvent> = STSingleLiveEvent()

    /**
     * Holds at most one driver; updateSelectedList matches it against list entries by phone,
     * ignoring case.
     */
    var selectedDriverInfo : STDispatchDriverEntity? = null
    private var filteredDriverList : MutableList<STDispatchDriverEntity> = mutableListOf()
    /**
     * True while the search text is non-empty, so click positions index filteredDriverList instead
     * of the shown full list.
     */
    private var isSearching : Boolean = false

    /**
     * When both are set, validateDriverList uses stopInfo and ignores dispatchInfo.
     */
    var stopInfo : STDispatchStopInfo?    = null
    var dispatchInfo : STShipmentDispatchEntity? = null

    init {

        // The token is read only here, so each instance of this ViewModel requests the driver list
        // once.
        val token = STUserPreference.getToken(STMainApplication.getInstance())
        this.driverResource = driverRepository.loadDrivers(token)
    }

    fun loadDrivers(): LiveData<STResource<MutableList<STDispatchDriverEntity>>> {

        return this.driverResource
    }

    fun validateDriverList() {

        // Does nothing until the resource has data, and the reordering below changes that data
        // list itself.
        driverResource.value?.data?.run {

            Log.d(TAG, "validateDriverList: IKT-drivers: $this")

            if( stopInfo != null) {
                // Move the driver currently assigned to the stop to the top of the list
                if( stopInfo?.currentDriver != null && stopInfo!!.currentDriver!!.phone != null ) {

                    // removeIf needs API 24; older devices remove through the iterator instead,
                    // with the same result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        // Every entry whose phone matches, ignoring case, is dropped so the driver
                        // appears once after the insert. Example: [A, B(555), C] with current
                        // phone 555 becomes [current, A, C].
                        this.removeIf {

                            it.phone.equals(stopInfo?.currentDriver!!.phone, true)
                        }

                    } else {

                        val iterator = this.iterator()

                        while (iterator.hasNext()) {

                            if (iterator.next().phone.equals(stopInfo?.currentDriver!!.phone, true)) {

                                iterator.remove()
                            }
                        }
                    }

                    // The object inserted is stopInfo's own driver, not the removed entry;
                    // isAssigned makes onListItemClicked ignore taps on it.
                    var driver: STDispatchDriverEntity? = stopInfo?.currentDriver!!
                    driver!!.isAssigned = true
                    this.add(0, driver)
                }
            }
            else if( dispatchInfo != null) {

                // Reached only when stopInfo is null.
                Log.d(TAG, "validateDriverList: IKT-here I am: dispatchInfo nbr: ${dispatchInfo?.shipmentNbr}")
                // Move the driver currently assigned to the dispatch to the top of the list
                if( dispatchInfo?.driver != null && dispatchInfo?.driver!!.phone != null ) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        this.removeIf {

                            it.phone.equals(dispatchInfo?.driver!!.phone, true)
                        }

                    } else {

                        val iterator = this.iterator()

                        while (iterator.hasNext()) {

                            if (iterator.next().phone.equals(dispatchInfo?.driver!!.phone, true)) {

                                iterator.remove()
                            }
                        }
                    }

                    var driver = dispatchInfo?.driver
                    driver!!.isAssigned = true
                    this.add(0, driver)
                }
            }

            // Posted even when no assigned driver was moved, so the screen still receives the
            // loaded list.
            driverLiveData.postValue(this)
        }
    }

    fun onSearchTextChanged(editable : Editable) {

        if( driverResource.value?.data != null ) {

            // Clearing the text leaves search mode and shows the full data list again.
            if( editable.isNotEmpty()) {

                this.isSearching = true

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    // A driver matches when its name or phone, both lower-cased with the default
                    // locale, contains the lower-cased query. Example: "jo" matches "John".
                    filteredDriverList = driverResource.value?.data!!.stream()
                        .filter {

                            (it.name.lowercase(Locale.getDefault()).contains(editable.toString().lowercase(Locale.getDefault()))) ||
                            (it.phone.lowercase(Locale.getDefault()).contains(editable.toString().lowercase(Locale.getDefault())))
                        }
                        .collect(Collectors.toList())

                } else {

                    val list = mutableListOf<STDispatchDriverEntity>()

                    for( driver in driverResource.value?.data!!) {

                        if (driver.name.lowercase(Locale.getDefault()).contains(editable.toString().lowercase(Locale.getDefault()))) {
                            list.add(driver)
                        } else if (driver.phone.lowercase(Locale.getDefault()).contains(editable.toString().lowercase(Locale.getDefault()))) {
                            list.add(driver)
                        }
                    }

                    // Here the same list object is cleared and refilled instead of being replaced.
                    this.filteredDriverList.clear()
                    this.filteredDriverList.addAll(list)
                }

                this.driverLiveData.postValue(filteredDriverList)

            } else {

                this.isSearching = false
                this.driverLiveData.postValue(driverResource.value?.data)
            }
        }
    }

    fun onListItemClicked(position : Int) {

        if( this.isSearching ) {

            // Position must be within the filtered list shown now; a stale position outside it
            // throws.
            val driver = filteredDriverList[position]

            if( !driver.isAssigned ) {

                if (driver.isSelected) {

                    driver.isSelected = false

                    selectedDriverInfo = null

                } else {

                    driver.isSelected = true

                    selectedDriverInfo = driver
                }

                // Flags are reset over the full data so a previously chosen driver outside the
                // filter is cleared too; filtered entries are the same objects, so their flags
                // follow.
                updateSelectedList(driverResource.value?.data ?: filteredDriverList)
            }

            this.driverLiveData.postValue(filteredDriverList)

        } else {

            // Uses the list last delivered to observers; a value posted with postValue but not yet
            // delivered is not seen here.
            val list = driverLiveData.value

            list?.let {

                val driver = list[position]

                if( !driver.isAssigned ) {

                    if (driver.isSelected) {

                        driver.isSelected = false

                        selectedDriverInfo = null

                    } else {

                        driver.isSelected = true

                        selectedDriverInfo = driver
                    }

                    updateSelectedList(list)
                }

                this.driverLiveData.postValue(list)
            }
        }
    }

    /**
     * Clears every flag, then flags each entry whose phone matches the selection, ignoring case.
     * Deselecting leaves none flagged, and entries sharing a phone are all flagged.
     */
    private fun updateSelectedList(drivers : List<STDispatchDriverEntity>) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            drivers.forEach {

                // Clear the selection flag of every driver
                it.isSelected = false
            }

            if (selectedDriverInfo != null) {

                drivers.stream()
                    .filter {

                        it.phone.equals(selectedDriverInfo!!.phone, true)
                    }
                    .forEach {

                        it.isSelected = true
                    }
            }

        } else {

            for( driver in drivers) {

                // Clear the selection flag of every driver
                driver.isSelected = false
            }

            if (selectedDriverInfo != null) {

                for( driver in drivers) {

                    if( driver.phone.equals(selectedDriverInfo!!.phone, true)) {

                        driver.isSelected = true
                    }
                }
            }
        }
    }

    /**
     * Each label comes from getTranslation with a fixed key.
     */
    fun getAssignButtonText() : String {

        return getTranslation("assign")
    }

    override fun getCancelButtonText() : String {

        return getTranslation("cancel_text")
    }

    fun getTitleText() : String {

        return getTranslation("select_driver")
    }

    fun getSearchHint() : String {

        return getTranslation("search_driver")
    }

    fun assignButtonClicked() {

        // Uses setValue, so, as LiveData requires, this must be called on the main thread.
        this.singleLiveEvent.value = ST.AssignDriverEvent.onAssignButtonClicked
    }

    fun cancelButtonClicked() {

        this.singleLiveEvent.value = ST.AssignDriverEvent.onCancelButtonClicked
    }
}
