/*
 * Plain data holder for an app's origin, version and id, all nullable.
 */
package com.fenvitix.single.data.model.login

data class STApp (var appFrom : String? = null, var appVersion : String? = null, var appId : String? = null)
