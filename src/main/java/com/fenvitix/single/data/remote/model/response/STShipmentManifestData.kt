/*
 * Bundles a manifest number with its shipment manifests, user and app configs and a config id, and
 * can serialise them to JSON.
 */
package com.fenvitix.single.data.remote.model.response

import com.google.gson.Gson
import com.fenvitix.single.data.model.sss.config.STAppConfig
import com.fenvitix.single.data.model.user.STUserConfig

data class STShipmentManifestData (
    var manifestNbr: String,
    var manifests: List<STShipmentManifest>,
    var usrCfg: STUserConfig,
    var appCfg: STAppConfig,
    var cfgId: String
){
    /**
     * Builds a new Gson on each call and serialises every field.
     */
    fun getJson() : String {
        return Gson().toJson(this)
    }
}
