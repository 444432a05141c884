package com.fenvitix.single.data.model.shipment.create

import com.google.gson.Gson
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.local.entity.shipment.STCreateShipmentTemplateEntity
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.shipment.create.item.STCreateShipmentStop
import com.fenvitix.single.data.model.shipment.info.STShipmentReference

class STCreateShipmentInfo {

    var shipmentNbr: String? = null

    var customerReference: String? = null

    var driver: STDispatchDriverEntity? = null

    var pickupDate: String? = null

    var pickupStartTime: String? = null

    var pickupEndTime: String? = null

    var deliveryDate: String? = null

    var deliveryStartTime: String? = null

    var deliveryEndTime: String? = null
    var shipper: STCreateShipmentAddress? = null

    var consignee: STCreateShipmentAddress? = null

    var qty: String? = null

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
     * List order sets stopNbr: toPayload numbers the stops 1, 2, 3 in this order.
     */
    var stops: MutableList<STCreateShipmentStop> = ArrayList()

    var eventDt: STEventDate? = null

    var references: MutableList<STShipmentReference> = ArrayList()

    /**
     * Gson serializes the whole object, including driver, stops and references. The template's
     * name comes from templateName.
     */
    fun toTemplate(): STCreateShipmentTemplateEntity {
        val json = Gson().toJson(this)

        return STCreateShipmentTemplateEntity().apply {
            setName(templateName)
            setTemplate(json)
        }
    }

    /**
     * eventDt and references are left out of this text.
     */
    override fun toString(): String {
        return "STCreateShipmentInfo{shipmentNbr='$shipmentNbr', customerReference='$customerReference', driver=$driver, pickupDate='$pickupDate', pickupStartTime='$pickupStartTime', pickupEndTime='$pickupEndTime', deliveryDate='$deliveryDate', deliveryStartTime='$deliveryStartTime', deliveryEndTime='$deliveryEndTime', shipper=$shipper, consignee=$consignee, qty='$qty', qtyUom='$qtyUom', wt='$wt', wtUom='$wtUom', vol='$vol', volUom='$volUom', deliveryNotes='$deliveryNotes', commodity='$commodity', productDescription='$productDescription', saveAsTemplate=$saveAsTemplate, templateName='$templateName', fromTemplate=$fromTemplate, addStop=$addStop, stops=$stops}"
    }

    /**
     * Returns a bare "key":value fragment rather than an object, so toPayload can put it in as its
     * last member.
     */
    val referencePayload: String get() {
        val json = Gson().toJson(references)
        return "\"references\":$json"
    }

    /**
     * Throws if stopAddress is null. A null driver leaves the driver id, name and phone empty.
     * Requested pickup start, end and date always use 15:00 UTC on pickupDate. The requested
     * delivery window always runs from 00:00:00 to 23:59:59 on deliveryDate.
     */
    private fun getStopPayload(stop: STCreateShipmentStop): String {
        stop.apply {
            return "{" +
                    "\"rqstPickupDt\": \"${pickupDate}T15:00:00.000Z\"," +
                    "\"countryCd\": \"${stopAddress!!.countryCd}\"," +
                    "\"rqstDeliveryDt\": \"${deliveryDate}T00:00:00.000Z\"," +
                    "\"contact\": \"${stopAddress!!.contactName}\"," +
                    "\"driver\": \"${if (driver != null) driver!!._id else ""}\"," +
                    "\"pickupDtEnd\": \"$pickupDate $pickupEndTime\"," +
                    "\"status\": \"\"," +
                    "\"name\": \"${stopAddress!!.name}\"," +
                    "\"t\": \"NAN\"," +
                    "\"lng\": \"NAN\"," +
                    "\"stopNbr\": $stopNbr," +
                    "\"isParticipant\": true," +
                    "\"loaderName\": \"\"," +
                    "\"city\": \"${stopAddress!!.city}\"," +
                    "\"locationRole\": \"\"," +
                    "\"zip\": \"${stopAddress!!.zip}\"," +
                    "\"rqstPickupEndTm\": \"${pickupDate}T15:00:00.000Z\"," +
                    "\"address\": \"${stopAddress!!.address}\"," +
                    "\"podName\": \"\"," +
                    "\"pickupDt\": \"$pickupDate $pickupStartTime\"," +
                    "\"deliveryDt\": \"$deliveryDate $deliveryStartTime\"," +
                    "\"rqstDeliveryStartTm\": \"${deliveryDate}T00:00:00.000Z\"," +
                    "\"rqstDeliveryEndTm\": \"${deliveryDate}T23:59:59.000Z\"," +
                    "\"rqstPickupStartTm\": \"${pickupDate}T15:00:00.000Z\"," +
                    "\"driverTel\": \"${if (driver != null) driver!!.phone else ""}\"," +
                    "\"deliveryDtEnd\": \"$deliveryDate $deliveryEndTime\"," +
                    "\"driverName\": \"${if (driver != null) driver!!.name else ""}\"," +
                    "\"state\": \"${stopAddress!!.state}\"," +
                    "\"country\": \"${stopAddress!!.country}\"," +
                    "\"countryCd\": \"${stopAddress!!.countryCd}\"" +
                    "}"
        }
    }

