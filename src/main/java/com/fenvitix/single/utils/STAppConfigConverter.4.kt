package com.fenvitix.single.utils

import com.fenvitix.single.data.model.sss.config.toMohCustomPhoto
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.list
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohConfigSelection
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohDimensionalizerArOption
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohPhotoOptionDocAssoc
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohPhotoOptionOcr
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfigInstruction
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfigStep

class STAppConfigConverter {

    companion object {
        /**
         * Cap used for any photo step whose cap is missing from the step config.
         */
        private const val DEFAULT_PHOTO_CAP = 0
    }
    //region Convert Step Config to Moh Config
    fun mohConfigs(category: STAppConfigCategory, stepCfg: STSelfConfigStep?) : List<STMohConfig> {
        // Copied into a mutable list so custom photos can be appended after the base configs from
        // STMohConfig.list(category).
        val listMoh = arrayListOf<STMohConfig>()
        val configs = STMohConfig.list(category)
        listMoh.addAll(configs)

        // Each of these four holds the final moh of a parent step. They start at "H", so a parent
        // that is missing from the category list, or a null stepCfg, counts as hidden. After the
        // loop, a hidden sp drops spDesc and podPhoto, sl drops slDesc and slPhoto, osd drops
        // osdDesc and osdPhoto, and attempt drops attemptDesc and attemptPhoto.
        var spMoh = "H"
        var slMoh = "H"
        var osdMoh = "H"
        var attemptMoh = "H"

        // With no step config, the base list is only filtered. Every parent stays "H", so all
        // eight dependent steps are removed.
        if(null != stepCfg) {
            listMoh.forEach { cfg ->
                when (cfg) {
                    is STMohConfig.STMohBoolean -> {
                        // The shared instruction list is applied only when it is non-empty. If a
                        // non-empty list has no entry for this stepCompat, the instruction becomes
                        // "" rather than keeping its default.
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        when(cfg.stepCompat) {
                            "returnType" -> cfg.moh = stepCfg.returnType ?: "H"
                            "topFreight" -> cfg.moh = stepCfg.topFreight ?: "H"
                        }
                    }
                    is STMohConfig.STMohContainerType -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        cfg.moh = stepCfg.container ?: "H"
                    }
                    is STMohConfig.STMohCustomInstruction -> {
                        // Custom instruction text comes only from customInst, and the shared
                        // instruction list is not consulted. The instruction is null when
                        // customInst is absent.
                        cfg.instruction = stepCfg.customInst?.ins
                        cfg.moh = stepCfg.customInst?.moh ?: "H"
                        cfg.customInst = stepCfg.customInst?.text ?: ""
                    }
                    is STMohConfig.STMohDamage -> {
                        // The whole damage block is carried over as is, including a null when it
                        // is absent.
                        cfg.instruction = stepCfg.damage?.ins
                        cfg.moh = stepCfg.damage?.moh ?: "H"
                        cfg.damage = stepCfg.damage
                    }
                    is STMohConfig.STMohDimensionalizer -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        cfg.moh = stepCfg.dimensionalizer ?: "H"
                        // When absent, AR dimensioning defaults to off and the override defaults
                        // to allowed.
                        cfg.ar = STMohDimensionalizerArOption(stepCfg.arDimensionalizer ?: false, stepCfg.overrideArDimensionalizer ?: true)
                    }
                    is STMohConfig.STMohEntries -> {
                        when(cfg.stepCompat) {
                            "reference" -> {
                                cfg.instruction = stepCfg.reference?.ins
                                cfg.moh = stepCfg.reference?.moh ?: "H"
                            }
                        }
                    }
                    is STMohConfig.STMohEquipmentNbr -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        cfg.moh = stepCfg.equipment ?: "H"
                        // The equipment number stays replaceable unless the step config says
                        // otherwise.
                        cfg.containerNbr.replaceable = stepCfg.isEqptReplaceable ?: true
                    }
                    is STMohConfig.STMohGeneric -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        when(cfg.stepCompat) {
                            "pin" -> cfg.moh = stepCfg.pin ?: "H"
                        }
                    }
                    is STMohConfig.STMohLineItem -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        cfg.moh = stepCfg.lineItem?.moh ?: "H"
                        cfg.lineItem = stepCfg.lineItem
                    }
                    is STMohConfig.STMohMultiSelection -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        when(cfg.stepCompat) {
                            "sp" -> {
                                cfg.moh = stepCfg.sp ?: "H"
                                // Selections are rewritten only when spList is present. Each one
                                // is then selected exactly when its value appears in spList, so
                                // values not in the list are deselected. A null list keeps the
                                // defaults from the base config.
                                if(stepCfg.spList != null) {
                                    cfg.selections.forEach { selection ->
                                        val spListEvent = stepCfg.spList!!.firstOrNull { selection.value == it.value }
                                        selection.selected = spListEvent != null
                                    }
                                }
                                // Recorded here and read only by the filters after the loop, so
                                // the order of configs in the list does not change which children
                                // are hidden.
                                spMoh = cfg.moh
                            }
                        }
                    }
                    is STMohConfig.STMohNumber -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        when(cfg.stepCompat) {
                            "temp" -> {
                                val uom = stepCfg.temp?.uom ?: "C"
                                cfg.moh = stepCfg.temp?.moh ?: "H"
                                // The temp block's own ins replaces whatever the shared
                                // instruction list set above, and may set it to null.
                                cfg.instruction = stepCfg.temp?.ins
                                // The label is looked up among the known unit selections. If the
                                // unit is not among them, the label is "" but the value is kept.
                                // With no temp block, the unit is "C".
                                cfg.number.uom = STMohConfigSelection(cfg.number.uomSelections.firstOrNull { it.value == uom }?.label ?: "", value = uom)
                            }
                            "wtVol" -> {
                                cfg.moh = stepCfg.wtVol ?: "H"
                            }
                            "palletCnt" -> {
                                // palletCnt takes its visibility from the exchange block, so it
                                // follows exchange's moh.
                                cfg.moh = stepCfg.exchange?.moh ?: "H"
                            }
                            "exchange" -> {
                                // With no exchange block, the unit falls back to "Box" and is
                                // matched to a label the same way as temp.
                                val uom = stepCfg.exchange?.uom ?: "Box"
                                cfg.moh = stepCfg.exchange?.moh ?: "H"
                                cfg.number.uom = STMohConfigSelection(cfg.number.uomSelections.firstOrNull { it.value == uom }?.label ?: "", value = uom)
                            }
                        }
                    }
                    is STMohConfig.STMohOsd -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        cfg.moh = stepCfg.osd ?: "H"
                        cfg.qtyOsd = stepCfg.osdQty ?: true
                        if(stepCfg.osdList != null) {
                            cfg.selections.forEach { selection ->
                                val osdListEvent = stepCfg.osdList!!.firstOrNull { selection.value == it.value }
                                selection.selected = osdListEvent != null
                            }
                        }
                        osdMoh = cfg.moh
                    }
                    is STMohConfig.STMohPhoto -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        when(cfg.stepCompat) {
                            "slPhoto" -> {
                                cfg.moh = stepCfg.slPhoto ?: "H"
                                // A photo step with no cap in the step config gets
                                // DEFAULT_PHOTO_CAP.
                                cfg.photo.cap = stepCfg.slPhotoCap ?: DEFAULT_PHOTO_CAP
                            }
                            "attemptPhoto" -> {
                                cfg.moh = stepCfg.attemptPhoto ?: "H"
                                cfg.photo.cap = stepCfg.attemptPhotoCap ?: DEFAULT_PHOTO_CAP
                            }
                            "chassisPhoto" -> {
                                cfg.moh = stepCfg.chassisPhoto ?: "H"
                                cfg.photo.cap = stepCfg.chassisPhotoCap ?: DEFAULT_PHOTO_CAP
                                // OCR is off unless chassisPhotoOcr is set, and it is tagged
                                // "chassis".
                                cfg.photo.ocr = STMohPhotoOptionOcr(stepCfg.chassisPhotoOcr ?: false, "chassis")
                            }
                            "cargoPhoto" -> {
                                cfg.moh = stepCfg.cargoPhoto ?: "H"
                                cfg.photo.cap = stepCfg.cargoPhotoCap ?: DEFAULT_PHOTO_CAP
                            }
                            "otherPhoto" -> {
                                cfg.moh = stepCfg.otherPhoto ?: "H"
                                cfg.photo.cap = stepCfg.otherPhotoCap ?: DEFAULT_PHOTO_CAP
                            }
                            "podPhoto" -> {
                                cfg.moh = stepCfg.podPhoto ?: "H"
                                cfg.photo.cap = stepCfg.podPhotoCap ?: DEFAULT_PHOTO_CAP
                            }
                            "porPhoto" -> {
                                cfg.moh = stepCfg.porPhoto ?: "H"
                                cfg.photo.cap = stepCfg.porPhotoCap ?: DEFAULT_PHOTO_CAP
                            }
                            "docPhoto" -> {
                                cfg.moh = stepCfg.docPhoto ?: "H"
                                cfg.photo.cap = stepCfg.docPhotoCap ?: DEFAULT_PHOTO_CAP
                                cfg.photo.doc.doc = stepCfg.docRecognizer ?: false
                                // A null result from isRealDoc() leaves the document check at "H".
                                cfg.photo.doc.docCheck = stepCfg.isRealDoc() ?: "H"
                                // Without docRefAssoc, association is disabled and the reference
                                // is "".
                                cfg.photo.doc.docRefAssoc = STMohPhotoOptionDocAssoc(stepCfg.docRefAssoc?.enabled ?: false, stepCfg.docRefAssoc?.ref ?: "")
                            }
                            "sealPhoto" -> {
                                cfg.moh = stepCfg.sealPhoto ?: "H"
                                cfg.photo.cap = stepCfg.sealPhotoCap ?: DEFAULT_PHOTO_CAP
                                cfg.photo.ocr = STMohPhotoOptionOcr(stepCfg.sealPhotoOcr ?: false, "seal")
                            }
                            "osdPhoto" -> {
                                cfg.moh = stepCfg.osdPhoto ?: "H"
                                cfg.photo.cap = stepCfg.osdPhotoCap ?: DEFAULT_PHOTO_CAP
                            }
                        }
                    }
                    is STMohConfig.STMohSignature -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        cfg.moh = stepCfg.signature ?: "H"
                    }
                    is STMohConfig.STMohSingleSelection -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        when(cfg.stepCompat) {
                            "sl" -> {
                                cfg.moh = stepCfg.sl ?: "H"
                                if(stepCfg.slList != null) {
                                    cfg.selections.forEach { selection ->
                                        val slListEvent = stepCfg.slList!!.firstOrNull { selection.value == it.value }
                                        selection.selected = slListEvent != null
                                    }
                                }
                                slMoh = cfg.moh
                            }
                            "attempt" -> {
                                cfg.moh = stepCfg.attempt ?: "H"
                                if(stepCfg.excList != null) {
                                    cfg.selections.forEach { selection ->
                                        val excListEvent = stepCfg.excList!!.firstOrNull { selection.value == it.value }
                                        selection.selected = excListEvent != null
                                    }
                                }
                                attemptMoh = cfg.moh
                            }
                            "evtList" -> {
                                // evtList only updates selections. It has no moh of its own and
                                // feeds no filter.
                                if(stepCfg.evtList != null) {
                                    cfg.selections.forEach { selection ->
                                        val evtListEvent = stepCfg.evtList!!.firstOrNull { selection.value == it.value }
                                        selection.selected = evtListEvent != null
                                    }
                                }
                            }
                        }
                    }
                    is STMohConfig.STMohSurvey -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        // Survey falls back to "" instead of "H" when the step config has no
                        // survey value.
                        cfg.moh = stepCfg.survey ?: ""
                        if(stepCfg.surveyQuestion != null) {
                            cfg.questions.forEach { question ->
                                val surveyQuestionEvent = stepCfg.surveyQuestion!!.firstOrNull { question.value == it.value }
                                question.selected = surveyQuestionEvent != null
                            }
                        }
                    }
                    is STMohConfig.STMohText -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        when(cfg.stepCompat) {
                            "chassisNbr" -> cfg.moh = stepCfg.chassisNbr ?: "H"
                            "bayPos" -> cfg.moh = stepCfg.bayPos ?: "H"
                            "csnEmail" -> {
                                cfg.moh = stepCfg.csnEmail?.moh ?: "H"
                                cfg.instruction = stepCfg.csnEmail?.ins
                            }
                            "loaderName" -> cfg.moh = stepCfg.loaderName ?: "H"
                            "sealNbr" -> cfg.moh = stepCfg.sealNbr ?: "H"
                            "sigName" -> cfg.moh = stepCfg.sigName ?: "H"
                        }
                    }
                    is STMohConfig.STMohTextMultiLine -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        when(cfg.stepCompat) {
                            "spDesc" -> cfg.moh = stepCfg.spDesc ?: "H"
                            "osdDesc" -> cfg.moh = stepCfg.osdDesc ?: "H"
                            "slDesc" -> cfg.moh = stepCfg.slDesc ?: "H"
                            "genComment" -> {
                                cfg.moh = stepCfg.genComment ?: "H"
                            }
                        }
                    }
                    is STMohConfig.STMohCustomPhoto -> {
                        // do nothing, custom photos are added separately below
                    }
                }
            }
            // Custom photos are appended after the loop, so the when above never processes them.
            // An empty or null photos list adds nothing.
            if(stepCfg.photos?.isNotEmpty() == true) {
                listMoh.addAll(stepCfg.photos.orEmpty().map { it.toMohCustomPhoto() })
            }
        }

        // hidden parent steps also hide their description and photo steps
        return listMoh.filterNot {
                    (spMoh == "H" && (it is STMohConfig.STMohTextMultiLine && it.stepCompat == "spDesc" || it is STMohConfig.STMohPhoto && it.stepCompat == "podPhoto"))
                }
            .filterNot {
                    (slMoh == "H" && (it is STMohConfig.STMohTextMultiLine && it.stepCompat == "slDesc" || it is STMohConfig.STMohPhoto && it.stepCompat == "slPhoto"))
                }
            .filterNot {
                    (osdMoh == "H" && (it is STMohConfig.STMohTextMultiLine && it.stepCompat == "osdDesc" || it is STMohConfig.STMohPhoto && it.stepCompat == "osdPhoto"))
                }
            .filterNot {
                    (attemptMoh == "H" &&  (it is STMohConfig.STMohTextMultiLine && it.stepCompat == "attemptDesc" || it is STMohConfig.STMohPhoto && it.stepCompat == "attemptPhoto"))
                }
    }

    /**
     * An existing entry is overwritten, and a null strategyInstruction clears it to "". A new
     * entry is appended only for a non-empty instruction. If stepCfg.instruction is null, the
     * append is skipped.
     */
    private fun updateStepConfigInstructions(stepCfg: STSelfConfigStep, instructionKeyVal: STSelfConfigInstruction?, strategyCode: String, strategyInstruction: String?) {
        instructionKeyVal.let {
            if(it != null) {
                it.v = strategyInstruction ?: ""
            } else {
                if(!strategyInstruction.isNullOrEmpty())
                    stepCfg.instruction?.add(STSelfConfigInstruction(strategyCode, strategyInstruction))
            }
        }
    }

    //endregion
}
