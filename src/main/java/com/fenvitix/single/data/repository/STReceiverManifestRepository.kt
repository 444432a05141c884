/*
 * Loads a shipment manifest from the API, keeps it through STShipmentUtils, and changes the
 * received flags in that stored copy. fetchShipmentManifest returns the raw response and stores
 * nothing. updateManifest works only on the stored data and never calls the API, so it changes
 * nothing until findShipmentManifest has stored a manifest.
 */
package com.fenvitix.single.data.repository

import com.fenvitix.single.data.model.user.STUserConfig
import com.fenvitix.single.data.remote.STApiService
import com.fenvitix.single.data.remote.model.response.STShipmentManifestData
import com.fenvitix.single.utils.STLoaderUtils
import com.fenvitix.single.utils.STShipmentUtils
import javax.inject.Inject

class STReceiverManifestRepository @Inject constructor(
    private val apiService: STApiService
) {
    suspend fun fetchShipmentManifest(token: String, manifestNbr: String) =
        apiService.findShipmentManifest(token, manifestNbr)

    suspend fun findShipmentManifest(token: String, manifestNbr: String): STShipmentManifestData {
        val response = apiService.findShipmentManifest(token, manifestNbr)
        // A null response or body is replaced by a default with empty strings, no manifests and
        // default configs. That default is stored too, so it replaces any manifest stored earlier.
        val shipmentManifestData = response?.body()?.data ?: STShipmentManifestData(
            "", emptyList(),
            STUserConfig(), STLoaderUtils.provideReturnedDefaultConfig(), ""
        )
        STShipmentUtils.storeShipmentManifestData(shipmentManifestData)
        return shipmentManifestData
    }

    fun updateManifest(ids: List<String>, isReceived: Boolean) {
        val shipmentManifestData = STShipmentUtils.getStoredShipmentManifestData()
        // Only manifests whose _id appears in ids get the flag. If nothing is stored, the null is
        // passed back to storeShipmentManifestData.
        shipmentManifestData?.manifests?.forEach { manifest ->
            if (ids.contains(manifest._id)) {
                manifest.isReceive = isReceived
            }
        }
        STShipmentUtils.storeShipmentManifestData(shipmentManifestData)
    }
}
