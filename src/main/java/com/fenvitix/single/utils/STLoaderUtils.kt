/*
 * Builds the STAppConfig objects that drive the capture steps for several user roles, and picks a
 * change-log status from the current role. Each default config is a JSON literal kept in a private
 * function and parsed by Gson in a matching public function. Every call therefore returns a newly
 * built object, and callers may change it without affecting later calls. The stager config works
 * differently: it is read from STSettingPreference, and its top-level damage block is copied onto
 * its line item before it is returned. The role checks read STUserPreference, so they follow
 * whatever role flags that store holds at call time.
 */
package com.fenvitix.single.utils

import com.google.gson.Gson
import com.fenvitix.single.data.model.sss.config.STAppConfig
import com.fenvitix.single.data.model.v4.stager.STChangeLogStatus
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference

object STLoaderUtils {

    /**
     * JSON for the plain loader flow. Its steps list names six entries in order: lineItem,
     * container, equipment, cargoPhoto, otherPhoto and genComment. The instruction object supplies
     * text for cargoPhoto, otherPhoto, lineItem and lineItemPhoto. Unlike the other defaults, it
     * has no photos array and no damage block. In lineItem, addItem is true and removeItem is left
     * out, so that field keeps whatever value Gson leaves for an absent key.
     */
    private fun provideLoaderDefaultJsonCfg(): String {
        // A raw string keeps the JSON free of escaping. The leading indentation is only whitespace
        // between tokens, which the JSON parser skips, so no trimIndent is needed.
        return """{
            "attemptDesc": "H",
            "loaderName": "O",
            "equipment": "O",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "docPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "docRecognizer": false,
            "isRealDoc": "false",
            "sealPhoto": "H",
            "cargoPhoto": "O",
            "otherPhoto": "O",
            "signature": "H",
            "sigName": "H",
            "survey": "H",
            "osd": "O",
            "osdDesc": "M",
            "osdPhoto": "M",
            "genComment": "O",
            "spDesc": "H",
            "podPhoto": "H",
            "wtVol": "H",
            "container": "O",
            "sp": "H",
            "exchange": {
                "uom": "",
                "moh": "H"
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "lineItem": {
                "osd": true,
                "focus": "Qty",
                "moh": "O",
                "photo": "O",
                "photoCap": 5,
                "addItem": true
            },
            "isMilkrun": false,
            "returnType": "H",
            "slDesc": "H",
            "slPhoto": "H",
            "sl": "H",
            "bayPos": "H",
            "palletCnt": "H",
            "topFreight": "H",
            "dimensionalizer": "H",
            "porPhoto": "H",
            "osdQty": true,
            "docPhotoCap": 20,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 3,
            "porPhotoCap": 20,
            "attemptPhotoCap": 20,
            "steps": [
                "lineItem",
                "container",
                "equipment",
                "cargoPhoto",
                "otherPhoto",
                "genComment"
            ],
            "surveyQuestion": [],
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
                    "value": "Other (Explanation required)",
                    "labelCd": "OSD_LS_CTN_E_R"
                }
            ],
            "slList": [],
            "evtList": [],
            "spList": [],
            "excList": [],
            "addServices": [],
            "instruction": {
                "otherPhoto": "Please take photo of the trailer, flatbed, or license plate number",
                "cargoPhoto": "Please take photo of the trailer, flatbed, or license plate number",
                "lineItem": "Please make sure to update the material quantity to match the one loaded",
                "lineItemPhoto": "Please take the photo of the material after being loaded"
            }
        }"""
    }

