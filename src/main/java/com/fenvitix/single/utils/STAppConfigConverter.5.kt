package com.fenvitix.single.utils

import com.fenvitix.single.data.model.sss.config.STCsnEmailConfig
import com.fenvitix.single.data.model.sss.config.STCustomInstructionConfig
import com.fenvitix.single.data.model.sss.config.STDocRefAssociation
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohBoolean
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohContainerType
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohCustomInstruction
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohCustomPhoto
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohDamage
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohDimensionalizer
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohEntries
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohEquipmentNbr
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohGeneric
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohLineItem
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohMultiSelection
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohNumber
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohOsd
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohPhoto
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohSignature
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohSingleSelection
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohSurvey
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohText
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohTextMultiLine
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohStep
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfigStep

// Part 5 of 5 of the class STAppConfigConverter. This part applies the MOH configs
// to a step config's fields and builds its photo and step name lists. It uses these members,
// declared in the other parts:
// private fun ungroupSteps(steps: List<STMohStep>): List<STMohStep>
// private fun updateStepConfigInstructions(stepCfg: STSelfConfigStep, instructionKeyVal: STSelfConfigInstruction?, stepCompat: String, instruction: String)
class STAppConfigConverter {

    /**
     * Applies each MOH config to the matching fields of stepCfg, in list order, so a later config
     * with the same key overwrites an earlier one. It also sets the custom photo list and the step
     * name list. stepCfg is changed in place and nothing is returned.
     */
    fun updateStepConfigWithMohConfig(
        stepCfg: STSelfConfigStep,
        mohConfigs: List<STMohConfig>,
        steps: List<STMohStep>,
    ) {
        // After this, instruction is never null. If it was null or empty on entry, every
        // isNotEmpty() check below fails, so no branch in this call passes an instruction to
        // updateStepConfigInstructions.
        if (stepCfg.instruction == null) {
            stepCfg.instruction = mutableListOf()
        }
        mohConfigs.forEach { moh ->
            when (moh) {
                is STMohBoolean -> {
                    if (
                        stepCfg.instruction?.isNotEmpty() == true
                    ) {
                        // find returns the first entry whose k equals stepCompat, or null when
                        // there is none. updateStepConfigInstructions receives that null together
                        // with the key and the text.
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // Only these two keys write a field. Any other stepCompat for a boolean config
                    // changes nothing beyond the instruction update above.
                    when (moh.stepCompat) {
                        "returnType" -> stepCfg.returnType = moh.moh
                        "topFreight" -> stepCfg.topFreight = moh.moh
                    }
                }

                is STMohContainerType -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    stepCfg.container = moh.moh
                }

                is STMohCustomInstruction -> {
                    // An existing customInst is updated field by field, so any other state it
                    // holds is kept. A new one is built only when none exists, with the
                    // constructor order instruction, moh, customInst.
                    if (stepCfg.customInst != null) {
                        stepCfg.customInst?.moh = moh.moh
                        stepCfg.customInst?.text = moh.customInst
                        stepCfg.customInst?.ins = moh.instruction
                    } else {
                        stepCfg.customInst = STCustomInstructionConfig(
                            moh.instruction,
                            moh.moh,
                            moh.customInst,
                        )
                    }
                }

                is STMohCustomPhoto -> {
                    // This is handled, grouped, and applied together below, outside the loop.
                }

                is STMohDamage -> {
                    // The whole damage object from the config replaces the old one. Its ins and
                    // moh are set after the assignment, so the config's instruction and moh win
                    // over whatever that object already carried.
                    stepCfg.damage = moh.damage
                    stepCfg.damage?.ins = moh.instruction
                    stepCfg.damage?.moh = moh.moh
                }

                is STMohDimensionalizer -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    stepCfg.dimensionalizer = moh.moh
                    stepCfg.arDimensionalizer = moh.ar.enabled
                    stepCfg.overrideArDimensionalizer = moh.ar.allowOverride
                }

                is STMohEntries -> {
                    // Only the "reference" key is handled, and instructions are not touched for
                    // entries. When stepCfg.reference is null the safe calls skip both writes, so
                    // nothing is created here.
                    if (moh.stepCompat == "reference") {
                        stepCfg.reference?.moh = moh.moh
                        stepCfg.reference?.ins = moh.instruction
                    }
                }

                is STMohEquipmentNbr -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    stepCfg.equipment = moh.moh
                    stepCfg.eqptReplaceable = moh.containerNbr.isReplaceable
                }

                is STMohGeneric -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // Only "pin" writes a field. Other generic keys only update the instruction.
                    when (moh.stepCompat) {
                        "pin" -> stepCfg.pin = moh.moh
                    }
                }

