package com.fenvitix.single.utils

import com.fenvitix.single.data.model.v4.appcfg.STDateFormatSetting
import com.fenvitix.single.data.model.v4.appcfg.STGeofenceSetting
import com.fenvitix.single.data.model.v4.appcfg.dateFormatItems
import com.fenvitix.single.data.model.v4.appcfg.geofenceItems
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohStep
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Converts an STSelfConfig into visible setting items and writes edited items back. It holds no
 * state of its own.
 */
object STAppConfigConverter {

    // Splits grouped steps (comma-separated label/moh/stepCompat) into single steps
    private fun ungroupSteps(steps: List<STMohStep>): List<STMohStep> {
        val list = mutableListOf<STMohStep>()
        for (step in steps) {
            if (step.grouped) {
                val labels = step.label.split(",")
                val mohs = step.moh.split(",")
                val stepCompats = step.stepCompat.split(",")
                for (i in labels.indices) {
                    // labels decides the count, so moh and stepCompat need at least as many comma
                    // parts, or indexing throws. A label with no commas yields one step.
                    list.add(STMohStep(labels[i].trim(), mohs[i].trim(), stepCompats[i].trim()))
                }
                continue
            }
            list.add(step)
        }
        return list
    }

    /**
     * Returns only visible date-format items and fills them in place from selfCfg.
     */
    fun dateFormatConfigSettings(selfCfg: STSelfConfig): List<STDateFormatSetting> {
        val dateFormatConfigs = STDateFormatSetting.dateFormatItems().filter {
            when (it) {
                is STDateFormatSetting.STDateFormatCurrentFormatConfig -> it.visible
                is STDateFormatSetting.STDateFormatSelectionConfig -> it.visible
            }

        }


        dateFormatConfigs.forEach {
            when (it) {
                is STDateFormatSetting.STDateFormatCurrentFormatConfig -> {
                    // "APM" selects a 12-hour clock with an AM/PM marker; any other value,
                    // including empty, gives a 24-hour clock.
                    val amPmPattern = if (selfCfg.dtFormat.tm == "APM") "hh:mm a" else "HH:mm"

                    // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so a
                    // bad utcName shows GMT time rather than failing.
                    val timeZone = TimeZone.getTimeZone(selfCfg.dtFormat.utcName)

                    // Every lowercase "m" in the configured date pattern becomes "M", because
                    // SimpleDateFormat reads "m" as minutes and "M" as month; "dd/mm/yyyy" becomes
                    // "dd/MM/yyyy". Only the date part is rewritten, since the time pattern is
                    // appended after the replace, so "hh:mm a" keeps its minutes.
                    val dateFormat = SimpleDateFormat(
                        selfCfg.dtFormat.dt.replace("m", "M", false) + " " + amPmPattern,
                        Locale.getDefault()
                    )
                    dateFormat.timeZone = timeZone

                    // The preview uses the current moment, so dateTime changes on every call.
                    val time = Date()


                    it.dateTime = dateFormat.format(time)
                    it.timeZone = selfCfg.dtFormat.utcName
                }

                is STDateFormatSetting.STDateFormatSelectionConfig -> {
                    // An unknown stepCompat leaves value as it was, and the option selection below
                    // then compares against that value.
                    when (it.stepCompat) {
                        "utcName" -> {
                            it.value = selfCfg.dtFormat.utcName
                        }
                        "dt" -> {
                            it.value = selfCfg.dtFormat.dt
                        }

                        "tm" -> {
                            it.value = selfCfg.dtFormat.tm

                        }
                    }


                    // Exactly the options equal to value are selected and all others are cleared;
                    // none are selected if nothing matches.
                    it.options.forEach { option ->
                        option.selected = option.value == it.value
                    }

                }


            }

        }
        return dateFormatConfigs

    }

    /**
     * Copies edited selections into selfConfig.dtFormat. The current-format item is display-only
     * and is ignored, as is any unknown stepCompat.
     */
    fun updateDateFormatSettings(
        selfConfig: STSelfConfig,
        dateFormatSettings: List<STDateFormatSetting>
    ) {
        dateFormatSettings.forEach {
            when (it) {
                is STDateFormatSetting.STDateFormatSelectionConfig -> {
                    when (it.stepCompat) {
                        "tm" -> {
                            selfConfig.dtFormat.tm = it.value
                        }

                        "dt" -> {
                            selfConfig.dtFormat.dt = it.value
                        }
                        "utcName" -> {
                            // utcName comes from uom, with "PST" when uom is null, and the
                            // selected value goes to utcValue. Reading back sets this setting's
                            // value from utcName, not utcValue.
                            selfConfig.dtFormat.utcName = it.uom ?: "PST"
                            selfConfig.dtFormat.utcValue = it.value

                        }
                    }

                }
                is STDateFormatSetting.STDateFormatCurrentFormatConfig -> {

                }
            }
        }
    }