    /**
     * Warehouse-loader variant of the loader JSON, differing in several codes. Equipment and
     * sealNbr become M, otherPhoto becomes H and sealPhoto becomes O. In lineItem, photo becomes H
     * and both addItem and removeItem are false. Its steps add sealPhoto, sealNbr and loaderName
     * and drop otherPhoto. It also adds a photos array of three labelled cargo shots with cap 3
     * each, where only the front one has mandatory true. The instruction object is present but
     * empty.
     */
    private fun provideWhLoaderDefaultJsonCfg(): String {
        // Keys must match STAppConfig field names exactly. Gson maps by name and silently drops
        // any key with no matching field, so a misspelled key is lost without an error.
        return """{
            "attemptDesc": "H",
            "loaderName": "O",
            "equipment": "M",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "docPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "docRecognizer": false,
            "isRealDoc": "false",
            "sealPhoto": "O",
            "cargoPhoto": "O",
            "otherPhoto": "H",
            "signature": "H",
            "sigName": "H",
            "survey": "H",
            "osd": "O",
            "osdDesc": "M",
            "osdPhoto": "M",
            "genComment": "O",
            "spDesc": "H",
            "podPhoto": "H",
            "wtVol": "H",
            "container": "O",
            "sp": "H",
            "exchange": {
                "uom": "",
                "moh": "H"
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "M",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "lineItem": {
                "osd": true,
                "focus": "Qty",
                "moh": "O",
                "photo": "H",
                "photoCap": 5,
                "addItem": false,
                "removeItem": false
            },
            "isMilkrun": false,
            "returnType": "H",
            "slDesc": "H",
            "slPhoto": "H",
            "sl": "H",
            "bayPos": "H",
            "palletCnt": "H",
            "topFreight": "H",
            "dimensionalizer": "H",
            "porPhoto": "H",
            "osdQty": true,
            "docPhotoCap": 20,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 3,
            "porPhotoCap": 20,
            "attemptPhotoCap": 20,
            "steps": [
                "lineItem",
                "container",
                "equipment",
                "cargoPhoto",
                "sealPhoto",
                "sealNbr",
                "loaderName",
                "genComment"
            ],
            "surveyQuestion": [],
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
                    "value": "Other (Explanation required)",
                    "labelCd": "OSD_LS_CTN_E_R"
                }
            ],
            "slList": [],
            "evtList": [],
            "spList": [],
            "excList": [],
            "addServices": [],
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
            "instruction": {
            }
        }"""
    }

    /**
     * Warehouse-receiver JSON. Its steps mix field keys with photo labels: Front, Side and Back
     * Cargo Photo appear in steps and again, word for word, as label values in photos. All three
     * photos have mandatory false here. Only lineItem carries a damage block, with allowed true, a
     * mandatory damage photo and cap 3. Its direction text is repeated as a top-level direction
     * field, and there is no top-level damage key.
     */
    private fun provideWhReceiverDefaultJsonCfg(): String {
        // Compared with the plain loader, cargoPhoto, otherPhoto and container are H here.
        // Equipment stays O, and the steps drop container, cargoPhoto and otherPhoto.
        return """{
            "attemptDesc": "H",
            "loaderName": "O",
            "equipment": "O",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "docPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "docRecognizer": false,
            "isRealDoc": "false",
            "sealPhoto": "H",
            "cargoPhoto": "H",
            "otherPhoto": "H",
            "signature": "H",
            "sigName": "H",
            "survey": "H",
            "osd": "O",
            "osdDesc": "M",
            "osdPhoto": "M",
            "genComment": "O",
            "spDesc": "H",
            "podPhoto": "H",
            "wtVol": "H",
            "container": "H",
            "sp": "H",
            "exchange": {
                "uom": "",
                "moh": "H"
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "lineItem": {
                "osd": true,
                "focus": "Qty",
                "moh": "O",
                "photo": "H",
                "photoCap": 5,
                "addItem": false,
                "removeItem": false,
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
            "isMilkrun": false,
            "returnType": "H",
            "slDesc": "H",
            "slPhoto": "H",
            "sl": "H",
            "bayPos": "H",
            "palletCnt": "H",
            "topFreight": "H",
            "dimensionalizer": "H",
            "porPhoto": "H",
            "osdQty": true,
            "docPhotoCap": 20,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 3,
            "porPhotoCap": 20,
            "attemptPhotoCap": 20,
            "steps": [
                "lineItem",
                "equipment",
                "Front Cargo Photo",
                "Side Cargo Photo",
                "Back Cargo Photo",
                "genComment"
            ],
            "surveyQuestion": [],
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
                    "value": "Other (Explanation required)",
                    "labelCd": "OSD_LS_CTN_E_R"
                }
            ],
            "slList": [],
            "evtList": [],
            "spList": [],
            "excList": [],
            "addServices": [],
            "instruction": {
            },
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
        }"""
    }

    /**
     * Returns the plain loader default. The literal is non-empty and fixed, so Gson yields an
     * object here rather than the null it gives for empty input.
     */
    @JvmStatic
    fun provideLoadDefaultConfig(): STAppConfig {
        // A new Gson is made per call. Because the text is a constant, a JsonSyntaxException could
        // only come from editing the literal, and it would show at runtime on this call, not at
        // build time.
        return Gson().fromJson(provideLoaderDefaultJsonCfg(), STAppConfig::class.java)
    }

