/*
 * Backs the exception-selection step for a shipment stop. It takes the exception list from the
 * stop's company configuration, pre-marks the one already stored in the SSS info, and publishes
 * the list through a single LiveData. Item taps toggle the selection on `data` and republish
 * through that same LiveData. The caller must fill `data` before taps arrive, since the click
 * handler indexes into it. Back and next taps only emit events on `singleLiveEvent`.
 */
package com.fenvitix.single.ui.activity.sss.exception

import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STExceptionRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STSssExceptionViewModel @Inject constructor(
    private val exceptionRepository: STExceptionRepository
): STBaseSssViewModel() {

    /**
     * The one instance returned by loadExceptionFromShipment and re-posted by
     * onExceptionItemClicked, so one observer sees the first load and every later selection
     * change.
     */
    private val dataResource = MutableLiveData<STResource<List<STAccessorialEvent>>>()

    var data: List<STAccessorialEvent> = arrayListOf()
    var selectedException : STAccessorialEvent? = null

    /**
     * Goes to the repository with the stored user token and returns its LiveData rather than
     * dataResource.
     */
    fun loadExceptions(): LiveData<STResource<List<STAccessorialEvent>>> {
        val token = STUserPreference.getToken(context)
        return exceptionRepository.loadExceptions(token)
    }

    override fun getTitleText(): String {
        return getTranslation("select_exception")
    }

    override fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onBackButtonClicked)
    }

    override fun onNextButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onExceptionOkButtonClicked)
    }

    fun loadExceptionFromShipment(): LiveData<STResource<List<STAccessorialEvent>>> {
        dataResource.value = STResource.loading(null)

        // When the configured list is null or empty, only the loading state is posted and the
        // returned LiveData stays in loading.
        if (shipmentInfo.getCompConf(shipmentStop).sss!!.exc != null) {
            if (shipmentInfo.getCompConf(shipmentStop).sss!!.exc!!.isNotEmpty()) {
                // Pre-select the exception already stored in the SSS info
                if (sssInfo.exception != null) {
                    // The stream path needs API 24. Older devices run the plain loop, which has
                    // the same effect: if several entries share the label code, all get marked and
                    // selectedException ends on the last one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        shipmentInfo.getCompConf(shipmentStop).sss!!.exc!!.stream()
                            .filter { e -> e.labelCd == sssInfo.exception!!.labelCd }
                            .forEach { e ->
                                e.isSelected = true
                                selectedException = e
                            }
                    } else {
                        for (e in shipmentInfo.getCompConf(shipmentStop).sss!!.exc!!) {
                            if (e.labelCd == sssInfo.exception!!.labelCd) {
                                e.isSelected = true
                                selectedException = e
                            }
                        }
                    }
                }
                dataResource.value = STResource.success(shipmentInfo.getCompConf(shipmentStop).sss!!.exc)
            }
        }
        return dataResource
    }

    /**
     * Clears every flag, then toggles. Example: with A selected, tapping A leaves nothing selected
     * and selectedException null, while tapping B marks only B. `position` must be inside `data`.
     */
    fun onExceptionItemClicked(position: Int) {
        for (row in data) {
            row.isSelected = false
        }
        Log.d(TAG, "onItemClick: IKT-driver action tapped..")
        val row = data[position]
        // Tapping the already selected exception clears the selection
        if (selectedException != null) {
            if (row.labelCd != selectedException!!.labelCd) {
                row.isSelected = true
                selectedException = row
            } else
                selectedException = null
        } else {
            row.isSelected = true
            selectedException = row
        }
        dataResource.value = STResource.success(data)
    }

    companion object {
        private const val TAG = "STSssExceptionViewModel"
    }
}
