/*
 * Plain data holder describing a device by key, name, type and version.
 */
package com.fenvitix.single.data.model.login

data class STDevice (var identifyKey : String? = null, var deviceName : String? = null,
                     var deviceType : String? = null, var version : String? = null)
