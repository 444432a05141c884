/*
 * Lists the data reader tasks stored in Realm and, when a row is tapped, marks that task as
 * processing and starts a sensor read for it. Data from the view model's queueData LiveData is
 * copied into stQueueInfoList, the one list that both the adapter and the click listener index.
 * onCreate must create the binding and adapter before setupQueueList and observeLiveEvent register
 * their observers, because those callbacks dereference dataBinding and adapter with !!. A close
 * event posted by the view model is observed here and turned into back navigation.
 */
package com.fenvitix.single.ui.activity.sensor.list

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.ping.STSensorDataReaderInfo
import com.fenvitix.single.data.model.tz.Report
import com.fenvitix.single.handler.STTzDataHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityDataReaderListBinding
import com.fenvitix.single.sensor.databinding.DataReaderListItemBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import io.realm.Realm

/**
 * Shows the queue of data reader tasks stored in Realm.
 */
class STDataReaderListActivity : STBaseActivity<STDataReaderListViewModel, ActivityDataReaderListBinding>() {

    companion object {
        /**
         * Log tag for every Log.d call in this activity and in its read listener.
         */
        const val TAG = "STEventQueueActivity"
    }

    /**
     * Null until onCreate assigns it, which happens before the queueData observer that
     * dereferences it with !! is registered.
     */
    private var adapter: QueueEventListAdapter? = null

    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * replaced, and then notifyDataSetChanged shows the new rows.
     */
    private val stQueueInfoList = mutableListOf<STSensorDataReaderInfo>()

    override fun getViewModel(): Class<STDataReaderListViewModel> {
        return STDataReaderListViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_data_reader_list
    }

    /**
     * Passed to every data handler built from a row click; three callbacks only log, and the
     * others do nothing.
     */
    private val dataHandlerReadListener: STTzDataHandler.STTzDataHandlerReadListener = object : STTzDataHandler.STTzDataHandlerReadListener {
        override fun onReportGenerated(report: Report) {}
        override fun onReadingDataStarted() {
            Log.d(TAG, "onReadingDataStarted: IKT-starting data reading..")
        }
        override fun onReadingDataFinished() {}
        override fun onPingsDone(device: Device) {
            Log.d(TAG, "onPingsDone: IKT-PING done!")
        }
        override fun onInvalidToken(device: Device) {
            Log.d(TAG, "onInvalidToken: IKT-Invalid token")
        }
        override fun onLoggerNotEnabled(device: Device) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only the presence of the "fromMain" extra is checked, not its value; it sets the push
        // presentation style before super.onCreate runs and picks the back button icon.
        val fromMain = intent.hasExtra("fromMain")
        if (fromMain) {
            setPushPresentationStyle(true)
        }

        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)

        // The base onCreate must already have created dataBinding and viewModel, since both are
        // read with !!.
        dataBinding!!.viewModel = viewModel

        with(dataBinding!!) {
            // The row position i indexes stQueueInfoList directly; tapping the third row reads
            // stQueueInfoList[2].
            queueListview.setOnItemClickListener { adapterView, view, i, l ->

                // Update status
                val info = stQueueInfoList[i]

                // A short-lived Realm instance is opened for this one status write and closed
                // right after the transaction commits.
                val realm = Realm.getDefaultInstance()
                realm.executeTransaction {
                    info.status = "processing"
                }
                realm.close()

                // Stop the sensor service's own scan before the data handler scans
                STSensorService.getInstance().stopScanningTzSensor()

                // Builds a handler in "read" mode for the task's serial number, token and date
                // window, shares the view model's queue handler and ping repository with it, and
                // starts its scan.
                STTzDataHandler.STTzDataHandlerBuilder()
                    .withContext(applicationContext)
                    .serialNumber(info.sn)
                    .token(info.token)
                    .readListener(dataHandlerReadListener)
                    .connectionMode("read")
                    .syncDateTimeMode(5)
                    .startDate(info.startDate)
                    .endDate(info.endDate)
                    .setQueueHandler(viewModel!!.queueHandler)
                    .setPingRepository(viewModel!!.pingRepository)
                    .build().scan()
            }


            // All state views start hidden, and the queueData observer later shows either the list
            // or the empty-state image and label.
            progressBar.visibility = View.GONE
            noQueueImageview.visibility = View.GONE
            noQueueLabel.visibility = View.GONE
            queueListview.visibility = View.GONE

            // Check if it is launched from the main menu
            if (fromMain) {
                queueBackButton.setBackgroundResource(R.drawable.ic_button_close)
            } else {
                queueBackButton.setBackgroundResource(R.drawable.ic_arrow_back_white)
            }
        }
        adapter = QueueEventListAdapter(this, stQueueInfoList)
        dataBinding!!.queueListview.adapter = adapter

