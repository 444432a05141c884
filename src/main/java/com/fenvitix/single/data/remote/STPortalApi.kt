package com.fenvitix.single.data.remote

import com.fenvitix.single.utils.STSystemUtils

object STPortalApi {

    /**
     * DMO and DEV builds both use the test host; every other build uses production.
     */
    fun baseUrl(): String {
        // Check if we are in development mode
        return if (STSystemUtils.isDMO() || STSystemUtils.isDEV()) {
            "https://api-portal-test.portal.example"
        } else {
            // Check if we are in production mode
            "https://api-portal.portal.example"
        }
    }

}
