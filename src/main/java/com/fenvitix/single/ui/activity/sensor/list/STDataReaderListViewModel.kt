package com.fenvitix.single.ui.activity.sensor.list

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.ping.STSensorDataReaderInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STPingRepository
import com.fenvitix.single.handler.STQueueHandler
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Inject

/**
 * Provides the data reader task list stored in Realm and the events of its screen
 */
class STDataReaderListViewModel @Inject constructor(val pingRepository: STPingRepository, val queueHandler: STQueueHandler) : STBaseViewModel() {

    companion object {
        const val TAG = "STDataReaderListVM"
    }

    /**
     * This is for one-shot UI events such as closing the screen, which must not fire again on
     * re-observation.
     */
    val singleLiveEvent: STSingleLiveEvent<STResource<ST.DataReaderListEvent>> = STSingleLiveEvent()

    private val liveData: MutableLiveData<List<STSensorDataReaderInfo>> = MutableLiveData()

    private lateinit var realm: Realm

    val queueData: LiveData<List<STSensorDataReaderInfo>>
        get() = liveData

    /**
     * This runs during construction, so queueData already holds the stored tasks before any
     * observer attaches.
     */
    init {
        // Load all stored data reader tasks into the list
        setupQueueList()
    }

    /**
     * Title of the screen
     */
    fun
            getTitleText(): String {
        return getTranslation("Data Reader Tasks")
    }

    /**
     * What will be shown if there are no tasks
     */
    fun getNoDataText(): String {
        return getTranslation("queue_not_available_label")
    }

    /**
     * This will set up the data to be shown in the list view using a MutableLiveData.
     */
    private fun setupQueueList() {
        realm = Realm.getDefaultInstance()

        // findAll returns every stored task with no filter or sort. An empty table gives an empty
        // list, which the screen shows as its empty state.
        val sensorInfoList: RealmResults<STSensorDataReaderInfo> = realm.where(STSensorDataReaderInfo::class.java).findAll()
        Log.d(TAG, "getSensorReadingDataList: IKT-dataReaderInfoList size: ${sensorInfoList.size}")

        // Setting value requires the main thread, so this view model has to be constructed on the
        // main thread.
        liveData.value = sensorInfoList
    }

    /**
     *
     * Below are all click events or actions that will be done.
     *
     */

    /**
     * This is triggered when the close button is clicked.
     */
    fun onCloseButtonClicked() {
        // Send the event to the activity
        singleLiveEvent.value = STResource.success(ST.DataReaderListEvent.onCloseButtonClicked)
    }

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }
}
