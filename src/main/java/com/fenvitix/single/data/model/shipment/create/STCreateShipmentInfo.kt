/*
 * Holds the form state for creating a shipment and turns it into two outputs. toTemplate dumps the
 * whole object through Gson into a template entity. toPayload hand-builds a JSON request string
 * from the fields, the stops list and references, renumbering the stops in place first. It needs
 * shipper, consignee and every stop's address to be set, or a !! throws. qty, wt and vol are
 * inserted unquoted, so null becomes JSON null and any other text must already be a valid number.
 */
package com.fenvitix.single.data.model.shipment.create

import com.google.gson.Gson
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.local.entity.shipment.STCreateShipmentTemplateEntity
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.shipment.create.item.STCreateShipmentStop
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.data.model.sss.STSssInfo

class STCreateShipmentInfo {

    var shipmentNbr: String? = null

    var customerReference: String? = null

    var driver: STDispatchDriverEntity? = null

    /**
     * Dates and times are only concatenated, never parsed: pickupStartTime "08:00:00" gives
     * pickupStartTm "<pickupDate>T08:00:00.000Z" and pickupStartDt "<pickupDate> 08:00:00".
     */
    var pickupDate: String? = null

    var pickupStartTime: String? = null

    var pickupEndTime: String? = null

    var deliveryDate: String? = null

    var deliveryStartTime: String? = null

    var deliveryEndTime: String? = null
    /**
     * Feeds the o-prefixed payload keys; its city is read with !!, so it must be non-null before
     * toPayload.
     */
    var shipper: STCreateShipmentAddress? = null

    /**
     * Feeds the d-prefixed payload keys; phoneNbr is read through !!, so a null consignee throws.
     */
    var consignee: STCreateShipmentAddress? = null

    var qty: String? = null

    /**
     * Sent under both qtyUom and loadType, unescaped.
     */
    var qtyUom: String? = null

    var wt: String? = null

    var wtUom: String? = null

    var vol: String? = null

    var volUom: String? = null
    var deliveryNotes: String? = null
    var commodity: String? = null
    var productDescription: String? = null

    //Save as Template
    var saveAsTemplate = false
    var templateName: String? = null
    var fromTemplate = false

    //ADD STOP
    var addStop = false
    /**
     * toPayload overwrites each stop's stopNbr, so numbers stored earlier are not kept.
     */
    var stops: MutableList<STCreateShipmentStop> = ArrayList()

    var eventDt: STEventDate? = null

    var references: MutableList<STShipmentReference> = ArrayList()

    /**
     * Serializes the entire object, including driver, stops and references, so the template can
     * later rebuild the full form.
     */
    fun toTemplate(): STCreateShipmentTemplateEntity {
        val json = Gson().toJson(this)

        return STCreateShipmentTemplateEntity().apply {
            setName(templateName)
            setTemplate(json)
        }
    }

    /**
     * Leaves out eventDt and references.
     */
    override fun toString(): String {
        return "STCreateShipmentInfo{shipmentNbr='$shipmentNbr', customerReference='$customerReference', driver=$driver, pickupDate='$pickupDate', pickupStartTime='$pickupStartTime', pickupEndTime='$pickupEndTime', deliveryDate='$deliveryDate', deliveryStartTime='$deliveryStartTime', deliveryEndTime='$deliveryEndTime', shipper=$shipper, consignee=$consignee, qty='$qty', qtyUom='$qtyUom', wt='$wt', wtUom='$wtUom', vol='$vol', volUom='$volUom', deliveryNotes='$deliveryNotes', commodity='$commodity', productDescription='$productDescription', saveAsTemplate=$saveAsTemplate, templateName='$templateName', fromTemplate=$fromTemplate, addStop=$addStop, stops=$stops}"
    }

    /**
     * Returns a bare "references":[...] member with no braces, so toPayload can append it as the
     * final member; an empty list gives "references":[].
     */
    val referencePayload: String get() {
        val json = Gson().toJson(references)
        return "\"references\":$json"
    }

    /**
     * The requested-time fields use fixed clock values: 15:00:00 for pickup, and 00:00:00 to
     * 23:59:59 for delivery. The stop's own times go only into the "date time" fields. Driver
     * fields become empty strings when no driver is set.
     */
    private fun getStopPayload(stop: STCreateShipmentStop): String {
        stop.apply {
            return "{" +
                    "\"rqstPickupDt\": \"${pickupDate}T15:00:00.000Z\"," +
                    "\"countryCd\": \"${stopAddress!!.countryCd}\"," +
                    "\"rqstDeliveryDt\": \"${deliveryDate}T00:00:00.000Z\"," +
                    "\"contact\": \"${esc(stopAddress!!.contactName)}\"," +
                    "\"driver\": \"${if (driver != null) driver!!._id else ""}\"," +
                    "\"pickupDtEnd\": \"$pickupDate $pickupEndTime\"," +
                    "\"status\": \"\"," +
                    "\"name\": \"${esc(stopAddress!!.name)}\"," +
                    "\"lat\": \"NAN\"," +
                    "\"lng\": \"NAN\"," +
                    "\"stopNbr\": $stopNbr," +
                    "\"isParticipant\": true," +
                    "\"loaderName\": \"\"," +
                    "\"city\": \"${esc(stopAddress!!.city)}\"," +
                    "\"locationRole\": \"\"," +
                    "\"zip\": \"${esc(stopAddress!!.zip)}\"," +
                    "\"rqstPickupEndTm\": \"${pickupDate}T15:00:00.000Z\"," +
                    "\"address\": \"${esc(stopAddress!!.address)}\"," +
                    "\"podName\": \"\"," +
                    "\"pickupDt\": \"$pickupDate $pickupStartTime\"," +
                    "\"deliveryDt\": \"$deliveryDate $deliveryStartTime\"," +
                    "\"rqstDeliveryStartTm\": \"${deliveryDate}T00:00:00.000Z\"," +
                    "\"rqstDeliveryEndTm\": \"${deliveryDate}T23:59:59.000Z\"," +
                    "\"rqstPickupStartTm\": \"${pickupDate}T15:00:00.000Z\"," +
                    "\"driverTel\": \"${if (driver != null) driver!!.phone else ""}\"," +
                    "\"deliveryDtEnd\": \"$deliveryDate $deliveryEndTime\"," +
                    "\"driverName\": \"${if (driver != null) driver!!.name else ""}\"," +
                    "\"state\": \"${esc(stopAddress!!.state)}\"," +
                    "\"country\": \"${esc(stopAddress!!.country)}\"," +
                    "\"countryCd\": \"${stopAddress!!.countryCd}\"" +
                    "}"
        }
    }

