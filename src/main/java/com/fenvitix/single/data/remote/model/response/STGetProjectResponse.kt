/*
 * Extends STGenericResponse, inheriting status, success, msg and phone, and adds projects, user
 * config, app config and shipment counts.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.sss.config.STAppConfig
import com.fenvitix.single.data.model.user.STUserConfig
import com.fenvitix.single.data.model.v4.stager.STProjectMaster

class STGetProjectResponse : STGenericResponse() {
    var projects: List<STProjectMaster>? = null
    var usrCfg: STUserConfig? = null
    var appConfig: STAppConfig? = null
    var shipment : STGetProjectResponseShipment? = null
}
