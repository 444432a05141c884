/*
 * Holds self-assignment request data, and eventDt defaults to a fresh event date at each
 * construction unless a caller supplies one.
 */
package com.fenvitix.single.data.remote.model.payload

import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

class STSelfAssignPayload(var role: String?, var reference: String?, var driverId: String?, var eventDt: STEventDate = STDateUtils.getEventDate())
