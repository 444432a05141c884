package com.fenvitix.single.utils

import com.google.gson.Gson
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfigStep

/**
 * Built-in pickup config for the Trucker model. It is also what any pickup model other than "White
 * Glove" or "International" gets. Apart from "model" it matches the White Glove pickup default key
 * for key, so an edit to one usually belongs in the other too.
 */
private fun STAppConfigConverter.Companion.pickupTruckerCfgDefault(): String {
    // The raw string is not trimmed; leading and trailing whitespace does not affect the JSON
    // parse in decodeJson.
    return """
        {
            "isAdvanced": false,
            "loaderName": "O",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "dimensionalizer": "H",
            "arDimensionalizer": false,
            "overrideArDimensionalizer": false,
            "docPhoto": "O",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "O",
            "otherPhoto": "H",
            "signature": "H",
            "sigName": "H",
            "sp": "H",
            "osd": "O",
            "osdQty": true,
            "osdDesc": "O",
            "osdPhoto": "O",
            "genComment": "H",
            "podPhoto": "H",
            "porPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [
                { "labelCd": "OSD_LS_CTN_O_S", "value": "Overage/Shortage"},
                { "labelCd": "OSD_LS_CTN_A_D", "value": "Appears Damaged"}
            ],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "steps": [
                "loaderName",
                "podPhoto",
                "signature",
                "genComment"
            ],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "palletCnt": "H",
            "excList": [],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 5,
            "attemptPhotoCap": 20,
            "mode": "PD",
            "model": "Trucker"
        }
        """
}

/**
 * White Glove pickup default. Every key except "model" carries the same value as the Trucker
 * pickup default, so the two differ only in the model they report.
 */
private fun STAppConfigConverter.Companion.pickupWhiteGloveCfgDefault(): String {
    return """
        {
            "isAdvanced": false,
            "loaderName": "O",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "dimensionalizer": "H",
            "arDimensionalizer": false,
            "overrideArDimensionalizer": false,
            "docPhoto": "O",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "O",
            "otherPhoto": "H",
            "signature": "H",
            "sigName": "H",
            "sp": "H",
            "osd": "O",
            "osdQty": true,
            "osdDesc": "O",
            "osdPhoto": "O",
            "genComment": "H",
            "podPhoto": "H",
            "porPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [
                { "labelCd": "OSD_LS_CTN_O_S", "value": "Overage/Shortage"},
                { "labelCd": "OSD_LS_CTN_A_D", "value": "Appears Damaged"}
            ],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "steps": [
                "loaderName",
                "podPhoto",
                "signature",
                "genComment"
            ],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "palletCnt": "H",
            "excList": [],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 5,
            "attemptPhotoCap": 20,
            "mode": "PD",
            "model": "White Glove"
        }
        """
}

/**
 * International pickup default. Compared with the Trucker pickup, "docPhoto" is "M";
 * "attemptPhoto", "sealPhoto", "sealNbr" and "container" are "O"; the OSD keys and "cargoPhoto"
 * are "H"; and "osdList" is empty. "steps" drops "signature", and "excList" carries six entries.
 */
