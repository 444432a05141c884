package com.fenvitix.single.data.model.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One selectable booking location (terminal); passed back as the "extra_booking_location" extra.
 */
@Parcelize
class STBookingLocationInfo(var name: String, var isSelected: Boolean) : Parcelable