        // setup how the list will show
        setupQueueList()

        // Observe click events that will be passed in the VM
        observeLiveEvent()
    }

    /**
     * What should be triggered when viewing this screen
     */
    override fun onResume() {
        super.onResume()
        STUtils.recordScreenView(this, "Data Reader List", javaClass.simpleName)
    }

    /**
     * Observe which event is sent by the view model
     */
    private fun observeLiveEvent() {
        val event = viewModel!!.singleLiveEvent

        // A null resource or null data is ignored.
        event.observe(this) { resource ->
            resource?.data?.let {
                when (it) {
                    ST.DataReaderListEvent.onCloseButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * This shows the queue list which was stored in the device's Realm storage
     */
    private fun setupQueueList() {
        val event = viewModel!!.queueData
        // A null list changes nothing. An empty list shows the empty state but leaves
        // stQueueInfoList and the adapter as they were.
        event.observe(this, Observer { list ->
            list?.let {
                if (it.isNotEmpty()) {
                    stQueueInfoList.clear()
                    stQueueInfoList.addAll(it)

                    adapter!!.notifyDataSetChanged()

                    with(dataBinding!!) {
                        queueListview.visibility = View.VISIBLE
                        noQueueImageview.visibility = View.GONE
                        noQueueLabel.visibility = View.GONE
                    }
                } else {
                    with(dataBinding!!) {
                        queueListview.visibility = View.GONE
                        noQueueImageview.visibility = View.VISIBLE
                        noQueueLabel.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * Bind the STSensorDataReaderInfo to data_reader_list_item
     */
    private class QueueEventListAdapter(private val mContext: Context, private val mObjectList: List<STSensorDataReaderInfo>?) : BaseAdapter() {

        override fun getCount(): Int {
            // A null list counts as zero rows.
            return mObjectList?.size ?: 0
        }

        override fun getItem(position: Int): STSensorDataReaderInfo? {
            return mObjectList?.get(position)
        }

        override fun getItemId(position: Int): Long {
            // The position doubles as the id, so ids change whenever the list is refilled.
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val bindingView: DataReaderListItemBinding?
            val view: View
            // position comes from the list view, within 0 until getCount.
            val readerInfo: STSensorDataReaderInfo = mObjectList!![position]

            // A new row view is inflated and its binding stored in the tag, and a recycled view
            // gets its binding back from the tag, so each row view is inflated and bound only
            // once.
            if (convertView == null) {
                // The cast needs an Activity; the activity passes itself as mContext.
                val inflater = (mContext as Activity).layoutInflater
                view = inflater.inflate(R.layout.data_reader_list_item, parent, false)
                bindingView = DataBindingUtil.bind<DataReaderListItemBinding>(view)
                view.tag = bindingView
            } else {
                view = convertView
                bindingView = view.tag as DataReaderListItemBinding
            }

            // Throws IllegalStateException if DataBindingUtil.bind returned null.
            val binding = checkNotNull(bindingView)
            binding.viewModel = readerInfo

            return binding.root
        }
    }
}
