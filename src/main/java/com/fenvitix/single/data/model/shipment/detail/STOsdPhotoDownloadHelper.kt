/*
 * Pairs a name with a flag saying whether it was downloaded.
 */
package com.fenvitix.single.data.model.shipment.detail

data class STOsdPhotoDownloadHelper(var name:String, var downloaded:Boolean)
