package com.fenvitix.single.data.remote

import com.fenvitix.single.utils.STSystemUtils

object STPortalApi {

    /**
     * The portal base URL, from the system property "st.portal.baseUrl" (default: this machine, as
     * STApi); publishedBaseUrl keeps the hosts the builds were made for and is not called.
     */
    fun baseUrl(): String = System.getProperty("st.portal.baseUrl", STApi.DEFAULT_BASE_URL)

    /**
     * DMO and DEV builds both use the test host; every other build uses production.
     */
    private fun publishedBaseUrl(): String {
        // Check if we are in development mode
        return if (STSystemUtils.isDMO() || STSystemUtils.isDEV()) {
            "https://api-portal-test.portal.example"
        } else {
            // Check if we are in production mode
            "https://api-portal.portal.example"
        }
    }

}
