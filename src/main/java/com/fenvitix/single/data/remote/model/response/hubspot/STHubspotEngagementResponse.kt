/*
 * Holds a HubSpot engagement response as four mutable, nullable parts: the engagement itself, its
 * associations, its attachment list and its metadata. Each part stays null until it is set.
 */
package com.fenvitix.single.data.remote.model.response.hubspot

import com.fenvitix.single.data.model.v4.support.hubspot.STHubspotAssociations
import com.fenvitix.single.data.model.v4.support.hubspot.STHubspotAttachment
import com.fenvitix.single.data.model.v4.support.hubspot.STHubspotEngagement
import com.fenvitix.single.data.model.v4.support.hubspot.STHubspotMetadata

class STHubspotEngagementResponse {
    var engagement: STHubspotEngagement? = null

    var associations: STHubspotAssociations? = null

    var attachments: List<STHubspotAttachment>? = null

    var metadata: STHubspotMetadata? = null
}
