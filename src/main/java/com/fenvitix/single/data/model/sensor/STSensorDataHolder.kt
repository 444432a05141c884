/*
 * Plain mutable holder of sensor readings already formatted as text, plus an Int battery icon
 * value; every field starts as null or 0.
 */
package com.fenvitix.single.data.model.sensor

class STSensorDataHolder {


    // Sensor Data
    var rssiText: String? = null
    var batteryText: String? = null
    var temperatureText: String? = null

    // 온도 정수부/소수부 분리
    var temperatureMainText: String? = null
    var temperatureDecimalText: String? = null

    var humidityText: String? = null
    var lightText: String? = null
    var statusText: String? = null

    // Sensor Status
    var batteryResourceIcon: Int = 0
}
