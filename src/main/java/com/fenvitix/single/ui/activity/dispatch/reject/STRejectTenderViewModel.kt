/*
 * Loads rejection reasons through the repository and keeps single-choice selection state on them.
 * getReasons stores the repository's LiveData, and onItemListClicked later reads that LiveData's
 * current value, so reasons must be requested before any tap. A tap toggles one entry, then clears
 * every flag and re-marks the entries whose cd matches the selection, ignoring case, and returns
 * the list through a new LiveData. The button handlers only publish events that the activity
 * observes.
 */
package com.fenvitix.single.ui.activity.dispatch.reject

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.dispatch.STRejectionReasonEntity
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STRejectReasonRepository
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STRejectTenderViewModel @Inject constructor(private val reasonRepository : STRejectReasonRepository) : STBaseViewModel() {
    /**
     * Being lateinit, reading it in onItemListClicked before getReasons has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reasonResource: LiveData<STResource<List<STRejectionReasonEntity>>>
    var selectedReasonInfo: STRejectionReasonEntity? = null
    val singleLiveEvent: STSingleLiveEvent<ST.RejectTenderEvent> = STSingleLiveEvent()

    fun getReasons(): LiveData<STResource<List<STRejectionReasonEntity>>> {
        this.reasonResource = reasonRepository.loadReasons()
        return reasonResource
    }

    /**
     * Example: with A selected, tapping B selects B, then all flags are cleared and only B is
     * re-marked, so A ends unselected; tapping B again sets the selection to null and leaves none
     * marked. Without loaded data the returned LiveData never receives a value.
     */
    fun onItemListClicked(position: Int): MutableLiveData<List<STRejectionReasonEntity>> {
        val migratedReasons = MutableLiveData<List<STRejectionReasonEntity>>()
        reasonResource.value?.data?.let { outerReasonList ->
            val reasonInfo = outerReasonList[position]
            if(reasonInfo.isSelected) {
                reasonInfo.isSelected = false
                selectedReasonInfo = null
            }else {
                reasonInfo.isSelected = true
                selectedReasonInfo = reasonInfo
            }
            // Both branches produce the same flags; the stream form is limited to API 24 and
            // above, where java.util.stream is available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                outerReasonList.forEach { innerReasonInfo ->
                    innerReasonInfo.isSelected = false
                }

                // Every entry whose cd equals the selection's cd ignoring case is marked, so
                // duplicate codes all show as selected.
                selectedReasonInfo?.let { outerReasonInfo -> outerReasonList.stream()
                    .filter { innerReasonInfo ->  innerReasonInfo.cd.equals(outerReasonInfo.cd, ignoreCase = true)}
                    .forEach { innerReasonInfo ->  innerReasonInfo.isSelected = true} }
            }else {
                outerReasonList.forEach { innerReasonInfo ->
                    innerReasonInfo.isSelected = false
                }

                outerReasonList.forEach { innerReasonInfo ->  selectedReasonInfo?.let { outerReasonInfo -> if(innerReasonInfo.cd.equals(outerReasonInfo.cd, ignoreCase = true))  innerReasonInfo.isSelected =  true }}

            }
            // postValue delivers later on the main thread; the list posted is the same list held
            // inside reasonResource, changed in place.
            migratedReasons.postValue(outerReasonList)
        }
        return migratedReasons
    }


    fun onCancelButtonClicked() {
        // Setting the event only notifies the activity, whose observer performs the action.
        singleLiveEvent.value = ST.RejectTenderEvent.onCancelButtonClicked
    }

    fun onRejectButtonClicked() {
        singleLiveEvent.value = ST.RejectTenderEvent.onRejectButtonClicked
    }

    fun getTitleText(): String {
        return getTranslation("select_reason")
    }
    fun getRejectTenderButtonText(): String {
        return getTranslation("reject_tender")
    }
}