private fun STAppConfigConverter.Companion.pickupInternationalCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "O",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "O",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "dimensionalizer": "H",
            "arDimensionalizer": false,
            "overrideArDimensionalizer": false,
            "docPhoto": "M",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "O",
            "cargoPhoto": "H",
            "otherPhoto": "H",
            "signature": "H",
            "sigName": "H",
            "sp": "H",
            "osd": "H",
            "osdQty": true,
            "osdDesc": "H",
            "osdPhoto": "H",
            "genComment": "H",
            "podPhoto": "H",
            "porPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "O",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "O",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "steps": [
                "loaderName",
                "podPhoto",
                "genComment"
            ],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "palletCnt": "H",
            "excList": [
                {"labelCd": "EXCEPT_NOTE_DRV_MISSED_APPT_WIN", "value": "Driver Missed Appointment Window"},
                {"labelCd": "EVENT_CONTAINER_NOT_STAGED", "value": "Container Not Staged"},
                {"labelCd": "EVENT_TRUCK_BREAKDOWN", "value": "Truck Breakdown"},
                {"labelCd": "EVENT_NO_APPOINTMENT_SET", "value": "No appointment set"},
                {"labelCd": "EVENT_COULD_NOT_LOCATE_CNTR_PICKUP_YARD", "value": "Could not locate container at pick up yard"},
                {"labelCd": "EVENT_EXC_OTHER", "value": "Other"}
            ],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 5,
            "attemptPhotoCap": 20,
            "mode": "PD",
            "model": "International"
        }
        """
}

/**
 * Trucker delivery default, also used for any delivery model that is not "White Glove" or
 * "International". Its "steps" array is empty. This is one of two defaults with a "photos" array
 * whose entries carry a "labelCd" ("landmark_photo", "front_photo", "back_photo"). "evtList" has
 * two entries and "excList" five.
 */
private fun STAppConfigConverter.Companion.deliveryTruckerCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "H",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "O",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "dimensionalizer": "H",
            "arDimensionalizer": false,
            "overrideArDimensionalizer": false,
            "docPhoto": "O",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "O",
            "otherPhoto": "H",
            "signature": "O",
            "sigName": "H",
            "sp": "H",
            "osd": "H",
            "osdQty": true,
            "osdDesc": "H",
            "osdPhoto": "H",
            "genComment": "H",
            "podPhoto": "H",
            "porPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [
                { "labelCd": "EVENT_DLVR", "value": "Delivered"},
                { "labelCd": "EVENT_RECEIVED", "value": "Received"}
            ],
            "osdList": [
                { "labelCd": "OSD_LS_CTN_O_S", "value": "Overage/Shortage"},
                { "labelCd": "OSD_LS_CTN_A_D", "value": "Appears Damaged"}
            ],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "steps": [],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "palletCnt": "H",
            "excList": [
                {"labelCd": "EXCEPT_NOTE_ATTEMPT_DLV", "value": "Attempted Delivery"},
                {"labelCd": "EXCEPT_NOTE_ORD_REFUSE_THAN_OSD", "value": "Order Refused"},
                {"labelCd": "EXCEPT_NOTE_DRV_MISSED_APPT_WIN", "value": "Driver Missed Appointment Window"},
                {"labelCd": "EXCEPT_NOTE_ADDR_ISSUE", "value": "Undeliverable - Address Issue"},
                {"labelCd": "EVENT_CNSE_NOT_HOME", "value": "Consignee Not at Home for Appointment"}
            ],
            "photos": [
                {
                    "label": "Landmark Photo",
                    "labelCd": "landmark_photo",
                    "mandatory": false,
                    "cap": 3,
                    "instruction": "Please add shipment photo in front of the consignee door",
                    "validation": []
                },
                {
                    "label": "Front Photo",
                    "labelCd": "front_photo",
                    "mandatory": false,
                    "cap": 3,
                    "instruction": "Please take photo from in front of the shipment",
                    "validation": []
                },
                {
                    "label": "Back Photo",
                    "labelCd": "back_photo",
                    "mandatory": false,
                    "cap": 3,
                    "instruction": "Please take photo of the back of the shipment",
                    "validation": []
                }
            ],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 5,
            "attemptPhotoCap": 20,
            "mode": "DD",
            "model": "Trucker"
        }
        """
}

/**
 * White Glove delivery default. It differs from the Trucker delivery in "sp", "spDesc", "podPhoto"
 * and the OSD keys, which are "O" here, and in "cargoPhoto", which is "H". It also fills "spList"
 * with six entries. "steps" stays empty, and "photos" and "excList" match the Trucker delivery.
 */
