/*
 * Backs the dispatch summary screen around one shared list held in liveData. fetchDispatcher asks
 * the repository for the current user's dispatchers, and a loaded list given to onShipmentLoaded
 * is stored and then reordered through onDispatchOrderSelected. Selection changes, sorting and
 * hint choice all read and replace that same list. Click handlers post STResource.success events
 * to liveEvent for the view to react to. The remaining getters build text, drawables and
 * visibilities from translations, preferences and config.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch

import android.graphics.drawable.Drawable
import android.location.Location
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.shipment.detail.STNavigationCoordinate
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderType
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STDispatcherRepository
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STUtils

import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import javax.inject.Inject

class STSummaryDispatchViewModel @Inject constructor(val dispatcherRepository: STDispatcherRepository) : STBaseViewModel() {

    /**
     * Current dispatch list, null until the first load. Each reorder or selection change assigns a
     * new value, so observers receive the whole list again.
     */
    val liveData: MutableLiveData<List<STShipmentDispatchEntity>?> = MutableLiveData()
    /**
     * Carries one-off UI actions wrapped as success resources; each click handler overwrites the
     * previous value.
     */
    val liveEvent: MutableLiveData<STResource<ST.SummaryEvent>> = MutableLiveData()
    val singleEventNavigation = STSingleLiveEvent<STResource<STNavigationCoordinate>>()
    val dispatchDetailsLiveData = MutableLiveData<STResource<STShipmentDispatchEntity>>()
    /**
     * Both hint lists are built once when the view model is created; getHints only chooses between
     * them.
     */
    private val emptyHints: List<String> = STHintsProvider.provideEmptyDispatcherHints()
    private val listHints: List<String> = STHintsProvider.provideDispatcherHints()

    /**
     * Read again on every access, so each read returns whatever STPingUtils holds at that moment.
     */
    val location: Location
        get() = STPingUtils.getLastLocation()

    /**
     * Loads all dispatchers of the current user
     */

    fun fetchDispatcher(): LiveData<STResource<List<STShipmentDispatchEntity>>> {
        // The token is read from preferences at call time, so each call uses the value currently
        // stored.
        val token = STUserPreference.getToken(STMainApplication.getInstance())
        return dispatcherRepository.loadAllDispatchers(STUserPreference.getUserDetails()._id, token, true)
    }

    /**
     * Invoke when shipment data is loaded
     */

    fun onShipmentLoaded(dispatch: List<STShipmentDispatchEntity>?) {
        liveData.value = dispatch
        // Both assignments publish, so observers see the list as given and then the ordered list.
        onDispatchOrderSelected()
    }

    fun onDispatchSelected(dispatch: STShipmentDispatchEntity) {
        // Tapping the dispatch that is already selected publishes it as details; tapping any other
        // one only moves the selection marker.
        if (dispatch.isSelected()) {
            dispatchDetailsLiveData.value = (STResource.success(dispatch))
        } else if (liveData.value != null) {
            // Only the references are copied: the entities are changed in place, and a new list
            // object is published.
            val list = ArrayList(liveData.value!!)
            for (item in list) {
                item.setSelected(false)
            }
            for (item in list) {
                // Matches by _id rather than by reference, so an instance from outside the list
                // still selects its entry, and every entry with that id is marked. If the list is
                // null, nothing happens.
                if (item._id == dispatch._id) {
                    item.setSelected(true)
                }
            }
            liveData.value = list
        }
    }

    private fun getDispatchShipments(): List<STShipmentDispatchEntity> {
        // Works on a copy, so sorting never reorders the list held by liveData; when nothing is
        // loaded, it returns an empty list.
        val shipments = ArrayList<STShipmentDispatchEntity>()
        if (liveData.value != null) {
            shipments.addAll(liveData.value!!)
        }
        if (!(STSettingPreference.getDispatcherSortBy(STMainApplication.getInstance()) == ST.DispatcherSort.terserah)) {
            // Natural order comes from the entity's Comparable implementation.
            Collections.sort(shipments)
        }
        return shipments
    }

    fun onDispatchOrderSelected() {
        val shipments = getDispatchShipments()
        // Ascending keeps natural order. Any other order type sorts and then reverses, so natural
        // [A, B, C] becomes [C, B, A].
        if (STUserPreference.getShipmentOrderInfo(true).orderType === STShipmentOrderType.asc) {
            Collections.sort(shipments)
        } else {
            Collections.sort(shipments)
            Collections.reverse(shipments)
        }
        liveData.value = shipments
    }

    fun getHints(): List<String> {
        // A null or empty list selects the empty-state hints, so the hint set switches once
        // dispatches load.
        return if (liveData.value != null && !liveData.value!!.isEmpty()) {
            listHints
        } else {
            emptyHints
        }
    }

    fun onRefreshClicked() {
        liveEvent.value = STResource.success(ST.SummaryEvent.onRefreshButtonClicked)
    }

    fun onSeeWhyClicked() {
        liveEvent.value = STResource.success(ST.SummaryEvent.onSeeWhyButtonCLicked)
    }

    fun hintFor(index: Int): String {
        // Throws IndexOutOfBoundsException when index is outside the list getHints currently
        // returns, and that list can change size when liveData goes from empty to loaded.
        return getHints()[index]
    }

    fun getTitleText(): String {
        // Upper-casing uses the device's default locale, so the case mapping follows that locale.
        return getTranslation("dispatch").uppercase(Locale.getDefault())
    }

    fun getOffDutyText(): String {
        return getTranslation("off_duty_text").uppercase(Locale.getDefault())
    }

    fun getNoShipmentText(): String {
        return getTranslation("no_dispatch")
    }

    fun getNoShipmentSubText(): String {
        return getTranslation("pull_down_to_refresh")
    }

    fun getSeeWhyButtonText(): String {
        return getTranslation("see_why")
    }

    fun getRefreshButtonText(): String {
        return getTranslation("refresh")
    }

    fun getNoShipmentDrawable(): Drawable {
        return STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_dash_assigned, R.color.colorText)
    }

    fun getAddButtonText(): String {
        return getTranslation("add").uppercase(Locale.getDefault())
    }

    fun getUserLayoutBackground(): Int {
        // Returns a drawable resource id, chosen from the off-duty preference on each call.
        return if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) R.drawable.user_layout_off_duty_bg else R.drawable.user_layout_on_duty_bg
    }

    fun getUserImageDrawable(): Drawable {
        return if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance()))
            STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_user_off_duty, R.color.st_red)
        else STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_user_white, R.color.radler_green)
    }

    fun getDispatcherSortingVisibility(): Int {
        // Controlled by a config flag rather than by any state in this view model.
        return if (STConfig.dispatcherSortingEnabled())
            View.VISIBLE
        else
            View.GONE
    }

    fun onOrderButtonClicked() {
        liveEvent.value = (STResource.success(ST.SummaryEvent.onOrderButtonClicked))
    }

    fun onProfileClicked() {
        liveEvent.value = (STResource.success(ST.SummaryEvent.onProfileClicked))
    }

    fun onAddButtonClicked() {
        liveEvent.value = (STResource.success(ST.SummaryEvent.onAddButtonClicked))
    }

    fun onQueueButtonClicked() {
        liveEvent.value = (STResource.success(ST.SummaryEvent.onQueueButtonClicked))
    }

    fun onHelpButtonClicked() {
        liveEvent.value = (STResource.success(ST.SummaryEvent.onHelpButtonClicked))
    }

    fun getAddButtonVisibility(): Int {
        // This and the following visibility getters return fixed values and ignore all state.
        return View.GONE
    }

    fun getAddNewButtonVisibility(): Int {
        return View.VISIBLE
    }

    fun getLeftSummaryLayoutVisibility(): Int {
        return View.VISIBLE
    }

    fun getQueueButtonVisibility(): Int {
        return View.GONE
    }

    fun getQueueViewVisibility(): Int {
        return View.GONE
    }

    companion object {
        private val TAG = "STSummaryViewModel"
    }
}