    /**
     * Returns only visible geofence items and fills them in place from selfCfg.
     */
    fun geofenceConfigSettings(selfCfg: STSelfConfig): List<STGeofenceSetting> {

        val geofenceSetting = STGeofenceSetting.geofenceItems().filter {
            when (it) {
                is STGeofenceSetting.STBooleanConfig -> it.visible
                is STGeofenceSetting.STNumberConfig -> it.visible
                is STGeofenceSetting.STSingleSelectionConfig -> it.visible
                is STGeofenceSetting.STSingleSelectionGeofenceTypeConfig -> it.visible
            }

        }

        geofenceSetting.forEach {
            when (it) {
                is STGeofenceSetting.STBooleanConfig -> {
                    when (it.stepCompat) {
                        "inAppGeoFence" -> {
                            it.checked = selfCfg.inAppGeoFence
                        }
                    }
                }
                is STGeofenceSetting.STNumberConfig -> {
                    when (it.stepCompat) {
                        "shipmentPingEndHr" -> {
                            it.value = selfCfg.shipmentPingEndHr
                        }

                        "pingFreq" -> {
                            it.value = selfCfg.pingFreq
                        }

                        "shipmentPingStartHr" -> {
                            it.value = selfCfg.shipmentPingStartHr
                        }
                    }
                }

                is STGeofenceSetting.STSingleSelectionConfig -> {
                    when (it.stepCompat) {
                        "distUom" -> {
                            it.value = selfCfg.distUom
                        }
                    }
                }

                is STGeofenceSetting.STSingleSelectionGeofenceTypeConfig -> {
                    when (it.stepCompat) {
                        "geofenceOption" -> {
                            // All three option groups are filled whatever option is active. They
                            // share fence fields: inner/outer and in-n-out reuse the pickup
                            // values.
                            it.value = selfCfg.fence.option
                            it.options.forEach { option ->
                                option.selected = option.value == selfCfg.fence.option
                            }


                            // Update the values of the options based on their labels
                            it.innerOuterOptions.forEach { option ->
                                when (option.labelCd) {
                                    "innerGeofence" -> option.value =
                                        selfCfg.fence.pickupArriving.toString()

                                    "outerGeofence" -> option.value =
                                        selfCfg.fence.pickupApproaching.toString()
                                }
                            }

                            // The in-n-out labels map onto the pickup fields, so they mirror the
                            // pickup values of pickup/delivery.
                            it.inAndOutOptions.forEach { option ->
                                when (option.labelCd) {
                                    "arriving" -> option.value =
                                        selfCfg.fence.pickupArriving.toString()

                                    "departing" -> option.value =
                                        selfCfg.fence.pickupDeparting.toString()

                                    "left" -> option.value = selfCfg.fence.pickupLeft.toString()

                                    "approaching" -> option.value =
                                        selfCfg.fence.pickupApproaching.toString()
                                }
                            }

                            it.pickupDeliveryOptions.forEach { option ->
                                when (option.labelCd) {
                                    "pickupDeparting" -> option.value =
                                        selfCfg.fence.pickupDeparting.toString()

                                    "deliveryArriving" -> option.value =
                                        selfCfg.fence.deliveryArriving.toString()

                                    "pickupApproaching" -> option.value =
                                        selfCfg.fence.pickupApproaching.toString()

                                    "pickupLeft" -> option.value =
                                        selfCfg.fence.pickupLeft.toString()

                                    "deliveryDeparting" -> option.value =
                                        selfCfg.fence.deliveryDeparting.toString()

                                    "pickupArriving" -> option.value =
                                        selfCfg.fence.pickupArriving.toString()

                                    "deliveryLeft" -> option.value =
                                        selfCfg.fence.deliveryLeft.toString()

                                    "deliveryApproaching" -> option.value =
                                        selfCfg.fence.deliveryApproaching.toString()
                                }

                            }


                        }
                    }
                }
            }

        }

        return geofenceSetting

    }

