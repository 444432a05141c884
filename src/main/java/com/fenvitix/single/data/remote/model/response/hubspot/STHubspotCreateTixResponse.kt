package com.fenvitix.single.data.remote.model.response.hubspot

/**
 * The ticket Hubspot created; id is the ticket id.
 */
class STHubspotCreateTixResponse {
    var id: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var archived: Boolean? = false
}
