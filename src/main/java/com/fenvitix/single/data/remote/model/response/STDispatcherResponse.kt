/*
 * Groups dispatcher data: shipment dispatch entities, dispatch drivers and the user's config.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.user.STUserConfig

class STDispatcherResponse {
    /**
     * Both lists start empty, but their types stay nullable, so readers still need a null check.
     */
    var shpts : List<STShipmentDispatchEntity>? = ArrayList()
    var drvs : List<STDispatchDriverEntity>? = ArrayList()
    var usrCfg : STUserConfig? = null
}