    /**
     * Writes edited geofence items into selfConfig. Items with an unknown stepCompat are skipped.
     */
    fun updateGeofenceSettings(
        selfConfig: STSelfConfig,
        geofenceSettings: List<STGeofenceSetting>
    ) {


        geofenceSettings.forEach {
            when (it) {
                is STGeofenceSetting.STBooleanConfig -> {
                    when (it.stepCompat) {
                        "inAppGeoFence" -> {
                            selfConfig.inAppGeoFence = it.checked

                        }
                    }

                }
                is STGeofenceSetting.STNumberConfig -> {
                    when (it.stepCompat) {
                        "shipmentPingEndHr" -> {
                            selfConfig.shipmentPingEndHr = it.value
                        }

                        "pingFreq" -> {
                            selfConfig.pingFreq = it.value
                        }

                        "shipmentPingStartHr" -> {
                            selfConfig.shipmentPingStartHr = it.value
                        }
                    }
                }

                is STGeofenceSetting.STSingleSelectionConfig -> {
                    when (it.stepCompat) {
                        "distUom" -> {
                            selfConfig.distUom = it.value
                        }
                    }

                }

                is STGeofenceSetting.STSingleSelectionGeofenceTypeConfig -> {
                    when (it.stepCompat) {
                        "geofenceOption" -> {

                            // fence.option is stored before any distance is parsed, so if a lookup
                            // or parse below throws, the option is already changed and the earlier
                            // distances may be too.
                            selfConfig.fence.option = it.value
                            // Only the option group matching the chosen fence option is written
                            // back; edits in the other groups are dropped. An unrecognised value
                            // still stores fence.option but changes no distances.
                            when (it.value) {
                                "in-n-out" -> {
                                    // first throws NoSuchElementException if no option has this
                                    // labelCd, and toLong throws NumberFormatException on an empty
                                    // or non-numeric value.
                                    selfConfig.fence.pickupApproaching =
                                        it.inAndOutOptions.first { it.labelCd == "approaching" }
                                            .value.toLong()
                                    selfConfig.fence.pickupArriving =
                                        it.inAndOutOptions.first { it.labelCd == "arriving" }
                                            .value.toLong()
                                    selfConfig.fence.pickupDeparting =
                                        it.inAndOutOptions.first { it.labelCd == "departing" }
                                            .value.toLong()
                                    selfConfig.fence.pickupLeft =
                                        it.inAndOutOptions.first { it.labelCd == "left" }
                                            .value.toLong()

                                }

                                "pickup/delivery" -> {
                                    selfConfig.fence.pickupApproaching =
                                        it.pickupDeliveryOptions.first { it.labelCd == "pickupApproaching" }
                                            .value.toLong()
                                    selfConfig.fence.pickupArriving =
                                        it.pickupDeliveryOptions.first { it.labelCd == "pickupArriving" }
                                            .value.toLong()
                                    selfConfig.fence.pickupDeparting =
                                        it.pickupDeliveryOptions.first { it.labelCd == "pickupDeparting" }
                                            .value.toLong()
                                    selfConfig.fence.pickupLeft =
                                        it.pickupDeliveryOptions.first { it.labelCd == "pickupLeft" }
                                            .value.toLong()
                                    selfConfig.fence.deliveryApproaching =
                                        it.pickupDeliveryOptions.first { it.labelCd == "deliveryApproaching" }
                                            .value.toLong()
                                    selfConfig.fence.deliveryArriving =
                                        it.pickupDeliveryOptions.first { it.labelCd == "deliveryArriving" }
                                            .value.toLong()
                                    selfConfig.fence.deliveryDeparting =
                                        it.pickupDeliveryOptions.first { it.labelCd == "deliveryDeparting" }
                                            .value.toLong()
                                    selfConfig.fence.deliveryLeft =
                                        it.pickupDeliveryOptions.first { it.labelCd == "deliveryLeft" }
                                            .value.toLong()

                                }

                                "inner/outer" -> {
                                    // Inner maps to pickupArriving and outer to pickupApproaching,
                                    // the same pairing used when the options are filled.
                                    selfConfig.fence.pickupArriving =
                                        it.innerOuterOptions.first { it.labelCd == "innerGeofence" }.value.toLong()
                                    selfConfig.fence.pickupApproaching =
                                        it.innerOuterOptions.first { it.labelCd == "outerGeofence" }.value.toLong()

                                }


                            }


                        }
                    }
                }
            }

        }

    }
}