private fun STAppConfigConverter.Companion.deliveryWhiteGloveCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "H",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "O",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "dimensionalizer": "H",
            "arDimensionalizer": false,
            "overrideArDimensionalizer": false,
            "docPhoto": "O",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "H",
            "otherPhoto": "H",
            "signature": "O",
            "sigName": "H",
            "sp": "O",
            "osd": "O",
            "osdQty": true,
            "osdDesc": "O",
            "osdPhoto": "O",
            "genComment": "H",
            "podPhoto": "O",
            "porPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "O",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [
                { "labelCd": "EVENT_WHITE_GLV", "value": "White Glove Service"},
                { "labelCd": "EVENT_ROOM_OF_CHOICE", "value": "Room of choice"},
                { "labelCd": "EVENT_RESIDENTIAL", "value": "Residential"},
                { "labelCd": "EVENT_EXTRA_MAN", "value": "Extra Man"},
                { "labelCd": "EVENT_INSIDE_DLVR", "value": "Inside Delivery"},
                { "labelCd": "EVENT_LIFTGATE", "value": "Liftgate"}
            ],
            "addServices": [],
            "evtList": [
                { "labelCd": "EVENT_DLVR", "value": "Delivered"},
                { "labelCd": "EVENT_RECEIVED", "value": "Received"}
            ],
            "osdList": [
                { "labelCd": "OSD_LS_CTN_O_S", "value": "Overage/Shortage"},
                { "labelCd": "OSD_LS_CTN_A_D", "value": "Appears Damaged"}
            ],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "steps": [],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "palletCnt": "H",
            "excList": [
                {"labelCd": "EXCEPT_NOTE_ATTEMPT_DLV", "value": "Attempted Delivery"},
                {"labelCd": "EXCEPT_NOTE_ORD_REFUSE_THAN_OSD", "value": "Order Refused"},
                {"labelCd": "EXCEPT_NOTE_DRV_MISSED_APPT_WIN", "value": "Driver Missed Appointment Window"},
                {"labelCd": "EXCEPT_NOTE_ADDR_ISSUE", "value": "Undeliverable - Address Issue"},
                {"labelCd": "EVENT_CNSE_NOT_HOME", "value": "Consignee Not at Home for Appointment"}
            ],
            "photos": [
                {
                    "label": "Landmark Photo",
                    "labelCd": "landmark_photo",
                    "mandatory": false,
                    "cap": 3,
                    "instruction": "Please add shipment photo in front of the consignee door",
                    "validation": []
                },
                {
                    "label": "Front Photo",
                    "labelCd": "front_photo",
                    "mandatory": false,
                    "cap": 3,
                    "instruction": "Please take photo from in front of the shipment",
                    "validation": []
                },
                {
                    "label": "Back Photo",
                    "labelCd": "back_photo",
                    "mandatory": false,
                    "cap": 3,
                    "instruction": "Please take photo of the back of the shipment",
                    "validation": []
                }
            ],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 5,
            "attemptPhotoCap": 20,
            "mode": "DD",
            "model": "White Glove"
        }
        """
}

/**
 * International delivery default. Unlike the other two delivery defaults it has a three-entry
 * "steps" list and no "photos" array. "genComment", "podPhoto", "sealPhoto", "sealNbr" and
 * "container" are "O", and "excList" carries seven entries.
 */
private fun STAppConfigConverter.Companion.deliveryInternationalCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "H",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "dimensionalizer": "H",
            "arDimensionalizer": false,
            "overrideArDimensionalizer": false,
            "docPhoto": "O",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "O",
            "cargoPhoto": "O",
            "otherPhoto": "H",
            "signature": "O",
            "sigName": "H",
            "sp": "H",
            "osd": "O",
            "osdQty": true,
            "osdDesc": "O",
            "osdPhoto": "O",
            "genComment": "O",
            "podPhoto": "O",
            "porPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "O",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [
                { "labelCd": "EVENT_DLVR", "value": "Delivered"},
                { "labelCd": "EVENT_RECEIVED", "value": "Received"}
            ],
            "osdList": [
                { "labelCd": "OSD_LS_CTN_O_S", "value": "Overage/Shortage"},
                { "labelCd": "OSD_LS_CTN_A_D", "value": "Appears Damaged"}
            ],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "O",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "steps": [
                "loaderName",
                "podPhoto",
                "genComment"
            ],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "palletCnt": "H",
            "excList": [
                {"labelCd": "EVENT_YARD_FULL", "value": "Yard Full"},
                {"labelCd": "EVENT_NO_APPOINTMENT_SET", "value": "No appointment set"},
                {"labelCd": "EVENT_MECH_BRK", "value": "Mechanical Breakdown"},
                {"labelCd": "EVENT_DAMAGED_CONTAINER", "value": "Damaged Container"},
                {"labelCd": "EXCEPT_NOTE_DRV_MISSED_APPT_WIN", "value": "Driver Missed Appointment Window"},
                {"labelCd": "EVENT_WAIT_TM_DELVR", "value": "Waiting Time"},
                {"labelCd": "EVENT_EXC_OTHER", "value": "Other"}
            ],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 5,
            "attemptPhotoCap": 20,
            "mode": "DD",
            "model": "International"
        }
        """
}

