package com.fenvitix.single.data.model.v4.notify

/**
 * Actions offered on the notify screen.
 */
enum class STNotifyActionType {
    callConsignee, portAppointment, upgradeService, reportStatus
}
