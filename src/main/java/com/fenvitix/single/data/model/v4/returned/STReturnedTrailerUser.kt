package com.fenvitix.single.data.model.v4.returned

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *
 * Data class representing a returned trailer user in the Sensor Transport single system.
 * Implements the Parcelable interface to allow the class to be passed between Android components.
 * @property name The name of the user.
 * @property avatarS3 The avatar of the user.
 * @property phone The phone number of the user.
 *
 */
@Parcelize
data class STReturnedTrailerUser(
    val name: String,
    val avatarS3: String?,
    val phone: String
) : Parcelable
