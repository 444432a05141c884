package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfig

/**
 * The company's app configuration profiles, kept by STSettingPreference.storeSelfConfig.
 */
class STCompanyInfoResponse {
    var status: Int? = 0
    var success: Boolean? = false
    var appConfig: ArrayList<STSelfConfig>? = null
}