    //Builds the JSON payload string from this info, numbering the stops from 1
    fun toPayload(): String {
        val stops = StringBuilder()
        var i = 1
        this.stops.forEach {
            // Overwrites stopNbr on the stored stops as well as in the text.
            it.stopNbr = i
            stops.append(getStopPayload(it))
            // Commas go only between stops, so an empty list gives an empty array.
            if (i != this.stops.size)
                stops.append(",")
            i++
        }

        // This fragment closes the object, so it must stay last with no comma after it.
        val references = referencePayload


        // Throws if consignee or shipper is null, because phoneNbr and city are read with !!. qty,
        // wt and vol go in unquoted, so they must hold numeric text; a null one becomes the bare
        // word null. Other null fields become the text "null" inside quotes. customerReference
        // falls back to shipmentNbr when it is null or empty. With deliveryStartTime "08:00:00",
        // deliveryStartTm becomes "<deliveryDate>T08:00:00.000Z".
        return "{\"deliveryStartTm\": \"${deliveryDate}T${deliveryStartTime}.000Z\"," +
                "\"deliveryEndDt\": \"$deliveryDate $deliveryEndTime\"," +
                "\"dTel\": \"${consignee!!.phoneNbr}\"," +
                "\"pickupStartDt\": \"$pickupDate $pickupStartTime\"," +
                "\"pickupStart\": \"$pickupDate $pickupStartTime\"," +
                "\"oCity\": \"${shipper!!.city}\"," +
                "\"qty\": $qty," +
                "\"qtyUom\": \"$qtyUom\"," +
                "\"dContact\": \"${consignee?.contactName}\"," +
                "\"deliveryStartDt\": \"$deliveryDate $deliveryStartTime\"," +
                "\"deliveryInstruction\": \"$deliveryNotes\"," +
                "\"status\": \"Create Order\"," +
                "\"deliveryStart\": \"$deliveryDate $deliveryStartTime\"," +
                "\"dCountry\": \"${consignee?.country}\"," +
                "\"dName\": \"${consignee?.name}\"," +
                "\"action\": \"Create\"," +
                "\"dEmail\": \"${consignee?.email}\"," +
                "\"volUom\": \"$volUom\"," +
                "\"dZip\": \"${consignee?.zip}\"," +
                "\"templateName\": \"\"," +
                "\"oCountry\": \"${shipper?.country}\"," +
                "\"deliveryEndTm\": \"${deliveryDate}T${deliveryEndTime}.000Z\"," +
                "\"customerReference\": \"${if (customerReference.isNullOrEmpty()) shipmentNbr else customerReference}\"," +
                "\"dState\": \"${consignee?.state}\"," +
                "\"templateAction\": \"\"," +
                "\"oAddress\": \"${shipper?.address}\"," +
                "\"stops\": [$stops]," +
                "\"pickupEnd\": \"${pickupDate}T${pickupEndTime}.000Z\"," +
                "\"deliveryEnd\": \"${deliveryDate}T${deliveryEndTime}.000Z\"," +
                "\"commodity\": \"$commodity\"," +
                "\"productDescription\": \"$productDescription\"," +
                "\"pickupEndTm\": \"${pickupDate}T${pickupEndTime}.000Z\"," +
                "\"loadType\": \"$qtyUom\"," +
                "\"pickupEndDt\": \"$pickupDate $pickupEndTime\"," +
                "\"wt\": $wt," +
                "\"pickupStartTm\": \"${pickupDate}T${pickupStartTime}.000Z\"," +
                "\"oState\": \"${shipper?.state}\"," +
                "\"oZip\": \"${shipper?.zip}\"," +
                "\"oName\": \"${shipper?.name}\"," +
                "\"dCity\": \"${consignee?.city}\"," +
                "\"dLat\": \"NAN\"," +
                "\"dLng\": \"NAN\"," +
                "\"oLat\": \"NAN\"," +
                "\"oLng\": \"NAN\"," +
                "\"driverId\": \"${if (driver != null) driver?._id else ""}\"," +
                "\"wtUom\": \"$wtUom\"," +
                "\"vol\": $vol," +
                "\"dAddress\": \"${consignee?.address}\"," +
                "\"shipmentNumber\": \"${shipmentNbr}\", " +
                "$references}"
    }

}