/**
 * Receiver default. "model" is fixed to "White Glove" and "mode" to "RD", whatever model the
 * category carries, because defaultStepConfig chooses this builder by title alone. "palletCnt" is
 * "O" here, and "osdList" has three entries.
 */
private fun STAppConfigConverter.Companion.receiveCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "H",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "dimensionalizer": "H",
            "arDimensionalizer": false,
            "overrideArDimensionalizer": false,
            "docPhoto": "M",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "M",
            "otherPhoto": "M",
            "signature": "O",
            "sigName": "H",
            "sp": "H",
            "osd": "O",
            "osdQty": true,
            "osdDesc": "O",
            "osdPhoto": "O",
            "genComment": "O",
            "podPhoto": "H",
            "porPhoto": "O",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [
                {
                    "value": "Wet",
                    "labelCd": "OSD_LS_CTN_WET"
                },
                {
                    "value": "Crushed",
                    "labelCd": "OSD_LS_CTN_CRUSHED"
                },
                {
                    "value": "Freight, no bill",
                    "labelCd": "OSD_FREIGHT_NO_BILL"
                }
            ],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "steps": [
                "dimensionalizer",
                "palletCnt",
                "porPhoto",
                "signature",
                "genComment"
            ],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "palletCnt": "O",
            "excList": [],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 5,
            "attemptPhotoCap": 20,
            "mode": "RD",
            "model": "White Glove"
        }
        """
}

/**
 * Loader default with "mode" "LD". Unlike the pickup, delivery and receive defaults, it has no
 * "dimensionalizer", "arDimensionalizer", "overrideArDimensionalizer", "porPhoto" or "palletCnt"
 * keys. The matching fields are left to Gson's handling of absent keys. "porPhotoCap" is 20 here
 * against 5 in those defaults.
 */
private fun STAppConfigConverter.Companion.loadMaterialCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "H",
            "equipment": "O",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "docPhoto": "M",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "M",
            "otherPhoto": "M",
            "signature": "H",
            "sigName": "O",
            "sp": "H",
            "osd": "H",
            "genComment": "O",
            "osdPhoto": "H",
            "podPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "osdDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "O",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [
                {
                    "value": "Overage",
                    "labelCd": "OSD_LS_CTN_O"
                },
                {
                    "value": "Shortage",
                    "labelCd": "OSD_LS_CTN_S"
                },
                {
                    "value": "Damaged",
                    "labelCd": "OSD_LS_CTN_D"
                },
                {
                    "value": "Other (Explanation required)",
                    "labelCd": "OSD_LS_CTN_E_R"
                }
            ],
            "instruction": [
                {
                    "v": "Please take 1 - 3 photos of the loaded cargo",
                    "k": "cargoPhoto"
                },
                {
                    "v": "Please take photo of the trailer, flatbed, or license plate number",
                    "k": "otherPhoto"
                },
                {
                    "v": "Please make sure to update the material quantity to match the one loaded",
                    "k": "lineItem"
                },
                {
                    "v": "Please take the photo of the material after being loaded",
                    "k": "lineItemPhoto"
                }
            ],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "osdQty": true,
            "steps": [
                "lineItem",
                "equipment",
                "container",
                "cargoPhoto",
                "otherPhoto",
                "genComment"
            ],
            "lineItem": {
                "moh": "O",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "excList": [],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 20,
            "attemptPhotoCap": 20,
            "mode": "LD",
            "model": "Material"
        }
        """
}

