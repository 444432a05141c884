/*
 * Holds a password change request; eventDt is stamped when the object is built.
 */
package com.fenvitix.single.data.model.password

import com.google.gson.annotations.Expose
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.utils.STDateUtils

class STChangePasswordInfo {
    @Expose
    var _id: String? = null

    @Expose
    var username: String? = null

    @Expose
    var oldpassword: String? = null

    @Expose
    var password: String? = null

    var confirmPassword: String? = null
    @Expose
    var eventDt: STEventDate = STDateUtils.getEventDate()
}
