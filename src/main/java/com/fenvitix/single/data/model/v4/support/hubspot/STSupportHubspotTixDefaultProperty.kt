/*
 * Holds default HubSpot ticket property values as mutable static fields that Java can read and
 * replace. create in STHubspotEngagementPayload parses HS_OWNER_ID as an Int.
 */
package com.fenvitix.single.data.model.v4.support.hubspot

object STSupportHubspotTixDefaultProperty {
    @JvmField var HS_OWNER_ID = "00000000"
    @JvmField var HS_PLATFORM_OR_OS = "Android"
    @JvmField var HS_SOURCE_TYPE = "PHONE"
    @JvmField var HS_SERVICE_PRODUCT = "SenTra App"
    @JvmField var HS_TROUBLE_AREA_DEFAULT = "Other"
    @JvmField var HS_CATEGORY_DEFAULT = "GENERAL_INQUIRY"
    @JvmField var HS_ROLE_DEFAULT_DEFAULT = "Other"
    @JvmField var HS_PIPELINE_STAGE_DEFAULT = "1"
    @JvmField var HS_PIPELINE_DEFAULT = "0"
}