/**
 * Warehouse-receive default with "mode" "WR". "lineItem.osd" is true and "lineItem.damage.allowed"
 * is true. The three entries in "photos" are all non-mandatory. The "steps" list mixes field keys
 * with those photo labels, written exactly as they appear in "photos". A label renamed in one
 * place must be renamed in the other to keep them equal.
 */
private fun STAppConfigConverter.Companion.whReceiveMaterialCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "O",
            "equipment": "O",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "docPhoto": "M",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "M",
            "otherPhoto": "M",
            "signature": "H",
            "sigName": "H",
            "sp": "H",
            "osd": "O",
            "genComment": "O",
            "osdPhoto": "M",
            "podPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "osdDesc": "M",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [
                {
                    "value": "Overage",
                    "labelCd": "OSD_LS_CTN_O"
                },
                {
                    "value": "Shortage",
                    "labelCd": "OSD_LS_CTN_S"
                },
                {
                    "value": "Damaged",
                    "labelCd": "OSD_LS_CTN_D"
                },
                {
                    "value": "Other (Explanation required)",
                    "labelCd": "OSD_LS_CTN_E_R"
                }
            ],
            "instruction": [
                {
                    "v": "Please take 1 - 3 photos of the loaded cargo",
                    "k": "cargoPhoto"
                },
                {
                    "v": "Please take photo of the trailer, flatbed, or license plate number",
                    "k": "otherPhoto"
                },
                {
                    "v": "Please make sure to update the material quantity to match the one loaded",
                    "k": "lineItem"
                },
                {
                    "v": "Please take the photo of the material after being loaded",
                    "k": "lineItemPhoto"
                }
            ],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "osdQty": true,
            "steps": [
                "lineItem",
                "equipment",
                "Front Cargo Photo",
                "Side Cargo Photo",
                "Back Cargo Photo",
                "loaderName",
                "genComment"
            ],
            "lineItem": {
                "moh": "O",
                "focus": "Qty",
                "osd": true,
                "addItem": false,
                "photo": "H",
                "photoCap": 5,
                "damage": {
                    "allowed": true,
                    "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL",
                    "photo": {
                        "label": "Damage Photo",
                        "instruction": "Please take photo of the damaged line item. Make sure the damaged part is visible.",
                        "mandatory": true,
                        "cap": 3
                    }
                }
            },
            "excList": [],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 20,
            "attemptPhotoCap": 20,
            "mode": "WR",
            "model": "Material",
            "photos": [
                {
                    "label": "Front Cargo Photo",
                    "instruction": "Please take photo of the front of cargo.",
                    "mandatory": false,
                    "cap": 3
                },
                {
                    "label": "Side Cargo Photo",
                    "instruction": "Please take photo of the side of cargo.",
                    "mandatory": false,
                    "cap": 3
                },
                {
                    "label": "Back Cargo Photo",
                    "instruction": "Please take photo of the back of cargo.",
                    "mandatory": false,
                    "cap": 3
                }
            ],
            "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL"
        }
        """
}

/**
 * Warehouse-load default with "mode" "WL". It differs from the warehouse-receive default as
 * follows: "equipment" and "sealNbr" are "M", "sealPhoto" and "cargoPhoto" are "O",
 * "lineItem.damage.allowed" is false, and "Front Cargo Photo" is the only mandatory photo. Its
 * "steps" list also references photo labels verbatim, after the seal steps.
 */
private fun STAppConfigConverter.Companion.whLoadMaterialCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "O",
            "equipment": "M",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "docPhoto": "M",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "O",
            "cargoPhoto": "O",
            "otherPhoto": "M",
            "signature": "H",
            "sigName": "H",
            "sp": "H",
            "osd": "O",
            "genComment": "O",
            "osdPhoto": "M",
            "podPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "osdDesc": "M",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "O",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [
                {
                    "value": "Overage",
                    "labelCd": "OSD_LS_CTN_O"
                },
                {
                    "value": "Shortage",
                    "labelCd": "OSD_LS_CTN_S"
                },
                {
                    "value": "Damaged",
                    "labelCd": "OSD_LS_CTN_D"
                },
                {
                    "value": "Other (Explanation required)",
                    "labelCd": "OSD_LS_CTN_E_R"
                }
            ],
            "instruction": [
                {
                    "v": "Please take 1 - 3 photos of the loaded cargo",
                    "k": "cargoPhoto"
                },
                {
                    "v": "Please take photo of the trailer, flatbed, or license plate number",
                    "k": "otherPhoto"
                },
                {
                    "v": "Please make sure to update the material quantity to match the one loaded",
                    "k": "lineItem"
                },
                {
                    "v": "Please take the photo of the material after being loaded",
                    "k": "lineItemPhoto"
                }
            ],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "M",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "osdQty": true,
            "steps": [
                "lineItem",
                "equipment",
                "container",
                "cargoPhoto",
                "sealPhoto",
                "sealNbr",
                "Front Cargo Photo",
                "Side Cargo Photo",
                "Back Cargo Photo",
                "loaderName",
                "genComment"
            ],
            "lineItem": {
                "moh": "O",
                "focus": "Qty",
                "osd": true,
                "addItem": false,
                "photo": "H",
                "photoCap": 5,
                "damage": {
                    "allowed": false,
                    "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL",
                    "photo": {
                        "label": "Damage Photo",
                        "instruction": "Please take photo of the damaged line item. Make sure the damaged part is visible.",
                        "mandatory": true,
                        "cap": 3
                    }
                }
            },
            "excList": [],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 20,
            "attemptPhotoCap": 20,
            "mode": "WL",
            "model": "Material",
            "photos": [
                {
                    "label": "Front Cargo Photo",
                    "instruction": "Please take photo of the front of cargo.",
                    "mandatory": true,
                    "cap": 3
                },
                {
                    "label": "Side Cargo Photo",
                    "instruction": "Please take photo of the side of cargo.",
                    "mandatory": false,
                    "cap": 3
                },
                {
                    "label": "Back Cargo Photo",
                    "instruction": "Please take photo of the back of cargo.",
                    "mandatory": false,
                    "cap": 3
                }
            ],
            "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL"
        }
        """
}

