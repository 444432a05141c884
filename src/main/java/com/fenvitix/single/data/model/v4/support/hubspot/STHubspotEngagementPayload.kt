/*
 * Assembles the body of a HubSpot engagement request from an engagement, its associations,
 * attachments and a metadata block, and serializes the whole tree with Gson. Every part is
 * optional. writeToParcel writes a presence int before each part and writes nested objects inline
 * through their own writeToParcel, so the nested Creator must call each part's CREATOR in that
 * same order. The create factory links the given ticket ids to a note describing a Jira issue.
 */
package com.fenvitix.single.data.model.v4.support.hubspot

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse

class STHubspotEngagementPayload(
        var engagement: STHubspotEngagement? = null,
        var associations: STHubspotAssociations? = null,
        var attachments: List<STHubspotAttachment>? = null,
        var metadata: STHubspotMetadata? = null
): Parcelable {

    fun toJson(): String {
        val gson =  Gson()
        return  gson.toJson(this)
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (engagement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            engagement!!.writeToParcel(parcel,flags)
        }
        if (associations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            associations!!.writeToParcel(parcel, flags)
        }
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is stored as its size followed by each element; for two attachments the
            // sequence is 1, 2, then both elements back to back.
            parcel.writeInt(attachments!!.size)
            for (element in attachments!!) {
                element.writeToParcel(parcel, flags)
            }
        }
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata!!.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<STHubspotEngagementPayload> {
        override fun createFromParcel(parcel: Parcel): STHubspotEngagementPayload {
            val engagement: STHubspotEngagement?
            if (parcel.readInt() == 0) {
                engagement = null
            } else {
                engagement = STHubspotEngagement.CREATOR.createFromParcel(parcel)
            }
            val associations: STHubspotAssociations?
            if (parcel.readInt() == 0) {
                associations = null
            } else {
                associations = STHubspotAssociations.CREATOR.createFromParcel(parcel)
            }
            val attachments: ArrayList<STHubspotAttachment>?
            if (parcel.readInt() == 0) {
                attachments = null
            } else {
                val arrSize = parcel.readInt()
                attachments = arrayListOf()
                // With arrSize 0 the range 0..-1 is empty, so an empty list comes back as an empty
                // list, not null.
                for (i in 0..arrSize-1) {
                    attachments.add(STHubspotAttachment.CREATOR.createFromParcel(parcel))
                }
            }
            val metadata: STHubspotMetadata?
            if (parcel.readInt() == 0) {
                metadata = null
            } else {
                metadata = STHubspotMetadata.CREATOR.createFromParcel(parcel)
            }
            return STHubspotEngagementPayload(engagement, associations, attachments, metadata)
        }

        override fun newArray(size: Int): Array<STHubspotEngagementPayload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

        @JvmStatic
        fun create(tixIds: List<Int>?, jiraIssueResponse: STJiraCreateIssueResponse): STHubspotEngagementPayload {
            // The three details are separated by <br> HTML line breaks, and the link is built by
            // appending the issue key to a fixed browse address.
            val txtJiraInfo = "JIRA issue ID: ${jiraIssueResponse.id}" +
                    "<br>JIRA issue key: ${jiraIssueResponse.key}" +
                    "<br>JIRA issue link: https://issues.example/browse/${jiraIssueResponse.key}"
            // HS_OWNER_ID is a mutable string parsed on every call, so it must hold digits that
            // fit an Int or toInt throws NumberFormatException.
            val engagement = STHubspotEngagement(true, STSupportHubspotTixDefaultProperty.HS_OWNER_ID.toInt(), "NOTE")
            val associations = STHubspotAssociations(tixIds)
            // An empty list, not null, so the payload parcels a presence flag plus a size of 0 and
            // Gson emits an empty array.
            val attachments = arrayListOf<STHubspotAttachment>()
            val metadata = STHubspotMetadata(txtJiraInfo)
            return STHubspotEngagementPayload(engagement, associations, attachments, metadata)
        }
    }
}
