/*
 * Pairs a user ID string with a token string, without Parcelable support.
 */
package com.fenvitix.single.data.model.user

data class STUserToken(var userId: String, var token: String)