                is STMohLineItem -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // lineItem is replaced by the config's object before moh is set on it. If
                    // moh.lineItem is null, the second write is skipped.
                    stepCfg.lineItem = moh.lineItem
                    stepCfg.lineItem?.moh = moh.moh
                }

                is STMohMultiSelection -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // Only the "sp" key writes fields. Both lists keep only entries with
                    // isSelected, so an all-unselected config yields empty lists rather than null.
                    when (moh.stepCompat) {
                        "sp" -> {
                            stepCfg.sp = moh.moh
                            stepCfg.spList = moh.selections.filter { it.isSelected }
                            stepCfg.addServices = moh.additionalSelections.filter { it.isSelected }
                        }
                    }
                }

                is STMohNumber -> {

                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // exchange and temp are changed only if they already exist, because the safe
                    // calls skip the writes when they are null. temp also takes the instruction
                    // text, and exchange does not.
                    when (moh.stepCompat) {
                        "exchange" -> {
                            stepCfg.exchange?.moh = moh.moh
                            stepCfg.exchange?.uom = moh.number.uom.value
                        }

                        "palletCnt" -> stepCfg.palletCnt = moh.moh
                        "temp" -> {
                            stepCfg.temp?.moh = moh.moh
                            stepCfg.temp?.ins = moh.instruction
                            stepCfg.temp?.uom = moh.number.uom.value
                        }

                        "wtVol" -> stepCfg.wtVol = moh.moh
                    }
                }

                is STMohOsd -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    stepCfg.osd = moh.moh
                    stepCfg.osdQty = moh.qtyOsd
                    // Only selected OSD reasons are kept.
                    stepCfg.osdList = moh.selections.filter { it.isSelected }
                }

                is STMohPhoto -> {
                    if (
                        stepCfg.instruction?.isNotEmpty() == true
                    ) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // An unknown photo key falls through and sets no field. Only chassisPhoto and
                    // sealPhoto carry an OCR flag.
                    when (moh.stepCompat) {
                        "attemptPhoto" -> {
                            stepCfg.attemptPhoto = moh.moh
                            stepCfg.attemptPhotoCap = moh.photo.cap
                        }

                        "cargoPhoto" -> {
                            stepCfg.cargoPhoto = moh.moh
                            stepCfg.cargoPhotoCap = moh.photo.cap
                        }

                        "chassisPhoto" -> {
                            stepCfg.chassisPhoto = moh.moh
                            stepCfg.chassisPhotoCap = moh.photo.cap
                            stepCfg.chassisPhotoOcr = moh.photo.ocr.enabled
                        }

                        "docPhoto" -> {
                            stepCfg.docPhoto = moh.moh
                            stepCfg.docPhotoCap = moh.photo.cap
                            stepCfg.docRecognizer = moh.photo.doc.isDoc
                            stepCfg.realDoc = moh.photo.doc.docCheck
                            // A fresh association object is built each time, so the previous
                            // docRefAssoc is always replaced and never merged.
                            stepCfg.docRefAssoc = STDocRefAssociation(
                                moh.photo.doc.docRefAssoc.enabled,
                                moh.photo.doc.docRefAssoc.ref,
                            )
                        }

                        "otherPhoto" -> {
                            stepCfg.otherPhoto = moh.moh
                            stepCfg.otherPhotoCap = moh.photo.cap
                        }

                        "osdPhoto" -> {
                            stepCfg.osdPhoto = moh.moh
                            stepCfg.osdPhotoCap = moh.photo.cap
                        }

                        "podPhoto" -> {
                            stepCfg.podPhoto = moh.moh
                            stepCfg.podPhotoCap = moh.photo.cap
                        }

                        "porPhoto" -> {
                            stepCfg.porPhoto = moh.moh
                            stepCfg.porPhotoCap = moh.photo.cap
                        }

                        "sealPhoto" -> {
                            stepCfg.sealPhoto = moh.moh
                            stepCfg.sealPhotoCap = moh.photo.cap
                            stepCfg.sealPhotoOcr = moh.photo.ocr.enabled
                        }

                        "slPhoto" -> {
                            stepCfg.slPhoto = moh.moh
                            stepCfg.slPhotoCap = moh.photo.cap
                        }
                    }
                }

                is STMohSignature -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    stepCfg.signature = moh.moh
                }

                is STMohSingleSelection -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // evtList only sets the list and leaves any moh flag alone. attempt and sl set
                    // both the flag and the filtered list.
                    when (moh.stepCompat) {
                        "attempt" -> {
                            stepCfg.attempt = moh.moh
                            stepCfg.excList = moh.selections.filter { it.isSelected }
                        }

                        "evtList" -> stepCfg.evtList = moh.selections.filter { it.isSelected }
                        "sl" -> {
                            stepCfg.sl = moh.moh
                            stepCfg.slList = moh.selections.filter { it.isSelected }
                        }
                    }
                }

                is STMohSurvey -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    stepCfg.survey = moh.moh
                    // Only selected questions are kept.
                    stepCfg.surveyQuestion = moh.questions.filter { it.isSelected }
                }

                is STMohText -> {
                    if (
                        stepCfg.instruction?.isNotEmpty() == true
                    ) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    when (moh.stepCompat) {
                        "bayPos" -> stepCfg.bayPos = moh.moh
                        "chassisNbr" -> stepCfg.chassisNbr = moh.moh
                        "csnEmail" -> {
                            // A new email config pairs the moh value with this config's
                            // instruction, replacing any earlier csnEmail.
                            stepCfg.csnEmail = STCsnEmailConfig(moh.moh, moh.instruction)
                        }

                        "loaderName" -> stepCfg.loaderName = moh.moh
                        "sealNbr" -> stepCfg.sealNbr = moh.moh
                        "sigName" -> stepCfg.sigName = moh.moh
                    }
                }

                is STMohTextMultiLine -> {
                    if (
                        stepCfg.instruction?.isNotEmpty() == true
                    ) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // Unlisted multi-line keys only update the instruction.
                    when (moh.stepCompat) {
                        "genComment" -> stepCfg.genComment = moh.moh
                        "osdDesc" -> stepCfg.osdDesc = moh.moh
                        "slDesc" -> stepCfg.slDesc = moh.moh
                        "spDesc" -> stepCfg.spDesc = moh.moh
                    }
                }
            }
        }

        // Custom photos are gathered from the whole list rather than inside the loop, so the
        // loop's order does not matter for them. They keep their original order in the list.
        val photos = mohConfigs.filterIsInstance<STMohCustomPhoto>()
        // With no custom photo configs, stepCfg.photos keeps its previous value instead of being
        // cleared.
        if (photos.isNotEmpty()) {
            stepCfg.photos = photos.map { photo -> photo.toPodPhotoConfig() }
        }

        // Grouped steps are flattened first, and then only movable ones are kept. Non-movable
        // steps never appear in the name list.
        val ungroupSteps = ungroupSteps(steps).filter { step -> step.movable }
        // The step list is always reassigned, so it becomes empty when no movable step remains.
        // Names keep the ungrouped order, and "temp" is the only name that is renamed (to
        // "temperature").
        stepCfg.steps = ungroupSteps.map { step ->
            when (step.stepCompat) {
                "temp" -> "temperature" // Mapping temp step name.
                else -> step.stepCompat
            }
        }
    }

    companion object {
        val DEFAULT_PHOTO_CAP: Int
    }

}