    /**
     * Returns a new warehouse-loader default on each call, so edits made by one caller never leak
     * into the next.
     */
    @JvmStatic
    fun provideWhLoadDefaultConfig(): STAppConfig {
        // Same parsing path as the loader default; only the source text differs.
        return Gson().fromJson(provideWhLoaderDefaultJsonCfg(), STAppConfig::class.java)
    }

    /**
     * Returns a new warehouse-receiver default. Its damage settings sit only under lineItem, so no
     * copying step like the one in provideStagerConfig runs here.
     */
    @JvmStatic
    fun provideWhReceiveDefaultConfig(): STAppConfig {
        // Any field of STAppConfig that this JSON does not name keeps the value Gson leaves for an
        // absent key.
        return Gson().fromJson(provideWhReceiverDefaultJsonCfg(), STAppConfig::class.java)
    }

    /**
     * Unlike the other providers, it reads the stager config saved in STSettingPreference instead
     * of a built-in default. It returns null whenever that preference call does.
     */
    @JvmStatic
    fun provideStagerConfig(): STAppConfig? {
        // The returned object is modified in place below, so the caller receives the same instance
        // the preference call produced.
        val stagerConfig = STSettingPreference.getStagerAppConfig()
        // The safe call covers both a missing config and a config without a lineItem. In either
        // case nothing is copied.
        if (stagerConfig?.lineItem != null) {
            // Copies the top-level damage reference onto the line item, so lineItem.damage and
            // damage point at one object. The assignment runs even when damage is null, which
            // clears any damage the line item held. Example: if the stored config has damage with
            // allowed true and lineItem.damage is null, the result has lineItem.damage set to that
            // same allowed-true object.
            stagerConfig.lineItem!!.damage = stagerConfig.damage
        }
        // When lineItem was null, the config is returned exactly as read from preferences.
        return stagerConfig
    }