/**
 * Stager default with "mode" "SM". Its "steps" names ("project", "location", "material",
 * "quantity") are not keys in this JSON. "Material Photo" is the label of its single "photos"
 * entry. Only this default and cfgAllHide put a "damage" block at the top level, keyed by "moh".
 * The warehouse defaults instead nest "damage" inside "lineItem", keyed by "allowed".
 */
private fun STAppConfigConverter.Companion.stageMaterialCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "H",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "docPhoto": "H",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "H",
            "otherPhoto": "H",
            "signature": "H",
            "sigName": "H",
            "sp": "H",
            "osd": "H",
            "genComment": "O",
            "osdPhoto": "M",
            "podPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "osdDesc": "M",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [
                {
                    "value": "Overage",
                    "labelCd": "OSD_LS_CTN_O"
                },
                {
                    "value": "Shortage",
                    "labelCd": "OSD_LS_CTN_S"
                },
                {
                    "value": "Damaged",
                    "labelCd": "OSD_LS_CTN_D"
                },
                {
                    "value": "Other (Explanation required)",
                    "labelCd": "OSD_LS_CTN_E_R"
                }
            ],
            "instruction": [
            ],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "M",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "osdQty": true,
            "steps": [
                "project",
                "location",
                "material",
                "quantity",
                "Material Photo",
                "damage",
                "genComment"
            ],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "excList": [],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 20,
            "attemptPhotoCap": 20,
            "mode": "SM",
            "model": "Material",
            "photos": [
                {
                    "label": "Material Photo",
                    "instruction": "Please take photo of the staged material.",
                    "mandatory": true,
                    "cap": 3
                },
            ],
            "damage": {
                "moh": "O",
                "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL",
                "photo": {
                    "label": "Damage Photo",
                    "instruction": "Please take photo of the damaged material. Make sure the damaged part is visible.",
                    "mandatory": true,
                    "cap": 3
                }
            },
            "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL"
        }
        """
}

/**
 * Builds a config where every string-valued field is "H", every "*PhotoCap" is 20, and "steps" is
 * empty. It is the only builder with a "temp" block. "mode" and "model" come from the category and
 * are placed into the JSON text as they stand. A null value becomes "NO" or "Trucker"; the
 * "Trucker" fallback is the same one defaultStepConfig uses.
 */
private fun STAppConfigConverter.Companion.cfgAllHide(category: STAppConfigCategory): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "H",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "temp": {
                "moh": "H",
                "uom": "F",
                "ins": ""
            },
            "docPhoto": "H",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "H",
            "otherPhoto": "H",
            "signature": "H",
            "sigName": "H",
            "sp": "H",
            "osd": "H",
            "genComment": "H",
            "osdPhoto": "H",
            "podPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "osdDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "osdQty": true,
            "steps": [],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "excList": [],
            "docPhotoCap": 20,
            "cargoPhotoCap": 20,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 20,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 20,
            "porPhotoCap": 20,
            "attemptPhotoCap": 20,
            "damage": {
                "moh": "H",
                "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL",
                "photo": {
                    "label": "Damage Photo",
                    "instruction": "Please take photo of the damaged material. Make sure the damaged part is visible.",
                    "mandatory": true,
                    "cap": 3
                }
            },
            "mode": "${category.mode ?: "NO"}",
            "model": "${category.model ?: "Trucker"}"
        }
        """
}

