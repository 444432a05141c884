/*
 * Routes pod list taps: item, upload and image taps pass the photo entity, while file image and
 * email taps pass only a path.
 */
package com.fenvitix.single.ui.v4.callback

import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity

interface STPodExplorerListAdapterCallback {
    fun onPodItemClicked(pod: STShipmentPhotoEntity)
    fun onPodUploadButtonClicked(pod: STShipmentPhotoEntity)
    fun onPodImageClicked(pod: STShipmentPhotoEntity)
    fun onFileImageClicked(path: String)
    fun onFileSendEmailClicked(path: String)
}
