/*
 * User details holder whose three fields are all nullable and default to null.
 */
package com.fenvitix.single.data.remote.model.payload

data class STChangeLogUserInfo(var name: String? = null,
                               var avatar3: String? = null,
                               var phone: String? = null)
{}
