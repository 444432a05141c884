/*
 * Backs the OSD description screen: binding getters supply the current text, hint, instruction and
 * recent-description list, and each edit is written into sssInfo.osd.desc. On Next, the
 * description is validated according to the company theme, sssInfo.withOriginalSss and the company
 * osdDesc setting. A non-empty description is stored in a pipe-separated preference string without
 * duplicates. The result is posted on singleLiveEvent as an STResource, which the activity turns
 * into navigation or a toast.
 */
package com.fenvitix.single.ui.activity.sss.osd.description

import android.text.Editable
import android.util.Log
import android.view.View
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STSssOsdDescriptionViewModel @Inject constructor() : STBaseSssViewModel() {
    companion object {

        const val TAG = "STSssOsdDescViewModel"
    }

    /**
     * Falls back to an empty string if sssInfo, its osd or the desc is null.
     */
    fun getOsdDescriptionText() = if (sssInfo != null && sssInfo.osd != null && sssInfo.osd!!.desc != null) sssInfo.osd!!.desc else ""

    /**
     * Text and visibility use the same condition, so the instruction is shown only when osdDesc is
     * a non-empty string.
     */
    fun getInstructionText() = if (companyConfig != null && companyConfig.instruction != null && companyConfig.instruction!!.osdDesc != null && companyConfig.instruction!!.osdDesc != "") companyConfig.instruction!!.osdDesc else ""
    fun getInstructionVisibility() = if (companyConfig != null && companyConfig.instruction != null && companyConfig.instruction!!.osdDesc != null && companyConfig.instruction!!.osdDesc != "") View.VISIBLE else View.GONE

    fun getHintText() = if (shipmentInfo != null) {
        // A value of "M" marks the description as required; otherwise the hint gets the translated
        // "optional" suffix, as in "<enter_osd_desc> (<optional>)".
        val isRequired = companyConfig.osdDesc != null && companyConfig.osdDesc == "M"
        if (isRequired) getTranslation("enter_osd_desc") else getTranslation("enter_osd_desc") + " (" + getTranslation("optional") + ")"
    } else getTranslation("enter_osd_desc")

    override fun getTitleText() = getTranslation("osd_desc")

    fun getReasonTitleText() = getTranslation("recently_used_desc")
    fun getRecentListVisibility() = if (STUserPreference.getSssOsdDescriptions(context) != null && STUserPreference.getSssOsdDescriptions(
            context
        ) != ""
    ) View.VISIBLE else View.GONE

    /**
     * Splits on "|" and drops only trailing empty entries: "Damaged|Short|" gives [Damaged,
     * Short], while "a||b" keeps the middle empty entry.
     */
    fun getRecentListData() = if (STUserPreference.getSssOsdDescriptions(context) != null && STUserPreference.getSssOsdDescriptions(
            context
        ) != ""
    ) STUserPreference.getSssOsdDescriptions(context)!!
        .split("|")
        .dropLastWhile { it.isEmpty() }
        .toTypedArray() else arrayOf()

    /**
     * Runs on every edit, creating the osd event if it is absent, so desc always holds the full
     * current text.
     */
    fun onOsdDescriptionTextChanged(editable: Editable) {
        Log.d(TAG, "onOsdDescriptionTextChanged: IKT-osd desc text:$editable")

        if (sssInfo.osd == null) sssInfo.osd =
            STAccessorialEvent()

        sssInfo.osd!!.desc = editable.toString()
    }

    /**
     * Appends s only if no stored entry matches it exactly. For example, "Damaged" plus "Short"
     * gives "Damaged|Short", and storing "Damaged" again changes nothing. A value containing "|"
     * reads back as several entries.
     */
    private fun storeTheString(s: String){
        val sssOsdDesc = STUserPreference.getSssOsdDescriptions(context)
        if(sssOsdDesc != null && sssOsdDesc != ""){
            val elements = sssOsdDesc.split("|").dropLastWhile { it.isEmpty() }.toTypedArray()
            for(element in elements){
                if(s == element)
                return
            }

            val result = "$sssOsdDesc|$s"
            STUserPreference.setSssOsdDescriptions(context, result)
        } else{
          STUserPreference.setSssOsdDescriptions(context, s)
        }
    }

    override fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onBackButtonClicked)
    }

    override fun onNextButtonClicked() {
        // For the SSS theme, matched case-insensitively, withOriginalSss makes the description
        // mandatory before photos. Otherwise the company setting "M" decides whether it is
        // required. Any other theme always requires it and finishes with sendResultOk.
        if (shipmentInfo.getCompConf(shipmentStop).theme.equals("SSS", ignoreCase = true)) {
            if (sssInfo.withOriginalSss) {
                if (sssInfo.osd != null && sssInfo.osd!!.desc != null && sssInfo.osd!!.desc != "") {
                    storeTheString(sssInfo.osd!!.desc!!)
                    singleLiveEvent.value = STResource.success(ST.SssEvent.startTakePhotoActivity)
                } else singleLiveEvent.value = STResource.error(getTranslation("please_enter_osd_desc"), ST.SssEvent.showToast)
            } else if (companyConfig.osdDesc != null && companyConfig.osdDesc == "M") continueWithValidation()
            else continueWithNoValidation()
        } else {
            if (sssInfo.osd != null && sssInfo.osd!!.desc != null && sssInfo.osd!!.desc != "") {
                storeTheString(sssInfo.osd!!.desc!!)
                singleLiveEvent.value = STResource.success(ST.SssEvent.sendResultOk)

            } else singleLiveEvent.value = STResource.error(getTranslation("please_enter_osd_desc"), ST.SssEvent.showToast)
        }
    }

    /**
     * Rejects an empty description with a toast event; otherwise it goes on exactly as the
     * no-validation path does.
     */
    private fun continueWithValidation() {
        if (sssInfo.osd != null && sssInfo.osd!!.desc != null && sssInfo.osd!!.desc != "") {
            continueWithNoValidation()
        } else singleLiveEvent.value = STResource.error(getTranslation("please_enter_osd_desc"), ST.SssEvent.showToast)

    }

    private fun continueWithNoValidation() {
        // The description is stored only when it is non-empty. The next screen is chosen in
        // priority order: service performed, signature, survey, then general notes.
        if (sssInfo.osd != null && sssInfo.osd!!.desc != null && sssInfo.osd!!.desc != "") {
            storeTheString(sssInfo.osd!!.desc!!)
        }
        if (sssInfo.servicePerformRequired) singleLiveEvent.setValue(STResource.success(ST.SssEvent.startServicePerformedActivity))
        else if (sssInfo.signatureRequired) singleLiveEvent.value = STResource.success(ST.SssEvent.startSignatureActivity)
        else if (sssInfo.surveyRequired) singleLiveEvent.value = STResource.success(ST.SssEvent.startSurveyActivity)
        else singleLiveEvent.value = STResource.success(ST.SssEvent.startGeneralNotesActivity)
    }
}
