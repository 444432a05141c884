/*
 * Backs an AR distance measurement screen. It supplies button texts, node colors and the
 * start/stop button drawable, emits one-shot events for button taps, and formats measured
 * distances. `isMeasuring` selects between the start and stop label and background.
 * `measurementText` converts a raw value into the unit held in `arMeasurementInfo`, stores the
 * converted distance back there, and returns the display string. `arMeasurementInfo` must be set
 * before either conversion method is called.
 */
package com.fenvitix.single.ui.v4.activity.meas

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.dimension.STArMeasurementInfo
import com.fenvitix.single.data.model.v4.step.dimension.STDimensionUom
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.Locale
import javax.inject.Inject

class STArMeasurementViewModel @Inject constructor() : STBaseViewModel() {
    var arMeasurementInfo: STArMeasurementInfo? = null
    val hints: List<String> = STHintsProvider.provideArMeasurementHints()
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.ArMeasurementEvent>>()

    /**
     * Both `getStartStopButtonText` and `getStartStopButtonBackground` read this flag, so changing
     * it switches the label and the drawable together.
     */
    var isMeasuring: Boolean = false

    companion object {
        private const val TAG = "STArMeasurementViewModel"
        const val ENABLE_NODES_COLORING = false
    }

    override fun getCloseButtonText() = getTranslation("close_text")
    fun getClearButtonText() = getTranslation("clear_text_btn")
    override fun getDoneButtonText() = getTranslation("done")

    fun getStartStopButtonText() = getTranslation(if (isMeasuring) "stop" else "start_text")
    /**
     * The start, end and line nodes all return the same color.
     */
    fun startNodeColor() = R.color.arGenericNodeColor
    fun endNodeColor() = R.color.arGenericNodeColor
    fun lineNodeColor() = R.color.arGenericNodeColor
    fun getStartStopButtonBackground() = if (isMeasuring) R.drawable.ripple_effect_ar_stop_button else R.drawable.ripple_effect_ar_start_button

    fun onCloseButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ArMeasurementEvent.onCloseButtonClicked)
    }

    fun onCClearButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ArMeasurementEvent.onClearButtonClicked)
    }

    fun onDoneButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ArMeasurementEvent.onDoneButtonClicked)
    }

    fun onStartStopButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ArMeasurementEvent.onStartStopButtonClicked)
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ArMeasurementEvent.onHelpButtonClicked)
    }

    /**
     * The factors imply the input is in meters. For example, 1.5 gives 150.0 for `cm`, 59.055 for
     * `inch` and 4.9215 for `feet`. A null or other unit leaves the value unchanged.
     */
    fun convertMeasurementValue(value: Double): Double {
        var conversionVal = 1.0
        if (arMeasurementInfo!!.uom != null) {
            conversionVal *= when (arMeasurementInfo!!.uom) {
                STDimensionUom.cm -> 100.0
                STDimensionUom.inch -> 39.37
                STDimensionUom.feet -> 3.281
                else -> 1.0
            }
        }

        return conversionVal * value
    }

    fun measurementText(value: Double): String {
        val convertedVal = convertMeasurementValue(value)
        // This side effect keeps the last formatted distance, already converted, in
        // `arMeasurementInfo`.
        arMeasurementInfo!!.distance = convertedVal

        // The default locale may print a comma separator, for example "150,00".
        val measurementVal = String.format(Locale.getDefault(), "%.2f", convertedVal)
        // The "meter" fallback matches the 1.0 factor used when no unit is set.
        val measurementUom = if (arMeasurementInfo?.uom != null) {
            arMeasurementInfo!!.uom!!.displayName
        }else {
            "meter"
        }

        // For example, 1.5 with `cm` gives "150.00", then the unit's `displayName`, then
        // "(Approximate)".
        return String.format("%s %s (Approximate)", measurementVal, measurementUom)
    }
}