/**
 * Matching is exact and case-sensitive. "Trucker", a null-derived "Trucker", and any unrecognised
 * spelling all get the Trucker default.
 */
private fun STAppConfigConverter.Companion.pickupCfgDefault(model: String): String {
    return when (model) {
        "White Glove" -> pickupWhiteGloveCfgDefault()
        "International" -> pickupInternationalCfgDefault()
        else -> pickupTruckerCfgDefault()
    }
}

/**
 * Same routing as pickupCfgDefault. Only the exact strings "White Glove" and "International" leave
 * the Trucker default.
 */
private fun STAppConfigConverter.Companion.deliveryCfgDefault(model: String): String {
    return when (model) {
        "White Glove" -> deliveryWhiteGloveCfgDefault()
        "International" -> deliveryInternationalCfgDefault()
        else -> deliveryTruckerCfgDefault()
    }
}

/**
 * Every default passes through here. A JSON syntax error in one of the literals above shows up
 * only at runtime, as a Gson parse exception from this call, not at compile time.
 */
private fun STAppConfigConverter.Companion.decodeJson(json: String): STSelfConfigStep {
    // A new Gson instance is made on each call and used once.
    val gson = Gson()
    return gson.fromJson(json, STSelfConfigStep::class.java)
}

/**
 * Returns the built-in step config for a category, chosen by its title and, for "Pickup" and
 * "Delivery" only, by its model.
 */
fun STAppConfigConverter.Companion.defaultStepConfig(category: STAppConfigCategory): STSelfConfigStep {

    // A null model falls back to "Trucker". Titles other than "Pickup" and "Delivery" ignore this
    // value.
    val model = category.model ?: "Trucker"
    // Title matching is exact and case-sensitive. Each material or warehouse title has a single
    // default regardless of model.
    val json = when (category.title) {
        "Loader" -> loadMaterialCfgDefault()
        "WHReceiver" -> whReceiveMaterialCfgDefault()
        "Stager" -> stageMaterialCfgDefault()
        "WHLoader" -> whLoadMaterialCfgDefault()
        "Receiver" -> receiveCfgDefault()
        "Pickup" -> pickupCfgDefault(model)
        "Delivery" -> deliveryCfgDefault(model)
        else -> ""
    }
    // The JSON is parsed again on every call, so each caller gets its own object. Changing one
    // result does not alter the defaults handed out later.
    return decodeJson(json)
}

/**
 * Unlike defaultStepConfig, this ignores the category title. Only the category's mode and model
 * reach the result.
 */
fun STAppConfigConverter.Companion.allHiddenCfg(category: STAppConfigCategory): STSelfConfigStep {
    return decodeJson(cfgAllHide(category))
}
