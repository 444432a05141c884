/*
 * Holds the flat set of ticket fields for the help desk, and each private field is mapped by
 * SerializedName to the JSON key that Gson writes in toJson. create fills them from a support
 * payload. It copies fixed values from STSupportHubspotTixDefaultProperty, takes priority,
 * subject, content, category and role from helper methods on the payload, and uses "N/A" for
 * missing user details. The Parcel constructor reads 18 strings in exactly the order writeToParcel
 * writes them, so adding or reordering a field means changing both lists together.
 */
package com.fenvitix.single.data.model.v4.support.hubspot

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.fenvitix.single.data.remote.model.payload.STSupportPayload

class STSupportHubspotTixProperties : Parcelable {

    /**
     * Every field is private and nullable. Gson reaches the fields by reflection, and with its
     * default settings it leaves a null field out of the JSON.
     */
    @SerializedName("hs_pipeline")
    private var hsPipeline: String? = null

    @SerializedName("hs_pipeline_stage")
    private var hsPipelineStage: String? = null

    @SerializedName("hs_ticket_priority")
    private var hsTicketPriority: String? = null

    @SerializedName("hubspot_owner_id")
    private var hubspotOwnerId: String? = null

    @SerializedName("subject")
    private var subject: String? = null

    @SerializedName("version")
    private var version: String? = null

    @SerializedName("trouble_area")
    private var troubleArea: String? = null

    @SerializedName("content")
    private var content: String? = null

    @SerializedName("agent_or_trucking_co_name")
    private var agentOrTruckingCoName: String? = null

    @SerializedName("driver_name")
    private var driverName: String? = null

    @SerializedName("platform_or_os")
    private var platformOrOS: String? = null

    @SerializedName("source_type")
    private var sourceType: String? = null

    @SerializedName("user_email_address")
    private var userEmailAddress: String? = null

    @SerializedName("user_phone_number")
    private var userPhoneNumber: String? = null

    @SerializedName("service_product")
    private var serviceProduct: String? = null

    @SerializedName("hs_ticket_category")
    private var category: String? = null

    @SerializedName("phone_make_and_model")
    private var phoneMakeAndModel: String? = null

    @SerializedName("role")
    private var role: String? = null


    /**
     * Used by create's apply block, and every field starts as null.
     */
    constructor()

    fun toJson(): String {
        return Gson().toJson(this)
    }

    /**
     * This order is the parcel format. Parcel reads by position and has no keys, so this list must
     * match the Parcel constructor line for line, or every later field gets the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hsPipeline)
        dest.writeString(hsPipelineStage)
        dest.writeString(hsTicketPriority)
        dest.writeString(hubspotOwnerId)
        dest.writeString(subject)
        dest.writeString(version)
        dest.writeString(troubleArea)
        dest.writeString(content)
        dest.writeString(agentOrTruckingCoName)
        dest.writeString(driverName)
        dest.writeString(platformOrOS)
        dest.writeString(sourceType)
        dest.writeString(userEmailAddress)
        dest.writeString(userPhoneNumber)
        dest.writeString(serviceProduct)
        dest.writeString(category)
        dest.writeString(phoneMakeAndModel)
        dest.writeString(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<STSupportHubspotTixProperties> {
            override fun createFromParcel(`in`: Parcel): STSupportHubspotTixProperties {
                return STSupportHubspotTixProperties(`in`)
            }

            override fun newArray(size: Int): Array<STSupportHubspotTixProperties?> {
                return arrayOfNulls(size)
            }
        }

        fun create(supportPayload: STSupportPayload): STSupportHubspotTixProperties {
            // Falls back to "N/A" when the user is null, the company is null, or the company name
            // is null.
            val company = if (supportPayload.user?.company != null)
                supportPayload.user?.company?.name ?: "N/A"
            else "N/A"

            // Each contact field falls back on its own, so a user with a name but no phone gives
            // the real name and "N/A" as the phone number.
            val driverName = supportPayload.user?.name ?: "N/A"
            val driverEmailAddress = supportPayload.user?.email ?: "N/A"
            val driverPhoneNumber = supportPayload.user?.phone ?: "N/A"

            return STSupportHubspotTixProperties().apply {
                // Pipeline, stage, owner, trouble area, platform, source type and service product
                // are constants, so every ticket built here shares them.
                this.hsPipeline = STSupportHubspotTixDefaultProperty.HS_PIPELINE_DEFAULT
                this.hsPipelineStage = STSupportHubspotTixDefaultProperty.HS_PIPELINE_STAGE_DEFAULT
                this.hsTicketPriority = supportPayload.hsTixPriority()
                this.hubspotOwnerId = STSupportHubspotTixDefaultProperty.HS_OWNER_ID
                this.subject = supportPayload.supportTitle()
                this.version = supportPayload.app.version
                this.troubleArea = STSupportHubspotTixDefaultProperty.HS_TROUBLE_AREA_DEFAULT
                this.content = supportPayload.hsDescription()
                this.agentOrTruckingCoName = company
                this.driverName = driverName
                this.platformOrOS = STSupportHubspotTixDefaultProperty.HS_PLATFORM_OR_OS
                this.sourceType = STSupportHubspotTixDefaultProperty.HS_SOURCE_TYPE
                this.userEmailAddress = driverEmailAddress
                this.userPhoneNumber = driverPhoneNumber
                this.serviceProduct = STSupportHubspotTixDefaultProperty.HS_SERVICE_PRODUCT
                this.category = supportPayload.hsTixCategory()
                // Joins model and name with " - ", so model "Pixel 7" and name "panther" give
                // "Pixel 7 - panther". A null part would print as the text null.
                this.phoneMakeAndModel = String.format("%s - %s",supportPayload.device.model,supportPayload.device.name)
                this.role = supportPayload.hsTixRole()
            }
        }

    }

    /**
     * Reached through CREATOR, and it rebuilds the fields in the same positional order that
     * writeToParcel uses.
     */
    protected constructor(`in`: Parcel) {
        hsPipeline = `in`.readString()
        hsPipelineStage = `in`.readString()
        hsTicketPriority = `in`.readString()
        hubspotOwnerId = `in`.readString()
        subject = `in`.readString()
        version = `in`.readString()
        troubleArea = `in`.readString()
        content = `in`.readString()
        agentOrTruckingCoName = `in`.readString()
        driverName = `in`.readString()
        platformOrOS = `in`.readString()
        sourceType = `in`.readString()
        userEmailAddress = `in`.readString()
        userPhoneNumber = `in`.readString()
        serviceProduct = `in`.readString()
        category = `in`.readString()
        phoneMakeAndModel = `in`.readString()
        role = `in`.readString()
    }
}