    /**
     * JSON for the returned-shipment flow. Its steps begin with trailerNbr and returnedReason,
     * each described by its own top-level object with moh and ins keys. They continue with qty,
     * the Proof of Returned photo (whose name matches the label in photos), genComment, signature
     * and sigName. The instruction object has text for qty, genComment, signature and sigName.
     * Damage appears twice, at top level and inside lineItem, with allowed false in both.
     */
    private fun provideReturnedDefaultJsonCfg(): String {
        // This literal starts with a newline before the opening brace; JSON parsing ignores that
        // whitespace. The returnedReason.reasons list pairs each display value with a labelCd
        // across six entries, the last being Other. The osdList is empty, and both lineItem osd
        // and osdQty are false. The slPhotoCap is 3 here, where the other defaults use 20, and
        // stepConfigs is an empty array.
        return """
            {
                "attemptDesc": "H",
                "loaderName": "H",
                "equipment": "H",
                "isEqptReplaceable": false,
                "attemptPhoto": "H",
                "customerRefNumber": "H",
                "pin": "H",
                "qty": "M",
                "docPhoto": "H",
                "otherPodPhotos": false,
                "podBackPhoto": false,
                "podFrontPhoto": false,
                "podLandmarkPhoto": false,
                "docRecognizer": false,
                "isRealDoc": "false",
                "sealPhoto": "H",
                "cargoPhoto": "H",
                "otherPhoto": "H",
                "signature": "M",
                "sigName": "M",
                "survey": "H",
                "osd": "H",
                "osdDesc": "H",
                "osdPhoto": "H",
                "genComment": "O",
                "spDesc": "H",
                "podPhoto": "H",
                "wtVol": "H",
                "container": "H",
                "sp": "H",
                "exchange": {
                    "uom": "",
                    "moh": "H"
                },
                "chassisPhoto": "H",
                "chassisNbr": "H",
                "sealNbr": "H",
                "chassisPhotoOcr": false,
                "sealPhotoOcr": false,
                "lineItem": {
                    "osd": false,
                    "focus": "Qty",
                    "moh": "H",
                    "addItem": false,
                    "removeItem": false,
                    "photo": "H",
                    "photoCap": 5,
                    "damage": {
                        "allowed": false,
                        "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL",
                        "photo": {
                            "label": "Damage Photo",
                            "instruction": "Please take photo of the damaged item. Make sure the damaged part is visible.",
                            "mandatory": false,
                            "cap": 3
                        }
                    }
                },
                "isMilkrun": false,
                "returnType": "H",
                "slDesc": "H",
                "slPhoto": "H",
                "sl": "H",
                "bayPos": "H",
                "palletCnt": "H",
                "topFreight": "H",
                "dimensionalizer": "H",
                "porPhoto": "H",
                "osdQty": false,
                "docPhotoCap": 20,
                "cargoPhotoCap": 3,
                "sealPhotoCap": 20,
                "chassisPhotoCap": 20,
                "otherPhotoCap": 5,
                "podPhotoCap": 20,
                "slPhotoCap": 3,
                "osdPhotoCap": 3,
                "porPhotoCap": 20,
                "attemptPhotoCap": 20,
                "steps": [
                    "trailerNbr",
                    "returnedReason",
                    "qty",
                    "Proof of Returned",
                    "genComment",
                    "signature",
                    "sigName"
                ],
                "surveyQuestion": [],
                "osdList": [],
                "slList": [],
                "evtList": [],
                "spList": [],
                "excList": [],
                "addServices": [],
                "instruction": {
                    "signature": "Please sign on the signature pad below to confirm the returned shipment.",
                    "qty": "Please enter the quantity of the returned shipment.",
                    "genComment": "Please enter comment/description regarding this returned shipment.",
                    "sigName": "Please enter name for the signature."
                },
                "damage": {
                    "allowed": false,
                    "moh": "H",
                    "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL",
                    "photo": {
                        "label": "Damage Photo",
                        "instruction": "Please take photo of the damaged item. Make sure the damaged part is visible.",
                        "mandatory": false,
                        "cap": 3
                    }
                },
                "direction": "",
                "photos": [
                    {
                        "label": "Proof of Returned",
                        "instruction": "Please take photo of the returned shipment.",
                        "mandatory": false,
                        "cap": 3
                    }
                ],
                "stepConfigs": [],
                "trailerNbr": {
                    "moh": "M",
                    "ins": "Please enter trailer number associated with this returned shipment"
                },
                "returnedReason": {
                    "moh": "M",
                    "ins": "Please select the reason code for the returned shipment",
                    "reasons": [
                        {
                            "value": "Order Cancelled",
                            "labelCd": "REASON_ORDER_CANCELED"
                        },
                        {
                            "value": "Order Refused - Damage",
                            "labelCd": "REASON_ORDER_REFUSED_DAMAGE"
                        },
                        {
                            "value": "Order Refused - Other",
                            "labelCd": "REASON_ORDER_REFUSED_OTHER"
                        },
                        {
                            "value": "Contact Info Problem",
                            "labelCd": "REASON_CONTACT_INFO_PROBLEM"
                        },
                        {
                            "value": "Terminal Request",
                            "labelCd": "REASON_TERMINAL_REQUEST"
                        },
                        {
                            "value": "Other",
                            "labelCd": "REASON_OTHER"
                        }
                    ]
                }
            }
            """
    }

    /**
     * Returns a new returned-shipment default. Its JSON already fills both damage blocks, so it
     * needs none of the copying done in provideStagerConfig.
     */
    @JvmStatic
    fun provideReturnedDefaultConfig(): STAppConfig {
        // Parsed on every call like the other defaults. Nothing is cached, so repeated calls cost
        // one JSON parse each.
        return Gson().fromJson(provideReturnedDefaultJsonCfg(), STAppConfig::class.java)
    }

    /**
     * Maps the current role flags in STUserPreference to the change-log status. Any user who is
     * neither a warehouse receiver nor a warehouse loader falls through to pickedUp.
     */
    @JvmStatic
    fun vestasChangeLogStatusByRole(): STChangeLogStatus {
        // Tested first, so a user for whom both isWhReceiver and isWhLoader are true gets
        // receivedAtWh.
        return if (STUserPreference.isWhReceiver()) {
            // Status returned for the receiver role.
            STChangeLogStatus.receivedAtWh
        } else if (STUserPreference.isWhLoader()) {
            // Reached only after isWhReceiver was false; pickedUpFromWh applies to the loader
            // role, and pickedUp is the fallback for every other role.
            STChangeLogStatus.pickedUpFromWh
        } else STChangeLogStatus.pickedUp
    }
}
