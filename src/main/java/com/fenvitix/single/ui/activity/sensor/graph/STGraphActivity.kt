/*
 * Shows one sensor's readings as a line chart, with labels for today's ping count, today's alert
 * count and the last ping time. onCreate registers the activity as graph listener on the
 * STTzScanHandler instance and copies the temperature, humidity and light lists from the intent's
 * wrapper into the view model. It then wires the observers, styles the chart, fills the labels and
 * requests temperature entries. The chart is redrawn whenever the view model's chartLiveData
 * emits, and button events restyle the toggles. Each scan result goes to the view model and
 * rebuilds all three labels, and onDestroy clears the listener.
 */
package com.fenvitix.single.ui.activity.sensor.graph

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.TZONE.Bluetooth.Temperature.Model.Device
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sensor.STGraphDataWrapper
import com.fenvitix.single.handler.STTzScanHandler
import com.fenvitix.single.pref.STShareDataUtils
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityGraphBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class STGraphActivity :
    STBaseActivity<STGraphViewModel, ActivityGraphBinding>(),
    STTzScanHandler.STTzScanHandlerGraphListener {
    override fun getLayoutRes(): Int = R.layout.activity_graph

    /**
     * Remembers the LiveData that is observed now, so each setup call can detach its observers
     * before subscribing to a fresh source; otherwise every scan result would stack another
     * observer on the old one.
     */
    private var numPingLiveData: LiveData<*>? = null
    private var numAlertLiveData: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.appBackground)
        super.onCreate(savedInstanceState)
        val app = STMainApplication.getInstance()
        app.addActivity(this)

        dataBinding!!.viewModel = viewModel

        // The handler comes from getInstance and keeps this listener, which is why onDestroy sets
        // it back to null.
        STTzScanHandler.getInstance(this).setGraphListener(this)

        // When the extra exists, the wrapper and all three of its lists are unwrapped with !!, so
        // a wrapper of another type or a null list throws here.
        if (intent.hasExtra("graph_data_wrapper")) {
            // From API 34 the typed overload is used; older versions use the untyped call with a
            // safe cast, which yields null for any other Parcelable.
            val wrapper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra("graph_data_wrapper", STGraphDataWrapper::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("graph_data_wrapper") as? STGraphDataWrapper
            }

            viewModel!!.temperatureData.addAll(wrapper!!.temperatureData!!)
            viewModel!!.humidityData.addAll(wrapper.humidityData!!)
            viewModel!!.lightData.addAll(wrapper.lightData!!)
        }

        observeChartData()
        observeViewModelEvent()
        setupChart()
        setupLastPingLabel()
        setupNumPingLabel()
        setupNumAlertLabel()
        viewModel!!.setupChartEntriesFor("temperature")

        STUtils.recordScreenView(this, this::class.java.simpleName)
    }

    private fun observeChartData() {
        val chartLiveData = viewModel!!.chartLiveData
        // Null emissions are skipped, so the chart keeps its last data.
        chartLiveData.observe(this) {
            it?.let {
                setupChartData(it.entries, it.labels)
            }
        }
    }

    private fun observeViewModelEvent() {
        val singleLiveEvent = viewModel!!.singleLiveEvent
        // Events whose data is null are ignored, and values outside these four cases do nothing.
        singleLiveEvent.observe(this) {
            it.data?.let {
                when (it) {
                    ST.SensorGraphEvent.onBackButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    ST.SensorGraphEvent.onTemperatureButtonCLicked -> onTemperatureButtonClicked()
                    ST.SensorGraphEvent.onHumidityButtonClicked -> onHumidityButtonClicked()
                    ST.SensorGraphEvent.onLightButtonClicked -> onLightButtonClicked()
                }
            }
        }
    }

    /**
     * Styling only, with no data: both Y axes and the legend are hidden and the description is
     * empty. The 250 ms ease-in Y animation is set up once here.
     */
    private fun setupChart() {
        val mChart = dataBinding!!.includedLayout.chartView
        mChart.setDescription("")
        mChart.setDrawGridBackground(false)
        mChart.legend.textColor = Color.WHITE
        val leftAxis = mChart.axisLeft
        leftAxis.apply {
            enableGridDashedLine(10f, 10f, 0f)
            textColor = Color.WHITE
            setDrawLimitLinesBehindData(true)
        }
        mChart.axisRight.textColor = Color.WHITE
        mChart.xAxis.textColor = Color.WHITE
        mChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        mChart.xAxis.setDrawGridLines(false)
        mChart.axisLeft.setDrawGridLines(false)
        mChart.axisRight.setDrawGridLines(false)
        mChart.axisLeft.isEnabled = false
        mChart.axisRight.isEnabled = false
        mChart.animateY(250, Easing.EasingOption.EaseInCubic)
        mChart.legend.isEnabled = false
    }

    /**
     * Builds one cubic, filled series in the accent color and pairs it with labels as the X
     * captions. Each call replaces the chart's whole data set.
     */
    private fun setupChartData(entries: ArrayList<Entry>, labels: ArrayList<String>) {
        val dataSet = LineDataSet(entries, "")
        dataSet.apply {
            setDrawCubic(true)
            setDrawFilled(true)
            setCircleColorHole(
                ContextCompat.getColor(applicationContext, R.color.colorAccent))
            setCircleColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
            color = ContextCompat.getColor(applicationContext, R.color.colorAccent)
            setValueTextColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
        }
        val lineData =
            LineData(labels, dataSet).apply {
                setValueTextColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
            }
        val chart = dataBinding!!.includedLayout.chartView
        chart.apply {
            data = lineData
            // Limits the view to six X values and scrolls so the newest six are shown; with 20
            // labels it moves to X 14. With fewer than six labels the target is negative.
            setVisibleXRangeMaximum(6f)
            moveViewToX(lineData.xValCount - 6f)
        }
    }

    private fun setupNumPingLabel() {
        // Today's date in yyyy-MM-dd with the default locale selects which ping stats are counted.
        val dateString =
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault(),
            ).format(Date())
        val liveDataNumOfPings = viewModel!!.getPingStatCountForDate(dateString)
        // The old source must lose its observers before the new one is stored, because this method
        // runs again on every scan result.
        numPingLiveData?.removeObservers(this)
        numPingLiveData = liveDataNumOfPings
        liveDataNumOfPings.observe(this) {
            if (it != null && it.isNotEmpty()) {
                val pingSize = it.size
                // Only a count that differs from the stored currentNumPing is animated and then
                // stored. An equal count is written directly, so an unchanged value does not
                // replay the count-up.
                if (pingSize != viewModel!!.currentNumPing) {
                    val label = dataBinding!!.includedLayout.pingValLabel
                    incrementLabelValue(label, pingSize)
                    viewModel!!.currentNumPing = pingSize
                } else {
                    dataBinding!!.includedLayout.pingValLabel.text =
                        pingSize.toString()
                }
            } else {
                // A null or empty list shows "0" but leaves currentNumPing as it was.
                dataBinding!!.includedLayout.pingValLabel.text = "0"
            }
        }
    }

    private fun setupNumAlertLabel() {
        val dateString =
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault(),
            ).format(Date())
        val liveDataAlert = viewModel!!.loadAlertsByDate(dateString)
        numAlertLiveData?.removeObservers(this)
        numAlertLiveData = liveDataAlert
        // A null list leaves the alert label unchanged.
        liveDataAlert.observe(this) {
            if (it != null) {
                val alertSize = it.size
                // Zero alerts are never animated and are written as "0". A new nonzero count
                // counts up and becomes currentNumAlert.
                if (alertSize != 0 && viewModel!!.currentNumAlert != alertSize) {
                    val label = dataBinding!!.includedLayout.alertValLabel
                    incrementLabelValue(label, alertSize)
                    viewModel!!.currentNumAlert = alertSize
                } else {
                    dataBinding!!.includedLayout.alertValLabel.text =
                        alertSize.toString()
                }
            }
        }
    }

    // Counts the label up from 1 to maxVal over roughly 400 ms
    @SuppressLint("SetTextI18n")
    private fun incrementLabelValue(
        label: TextView,
        maxVal: Int,
    ) {
        // The first tick comes after 100 ms, and each later step waits 400 / maxVal ms in integer
        // division. For maxVal 8 that is 50 ms per step, and above 400 the delay is 0. When maxVal
        // is 0 or less, the first check fails, so nothing is shown and no division runs.
        var t = 1
        // The no-argument Handler binds to the looper of the calling thread. That is the main
        // thread here, because callers run from LiveData observers.
        val handler = Handler()
        handler.postDelayed(
            object : Runnable {
                override fun run() {
                    if (t <= maxVal) {
                        label.text = t.toString()
                        handler.postDelayed(this, (400 / maxVal).toLong())
                        t++
                    }
                }
            },
            100,
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setupLastPingLabel() {
        // The stored timestamp is parsed with the standard date-time format and then reformatted
        // with the ping-stat format for display.
        val lastUpdatedSensorData =
            STShareDataUtils.getSharedStringData(
                applicationContext,
                "SENSOR_TRANSPORT_SP",
                "last_updated_sensor_data",
            )
        val standardDF = STDateUtils.getStandardDateTimeFormat()
        val newDF = STDateUtils.getPingStatDateFormat()
        if (lastUpdatedSensorData != null && lastUpdatedSensorData.isNotEmpty()) {
            try {
                val date = standardDF.parse(lastUpdatedSensorData)
                val sensorStateDateStr = date?.let { newDF.format(it) }.toString()
                val label = dataBinding!!.includedLayout.lastPingLabel
                label.text =
                    String.format(
                        "%s: %s",
                        viewModel!!.getTranslation("last_ping"),
                        sensorStateDateStr,
                    )
            } catch (e: ParseException) {
                Log.e("STGraphActivity", "setupLastPingLabel: IKT-error parsing date", e)
            }
        } else {
            // A missing or empty stored value shows "N/A" after the translated prefix.
            dataBinding!!.includedLayout.lastPingLabel.text =
                String.format(
                    "%s: N/A",
                    viewModel!!.getTranslation("last_ping"),
                )
        }
    }

    /**
     * Runs on every resume, so the screen closes as soon as it is reached on a device without
     * Bluetooth LE. A duration of 0 is Toast.LENGTH_SHORT.
     */
    override fun onResume() {
        super.onResume()
        val packageManager = packageManager
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(
                this,
                viewModel!!.getTranslation("no_ble_support_toast"),
                0,
            ).show()
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Forwards the device to the view model first, then rebuilds the three labels; each rebuild
     * swaps in fresh ping and alert sources.
     */
    override fun onScanResult(device: Device) {
        viewModel!!.onSensorScanUpdate(device)
        setupLastPingLabel()
        setupNumPingLabel()
        setupNumAlertLabel()
    }

    /**
     * Marks temperature as selected and resets the other two toggles to their normal drawables.
     */
    private fun onTemperatureButtonClicked() {
        dataBinding!!.apply {
            includedLayout.temperatureButton.setBackgroundResource(R.drawable.far_left_toggle_selected_bg)
            includedLayout.humidityButton.setBackgroundResource(R.drawable.middle_toggle_normal_bg)
            includedLayout.lightButton.setBackgroundResource(R.drawable.far_right_toggle_normal_bg)
        }
    }

    private fun onHumidityButtonClicked() {
        dataBinding!!.apply {
            includedLayout.temperatureButton.setBackgroundResource(R.drawable.far_left_toggle_normal_bg)
            // The selected humidity state is a flat accent color rather than a drawable, unlike
            // the two outer buttons.
            includedLayout.humidityButton.setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.colorAccent,
                ),
            )
            includedLayout.lightButton.setBackgroundResource(R.drawable.far_right_toggle_normal_bg)
        }
    }

    /**
     * Marks light as selected and resets temperature and humidity to their normal drawables.
     */
    private fun onLightButtonClicked() {
        dataBinding!!.apply {
            includedLayout.temperatureButton.setBackgroundResource(R.drawable.far_left_toggle_normal_bg)
            includedLayout.humidityButton.setBackgroundResource(R.drawable.middle_toggle_normal_bg)
            includedLayout.lightButton.setBackgroundResource(R.drawable.far_right_toggle_selected_bg)
        }
    }

    override fun onDestroy() {
        // The listener is cleared before super.onDestroy, so the handler no longer calls into this
        // activity once it is destroyed.
        STTzScanHandler.getInstance(this).setGraphListener(null)
        super.onDestroy()
    }

    /**
     * Supplies the STGraphViewModel class to the base activity, which types the viewModel used
     * throughout.
     */
    override fun getViewModel(): Class<STGraphViewModel> = STGraphViewModel::class.java
}