    /**
     * Kotlin's Any?.toString turns null into the text "null" before escaping, so a missing value
     * is sent as that string rather than as an empty one.
     */
    private fun esc(value: Any?): String = STSssInfo.jsonEscape(value.toString())

    //Builds the JSON payload string from this info, numbering the stops from 1
    fun toPayload(): String {
        // This local shadows the stops field; inside the loop, this.stops refers to the list.
        val stops = StringBuilder()
        var i = 1
        this.stops.forEach {
            // Numbers follow list order, so three stops become 1, 2 and 3.
            it.stopNbr = i
            stops.append(getStopPayload(it))
            // i equals the list size only at the last stop, so commas go between objects and none
            // trails; an empty list yields "stops": [].
            if (i != this.stops.size)
                stops.append(",")
            i++
        }

        val references = referencePayload


        // customerReference falls back to shipmentNbr when null or empty. driverId is an empty
        // string without a driver. The references fragment comes last, so the closing brace ends
        // the object.
        return "{\"deliveryStartTm\": \"${deliveryDate}T${deliveryStartTime}.000Z\"," +
                "\"deliveryEndDt\": \"$deliveryDate $deliveryEndTime\"," +
                "\"dTel\": \"${esc(consignee!!.phoneNbr)}\"," +
                "\"pickupStartDt\": \"$pickupDate $pickupStartTime\"," +
                "\"pickupStart\": \"$pickupDate $pickupStartTime\"," +
                "\"oCity\": \"${esc(shipper!!.city)}\"," +
                "\"qty\": $qty," +
                "\"qtyUom\": \"$qtyUom\"," +
                "\"dContact\": \"${esc(consignee?.contactName)}\"," +
                "\"deliveryStartDt\": \"$deliveryDate $deliveryStartTime\"," +
                "\"deliveryInstruction\": \"${esc(deliveryNotes)}\"," +
                "\"status\": \"Create Order\"," +
                "\"deliveryStart\": \"$deliveryDate $deliveryStartTime\"," +
                "\"dCountry\": \"${esc(consignee?.country)}\"," +
                "\"dName\": \"${esc(consignee?.name)}\"," +
                "\"action\": \"Create\"," +
                "\"dEmail\": \"${esc(consignee?.email)}\"," +
                "\"volUom\": \"$volUom\"," +
                "\"dZip\": \"${esc(consignee?.zip)}\"," +
                "\"templateName\": \"\"," +
                "\"oCountry\": \"${esc(shipper?.country)}\"," +
                "\"deliveryEndTm\": \"${deliveryDate}T${deliveryEndTime}.000Z\"," +
                "\"customerReference\": \"${esc(if (customerReference.isNullOrEmpty()) shipmentNbr else customerReference)}\"," +
                "\"dState\": \"${esc(consignee?.state)}\"," +
                "\"templateAction\": \"\"," +
                "\"oAddress\": \"${esc(shipper?.address)}\"," +
                "\"stops\": [$stops]," +
                "\"pickupEnd\": \"${pickupDate}T${pickupEndTime}.000Z\"," +
                "\"deliveryEnd\": \"${deliveryDate}T${deliveryEndTime}.000Z\"," +
                "\"commodity\": \"${esc(commodity)}\"," +
                "\"productDescription\": \"${esc(productDescription)}\"," +
                "\"pickupEndTm\": \"${pickupDate}T${pickupEndTime}.000Z\"," +
                "\"loadType\": \"$qtyUom\"," +
                "\"pickupEndDt\": \"$pickupDate $pickupEndTime\"," +
                "\"wt\": $wt," +
                "\"pickupStartTm\": \"${pickupDate}T${pickupStartTime}.000Z\"," +
                "\"oState\": \"${esc(shipper?.state)}\"," +
                "\"oZip\": \"${esc(shipper?.zip)}\"," +
                "\"oName\": \"${esc(shipper?.name)}\"," +
                "\"dCity\": \"${esc(consignee?.city)}\"," +
                "\"dLat\": \"NAN\"," +
                "\"dLng\": \"NAN\"," +
                "\"oLat\": \"NAN\"," +
                "\"oLng\": \"NAN\"," +
                "\"driverId\": \"${if (driver != null) driver?._id else ""}\"," +
                "\"wtUom\": \"$wtUom\"," +
                "\"vol\": $vol," +
                "\"dAddress\": \"${esc(consignee?.address)}\"," +
                "\"shipmentNumber\": \"${esc(shipmentNbr)}\", " +
                "$references}"
    }

}
