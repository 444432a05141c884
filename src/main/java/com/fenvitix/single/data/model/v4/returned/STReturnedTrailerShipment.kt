package com.fenvitix.single.data.model.v4.returned

import android.os.Parcelable
import com.fenvitix.single.data.model.date.STEventDate
import kotlinx.parcelize.Parcelize

/**
 * Data class representing a returned trailer shipment in the Sensor Transport single system.
 * Implements the Parcelable interface to allow the class to be passed between Android components.
 * @property _id The unique identifier of the shipment.
 * @property shipment The reference to the shipment.
 * @property shipmentNumber The number of the shipment.
 * @property qty The quantity of the shipment.
 * @property reason The reason for the return of the shipment.
 * @property user The user who returned the shipment.
 * @property eventDt The event date of the shipment.
 * @property src The source value of the shipment.
 * @property userInfo Information about the user who returned the shipment.
 *
 */
@Parcelize
data class STReturnedTrailerShipment(
    val _id: String,
    val shipment: String,
    val shipmentNumber: String,
    val qty: Int = 0,
    val reason: String? = null,
    val user: String? = null,
    val eventDt: STEventDate? = null,
    var src: String? = null,
    var userInfo: STReturnedTrailerUser? = null
) : Parcelable
