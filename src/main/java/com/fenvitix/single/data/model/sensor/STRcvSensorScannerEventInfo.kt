package com.fenvitix.single.data.model.sensor

import com.fenvitix.single.data.model.date.STEventDate

/**
 * RCV 센서 발생 이벤트 관련 정보 데이터 모델
 */
data class STRcvSensorScannerEventInfo(
    var evtName: String,
    var shipmentId: String,
    var lat: String,
    var lon: String,
    var macAddr: String,
    var evtDate: STEventDate
)
