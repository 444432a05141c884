/*
 * Shows the stored sensor alerts in a list and lets the user filter them by status, by sensor type
 * or by date. Taps in the layout reach the activity as AlertEvent values through the view model's
 * singleLiveEvent. Each event starts a load call on the view model, and the results come back
 * through its liveData into the inner AlertListAdapter. The same handler updates the highlight on
 * the three filter buttons. A broadcast receiver, registered in onCreate and unregistered in
 * onDestroy, reloads all alerts when a new alert is stored, and each row lets the user open the
 * alert on a map or mark it cleared.
 */
package com.fenvitix.single.ui.activity.alert.list

import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.STSensorAlertEntity
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityAlertLayoutBinding
import com.fenvitix.single.sensor.databinding.AlertListItemBinding
import com.fenvitix.single.ui.activity.alert.maps.STAlertMapsActivity
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST.AlertEvent
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class STAlertListActivity : STBaseActivity<STAlertListViewModel, ActivityAlertLayoutBinding>() {
    private var adapter: AlertListAdapter? = null
    private var broadcastReceiver: STAlertBroadcastReceiver? = null
    private val intentFilter =
        IntentFilter("com.fenvitix.single.sensor.NEW_ALERT_STORED_INTENT_FILTER")
    /**
     * Filled in onCreate in a fixed order: index 0 is the all button, 1 is new and 2 is cleared.
     * updateFilterButtonBg picks the left, middle or right drawable by this index, so reordering
     * the buttons changes which background each one gets.
     */
    private val filterButtons = arrayOfNulls<Button>(3)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The "fromMain" extra controls two things: the presentation style set here, before the
        // base class runs onCreate, and further down the back button icon (a close icon when the
        // extra is present, a back arrow otherwise).
        if (!intent.hasExtra("fromMain")) {
            setPushPresentationStyle(true)
        }
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        dataBinding.viewModel = viewModel
        filterButtons[0] = dataBinding.allAlertButton
        filterButtons[1] = dataBinding.newAlertButton
        filterButtons[2] = dataBinding.clearedAlertButton
        if (intent.hasExtra("fromMain")) {
            dataBinding.backButton.setBackgroundResource(R.drawable.ic_button_close)
        } else {
            dataBinding.backButton.setBackgroundResource(R.drawable.ic_arrow_back_white)
        }
        // The adapter must exist before observeAlertData runs, because the observer dereferences
        // it with !! and would throw if a result arrived first.
        adapter = AlertListAdapter()
        dataBinding.listView.adapter = adapter
        broadcastReceiver = STAlertBroadcastReceiver()
        // From API 33 (TIRAMISU) registerReceiver takes an explicit export flag; older versions
        // use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                broadcastReceiver,
                intentFilter,
                RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(broadcastReceiver, intentFilter)
        }
        observeAlertData()
        observeViewModelEvent()
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    override fun getViewModel(): Class<STAlertListViewModel> {
        return STAlertListViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_alert_layout
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate, which sets the receiver before registering it.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver)
        }
    }

    /**
     * liveData is dereferenced with !!, so the view model must have created it by the time
     * onCreate calls this. A null result and an empty list both hide the list and show
     * progressLayout. The adapter still receives the empty list, so rows from an earlier filter
     * are cleared.
     */
    private fun observeAlertData() {
        val liveData = viewModel.liveData!!
        liveData.observe(
            this
        ) { sensorAlertEntities ->
            if (sensorAlertEntities != null) {
                adapter!!.setData(sensorAlertEntities)
                if (sensorAlertEntities.isEmpty()) {
                    dataBinding.listView.visibility = View.GONE
                    dataBinding.progressLayout.visibility = View.VISIBLE
                } else {
                    dataBinding.listView.visibility = View.VISIBLE
                    dataBinding.progressLayout.visibility = View.GONE
                }
            } else {
                dataBinding.listView.visibility = View.GONE
                dataBinding.progressLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps each event to a load call plus a filter highlight. For example, a tap on New calls
     * loadAlertsByStatus("new") and then highlights index 1 of filterButtons. The filter and
     * calendar events open dialogs that load results themselves, and events not listed here are
     * ignored.
     */
    private fun observeViewModelEvent() {
        val singleLiveEvent = viewModel.singleLiveEvent
        singleLiveEvent.observe(
            this
        ) { stStringResource ->
            if (stStringResource.data != null) {
                when (stStringResource.data) {
                    AlertEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    AlertEvent.onAllButtonClicked -> {
                        viewModel.loadAlerts()
                        updateFilterButtonBg(dataBinding.allAlertButton)
                    }
                    AlertEvent.onNewButtonClicked -> {
                        viewModel.loadAlertsByStatus("new")
                        updateFilterButtonBg(dataBinding.newAlertButton)
                    }
                    AlertEvent.onClearedButtonClicked -> {
                        viewModel.loadAlertsByStatus("cleared")
                        updateFilterButtonBg(dataBinding.clearedAlertButton)
                    }
                    AlertEvent.onFilterButtonClicked -> showAlertOptionDialogWithIcon()
                    AlertEvent.onMapsButtonClicked -> {
                        // On this branch no alert extra is added, unlike the row's map action, so
                        // the map screen opens without a chosen alert.
                        if (STConfig.isChina()) {
                            Toast.makeText(this, "No maps available!", Toast.LENGTH_SHORT).show()
                        } else {
                            val i =
                                Intent(
                                    this@STAlertListActivity,
                                    STAlertMapsActivity::class.java
                                )
                            startActivity(i)
                        }
                    }

                    AlertEvent.onCalendarButtonClicked -> showDateSelectionDialog()
                    else -> {}
                }
            }
        }
    }

    /**
     * The picker starts on today's date. A date filter is not one of the three status filters, so
     * the handler clears all three button highlights.
     */
    private fun showDateSelectionDialog() {
        // Get Current Date
        val c = Calendar.getInstance()
        val mYear = c[Calendar.YEAR]
        val mMonth = c[Calendar.MONTH]
        val mDay = c[Calendar.DAY_OF_MONTH]
        val dateSelection = DatePickerDialog(
            this,
            { view, year, month, dayOfMonth ->

                //construct the date string, e.g: 2018-11-05, since default NO OF CHARACTERS is 1, therefore we need to handle day and month character number being 1
                var day = dayOfMonth.toString()
                // Worked example: the user picks 5 November 2018. The picker passes month 10,
                // which becomes "11", and day 5, which is padded to "05", so the selected date
                // string is "2018-11-05".
                if (day.length == 1) {
                    day = "0$day"
                }

                // DatePickerDialog reports months from 0 to 11, so one is added before padding.
                var monthText = (month + 1).toString() //month starts from 0

                if (monthText.length == 1) {
                    monthText = "0$monthText"
                }

                val yearText = year.toString()
                val selectedDate = "$yearText-$monthText-$day"
                viewModel.loadAlertsByDate(selectedDate)
                updateFilterButtonBg(null)
            },
            mYear,
            mMonth,
            mDay
        )
        // This is applied before show() and replaces the cancel label with the translated text. The
        // empty listener leaves the dialog to simply close.
        dateSelection.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            viewModel.getTranslation("cancel_text")
        ) { dialog: DialogInterface?, which: Int -> }
        dateSelection.show()
    }

    /**
     * Offers three fixed sensor names, one on each dialog button. The button labels are literal
     * text, while the title and message go through getTranslation. Every choice clears the
     * status-button highlight, because a sensor filter is none of the three status filters.
     */
    private fun showAlertOptionDialogWithIcon() {
        STAlertDialog.Builder(this)
            .setTitle(viewModel.getTranslation("alert_for_sensor_text"))
            .setMessage(viewModel.getTranslation("select_sensor_for_alert_text"))
            .setPositiveButton(
                "Light"
            ) {
                viewModel.loadAlertsBySensor("light")
                updateFilterButtonBg(null)
            }
            .setNeutralButton(
                "Temperature"
            ) {
                viewModel.loadAlertsBySensor("temperature")
                updateFilterButtonBg(null)
            }
            .setNegativeButton(
                "Humidity"
            ) {
                viewModel.loadAlertsBySensor("humidity")
                updateFilterButtonBg(null)
            }
            .create()
            .show()
    }

    /**
     * A null argument means no status filter is active, so all three buttons get their normal
     * background. Otherwise the button that matches by index gets its selected look and the other
     * two are reset. For the middle button the selected look is a colour, not a drawable.
     */
    private fun updateFilterButtonBg(btnClicked: Button?) {
        if (btnClicked != null) {
            for (i in filterButtons.indices) {
                if (btnClicked == filterButtons[i]) {
                    when (i) {
                        0 -> filterButtons[i]!!.setBackgroundResource(R.drawable.far_left_toggle_selected_bg)
                        1 -> filterButtons[i]!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.middleButtonSelectedColor
                            )
                        )

                        2 -> filterButtons[i]!!.setBackgroundResource(R.drawable.far_right_toggle_selected_bg)
                        else -> {}
                    }
                } else {
                    when (i) {
                        0 -> filterButtons[i]!!.setBackgroundResource(R.drawable.far_left_toggle_normal_bg)
                        1 -> filterButtons[i]!!.setBackgroundResource(R.drawable.middle_toggle_normal_bg)
                        2 -> filterButtons[i]!!.setBackgroundResource(R.drawable.far_right_toggle_normal_bg)
                        else -> {}
                    }
                }
            }
        } else {
            dataBinding.allAlertButton
                .setBackgroundResource(R.drawable.far_left_toggle_normal_bg)
            dataBinding.newAlertButton.setBackgroundResource(R.drawable.middle_toggle_normal_bg)
            dataBinding.clearedAlertButton
                .setBackgroundResource(R.drawable.far_right_toggle_normal_bg)
        }
    }

    private inner class AlertListAdapter : BaseAdapter() {
        /**
         * Holds the adapter's own list. setData copies the given items into it instead of keeping
         * a reference to the caller's list.
         */
        private val mObjectList =
            ArrayList<STSensorAlertEntity>()

        fun setData(objects: List<STSensorAlertEntity>?) {
            mObjectList.clear()
            // A null argument would throw here. The observer only calls setData with a non-null
            // list.
            mObjectList.addAll(objects!!)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return mObjectList.size
        }

        override fun getItem(position: Int): Any {
            return mObjectList[position]
        }

        override fun getItemId(position: Int): Long {
            // The id is just the position, so it names a different alert whenever the list is
            // reloaded or filtered.
            return position.toLong()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // Rows are recycled: a newly inflated row stores its binding in the view tag, and a
            // reused convertView gets its binding back from that tag instead of binding again.
            val convertViewBinding: AlertListItemBinding?
            if (convertView == null) {
                val operatorListView = layoutInflater.inflate(
                    R.layout.alert_list_item,
                    parent,
                    false
                )
                convertViewBinding = DataBindingUtil.bind(operatorListView)
                operatorListView.tag = convertViewBinding
            } else {
                convertViewBinding = convertView.tag as AlertListItemBinding
            }

            //Format the date
            val sensorAlert =
                mObjectList[position]
            // The alert's age is measured against the current time, formatted with the same
            // standard date-time format that getTimeDiff receives for the alert's date.
            val now = Date()
            val currentDateTime =
                STDateUtils.getStandardDateTimeFormat().format(now)
            checkNotNull(convertViewBinding)
            convertViewBinding.titleLabel.text = viewModel.getTranslation(sensorAlert.title)
            // Alerts whose status is "new" get an accent-coloured title; every other status is
            // shown in grey.
            if (sensorAlert.status == "new") convertViewBinding.titleLabel.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.colorAccent
                )
            ) else convertViewBinding.titleLabel.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_cccccc
                )
            )
            val timeDiffInSeconds =
                STDateUtils.getTimeDiff(sensorAlert.date, currentDateTime)
            // Only the largest non-zero unit is shown, truncated. For example, 90061 seconds gives
            // days = 1, shown as "1" plus the days text; 7300 seconds gives days = 0 and hours =
            // 2; 59 seconds falls through to "59" plus the seconds text.
            val days = timeDiffInSeconds / 86400.toInt()
            val hours = timeDiffInSeconds % 86400 / 3600
            val minutes = timeDiffInSeconds % 3600 / 60
            val sb = StringBuilder()
            var timeDiff = ""
            timeDiff = if (days >= 1) {
                sb.append(days).append(" ").append(viewModel.getTranslation("text_days"))
                    .toString()
            } else {
                if (hours >= 1) {
                    sb.append(hours).append(" ").append(viewModel.getTranslation("text_hours"))
                        .toString()
                } else {
                    if (minutes >= 1) {
                        sb.append(minutes).append(" ")
                            .append(viewModel.getTranslation("text_minutes")).toString()
                    } else {
                        sb.append(timeDiffInSeconds).append(" ")
                            .append(viewModel.getTranslation("text_seconds")).toString()
                    }
                }
            }
            convertViewBinding.dateLabel.text = timeDiff
            convertViewBinding.descriptionLabel.setText(
                viewModel.getTranslation(
                    sensorAlert.description
                )
            )
            convertViewBinding.valueLabel.text =
                String.format("%s %s", sensorAlert.value, sensorAlert.unit)
            // Sensor codes "temp" and "a" map to the temperature icon, "h" to humidity and "light"
            // to light. Any other code, or a null one, sets no icon here.
            if (sensorAlert.sensor != null) {
                when (sensorAlert.sensor) {
                    "temp", "a" -> convertViewBinding.iconLabel
                        .setBackgroundResource(R.drawable.ic_temperature)

                    "h" -> convertViewBinding.iconLabel
                        .setBackgroundResource(R.drawable.ic_humidity)

                    "light" -> convertViewBinding.iconLabel
                        .setBackgroundResource(R.drawable.ic_light)
                }
            }
            // Listeners are set again on every getView call. This replaces the ones from a
            // recycled row's earlier position, so each listener captures the alert now shown in
            // the row.
            convertViewBinding.showOnMapLayout.setOnClickListener { view: View? ->
                if (STConfig.isChina()) {
                    Toast.makeText(
                        this@STAlertListActivity, "No maps available!!",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val i =
                        Intent(
                            this@STAlertListActivity,
                            STAlertMapsActivity::class.java
                        )
                    // The alert entity is passed as an extra, so the map screen can open on this
                    // specific alert, followed by the modal open transition.
                    i.putExtra("extra_sensor_alert_info", sensorAlert)
                    startActivity(i)
                    overridePendingTransitionCompatModalOpen(this@STAlertListActivity)
                }
            }
            // Asks for confirmation before clearing. Tapping No only closes the dialog.
            convertViewBinding.clearAlertLayout.setOnClickListener { view: View? ->
                STAlertDialog.Builder(
                    this@STAlertListActivity
                )
                    .setTitle(viewModel.getTranslation("clear_the_alert_text"))
                    .setMessage(viewModel.getTranslation("sure_to_clear_alert_text"))
                    .setPositiveButton(
                        STLabelProvider.getInstance().getStringValue("yes_text")
                    ) {
                        // Changes the status on the entity the row is showing, saves it through
                        // updateAlert, and then reloads all alerts. The reload drops whatever
                        // filter was active, but the filter button highlight is not changed.
                        sensorAlert.status = "cleared"
                        viewModel.updateAlert(sensorAlert)
                        viewModel.loadAlerts()
                    }
                    .setNegativeButton(
                        STLabelProvider.getInstance().getStringValue("no_text")
                    ) { }
                    .create()
                    .show()
            }
            return convertViewBinding.root
        }
    }

    /**
     * Receives the new-alert broadcast that the activity registers for. The action is checked
     * again before calling loadAlerts, which brings back the unfiltered list without updating the
     * filter buttons.
     */
    private inner class STAlertBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            Log.d("STAlertListActivity", "onReceive: receive intent from alert")
            if (intent.action == "com.fenvitix.single.sensor.NEW_ALERT_STORED_INTENT_FILTER") {
                viewModel.loadAlerts()
            }
        }
    }
}
