/*
 * Backs the recent-support screen by exposing payload LiveData from STSupportRepository,
 * translated title and button text, and hint strings. Button clicks become one-shot events on
 * singleLiveEvent, which the activity observes and acts on.
 */
package com.fenvitix.single.ui.v4.activity.support.recent

import androidx.lifecycle.LiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.repository.STSupportRepository
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STSupportRecentViewModel @Inject constructor(private val repository: STSupportRepository) :
    STBaseViewModel() {
    // Observables
    val singleLiveEvent: STSingleLiveEvent<ST.SupportRecentEvent> = STSingleLiveEvent()

    /**
     * Computed once when the view model is created and read by the activity's help showcase.
     */
    val hints: List<String> = STHintsProvider.provideRecentSupportHints()

    // Data Source Observables
    val titleText: String
        get() {
            return getTranslation("recent_feedback")
        }
    val newButtonText: String
        get() {
            return getTranslation("new_feedback")
        }

    // LiveData
    fun loadData(): LiveData<List<STSupportPayload>> {
        // The activity calls this once, from onCreate, and observes the returned LiveData.
        return repository.loadSupportPayloads()
    }

    /**
     * The click handlers only emit an event; navigation and the hint showcase run in the
     * activity's observer.
     */
    fun onCloseButtonClicked() {
        singleLiveEvent.value = ST.SupportRecentEvent.onCloseButtonClicked
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = ST.SupportRecentEvent.onHelpButtonClicked
    }

    fun onNewButtonClicked() {
        singleLiveEvent.value = ST.SupportRecentEvent.onNewButtonClicked
    }
}
