/*
 * Drives the service-performed description step of the SSS flow. It keeps the typed description on
 * the shared sssInfo, decides which screen follows, and keeps a pipe-separated list of recently
 * used descriptions in user preferences. onNextButtonClicked picks between the original-SSS path
 * and the two validation helpers. Each branch under an SSS theme posts to singleLiveEvent either a
 * success event naming the next activity or an error that carries a toast message. The
 * text-changed callback must update sssInfo before Next is pressed, because every branch reads
 * servicePerformDesc from it.
 */
package com.fenvitix.single.ui.activity.sss.sp.description

import android.text.Editable
import android.util.Log
import android.view.View

import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST

import java.util.Arrays
import java.util.regex.Pattern

import javax.inject.Inject

class STSssSpDescriptionViewModel @Inject constructor() : STBaseSssViewModel() {

    companion object {
        const val TAG = "STSssSPDescViewModel"
    }

    override fun getTitleText(): String = getTranslation("service_performed_desc")

    override fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onBackButtonClicked)
    }

    override fun onNextButtonClicked() {
        // The theme match ignores case, so "sss" also takes this path; any other theme only logs
        // and posts no event.
        if (shipmentInfo.getCompConf(shipmentStop).theme.equals("SSS", ignoreCase = true)) {
            if (sssInfo.withOriginalSss) {
                // With the original SSS the description is required: a null or empty value posts
                // the toast error below and stores nothing.
                if (sssInfo.servicePerformDesc != null && sssInfo.servicePerformDesc != "") {
                    storeTheString(sssInfo.servicePerformDesc!!)
                    if (sssInfo.surveyRequired) {
                        // Delivery is tested before pickup. A survey flag of "H" on the matching
                        // company config skips the survey and falls through to the signature
                        // check. The !! calls throw if driverAction, its flags or the
                        // delivery/pickup config are null.
                        if (sssInfo.driverAction!!.isDelivery!! && shipmentInfo.getCompConf(shipmentStop).delivery!!.survey != "H") {
                            singleLiveEvent.value = STResource.success(ST.SssEvent.startSurveyActivity)
                        } else if (sssInfo.driverAction!!.isPickup!! && shipmentInfo.getCompConf(shipmentStop).pickup!!.survey != "H") {
                            singleLiveEvent.value = STResource.success(ST.SssEvent.startSurveyActivity)
                        } else {
                            checkForSignatureSegue()
                        }
                    } else {
                        // When no survey is required, a required signature still goes through
                        // checkForSignatureSegue, which can skip to photo or notes when the config
                        // flag is "H".
                        if (sssInfo.signatureRequired) {
                            checkForSignatureSegue()
                        } else {
                            if (sssInfo.podRequired) {
                                singleLiveEvent.value = STResource.success(ST.SssEvent.startTakePhotoActivity)

                            } else {
                                singleLiveEvent.value = STResource.success(ST.SssEvent.startGeneralNotesActivity)
                            }
                        }
                    }
                } else {
                    singleLiveEvent.value = STResource.error(getTranslation("please_enter_sp_desc"), ST.SssEvent.showToast)
                }
            } else {
                // Only "M" makes the description mandatory; null or any other value takes the
                // no-validation path.
                if (companyConfig.spDesc != null && companyConfig.spDesc == "M") {
                    continueWithValidation()
                } else {
                    continueWithNoValidation()
                }
            }
        } else {

            // IKT-will be handling non SSS with SP description...

            Log.d(TAG, "continueWithSssSegue: IKT-will be handling non SSS with SP description...")
        }
    }

    private fun continueWithValidation() {
        if (sssInfo.servicePerformDesc != null && sssInfo.servicePerformDesc != "") {
            storeTheString(sssInfo.servicePerformDesc!!)
            // In this path signature is checked before survey, with no "H" flags and no photo
            // step.
            if (sssInfo.signatureRequired) {
                singleLiveEvent.value = STResource.success(ST.SssEvent.startSignatureActivity)
            } else if (sssInfo.surveyRequired) {
                singleLiveEvent.value = STResource.success(ST.SssEvent.startSurveyActivity)
            } else {
                singleLiveEvent.value = STResource.success(ST.SssEvent.startGeneralNotesActivity)
            }
        } else {
            singleLiveEvent.value = STResource.error(getTranslation("please_enter_sp_desc"), ST.SssEvent.showToast)
        }
    }

    private fun continueWithNoValidation() {
        // The description is optional here: it is saved to the recent list only when non-empty,
        // and navigation goes on either way.
        if (sssInfo.servicePerformDesc != null && sssInfo.servicePerformDesc != "") {
            storeTheString(sssInfo.servicePerformDesc!!)
        }
        if (sssInfo.signatureRequired) {
            singleLiveEvent.value = STResource.success(ST.SssEvent.startSignatureActivity)
        } else if (sssInfo.surveyRequired) {
            singleLiveEvent.value = STResource.success(ST.SssEvent.startSurveyActivity)
        } else {
            singleLiveEvent.value = STResource.success(ST.SssEvent.startGeneralNotesActivity)
        }
    }

    /**
     * Opens signature unless the delivery or pickup config flag is "H". Otherwise it opens the
     * photo screen when POD is required and general notes when it is not.
     */
    private fun checkForSignatureSegue() {
        if (sssInfo.driverAction!!.isDelivery!! && shipmentInfo.getCompConf(shipmentStop).delivery!!.signature != "H") {
            singleLiveEvent.value = STResource.success(ST.SssEvent.startSignatureActivity)

        } else if (sssInfo.driverAction!!.isPickup!! && shipmentInfo.getCompConf(shipmentStop).pickup!!.signature != "H") {
            singleLiveEvent.value = STResource.success(ST.SssEvent.startSignatureActivity)
        } else {
            if (sssInfo.podRequired) {
                singleLiveEvent.value = STResource.success(ST.SssEvent.startTakePhotoActivity)
            } else {
                singleLiveEvent.value = STResource.success(ST.SssEvent.startGeneralNotesActivity)
            }
        }
    }


    /**
     * Appends input to the stored pipe-joined string unless it is already an entry. For example,
     * stored "a|b" with input "c" becomes "a|b|c", while input "b" leaves it unchanged.
     */
    private fun storeTheString(input: String) {
        val recentListPref: String? = STUserPreference.getSssSpDescriptions(context)
        if (recentListPref != null && recentListPref != "") {
            // Pattern.quote makes the pipe literal; unquoted, "|" is regex alternation and would
            // split between every character.
            var recentList = recentListPref.split(Pattern.quote("|").toRegex()).toTypedArray()
            // Drop trailing empty entries
            recentList = Arrays.copyOf(recentList, recentList.indexOfLast { it.isNotEmpty() } + 1)
            for (s in recentList) {
                if (input == s) {
                    return
                }
            }
            // The append goes onto the raw stored string, not the trimmed array.
            val update = "$recentListPref|$input"
            STUserPreference.setSssSpDescriptions(context, update)
        } else {
            STUserPreference.setSssSpDescriptions(context, input)
        }
    }

    /**
     * Parses the preference the same way storeTheString does, giving an empty array when nothing
     * is stored.
     */
    fun getRecentListData(): Array<String> {
        val recentListPref: String? = STUserPreference.getSssSpDescriptions(context)
        return if (recentListPref != null && recentListPref != "") {
            var recentList = recentListPref.split(Pattern.quote("|").toRegex()).toTypedArray()
            // Drop trailing empty entries
            recentList = Arrays.copyOf(recentList, recentList.indexOfLast { it.isNotEmpty() } + 1)
            recentList
        } else {
            arrayOf()
        }
    }

    /**
     * Visible whenever the stored string is non-empty, even if it parses to no entries.
     */
    fun getRecentListVisibility(): Int {
        val recentListPref: String? = STUserPreference.getSssSpDescriptions(context)
        if (recentListPref != null && recentListPref != "") {
            return View.VISIBLE
        } else return View.GONE
    }

    fun getRecentTitleText(): String = getTranslation("recently_used_desc")

    fun getHintText(): String {
        var hintText = ""
        if (shipmentInfo != null) {
            // The original SSS or "M" drops the "(optional)" suffix, matching the checks in onNextButtonClicked.
            val isMandatory = (sssInfo != null && sssInfo.withOriginalSss) || (companyConfig.spDesc != null && companyConfig.spDesc == "M")
            hintText =
                getTranslation("enter_service_perf_desc") + (if (isMandatory) "" else " (${
                    getTranslation(
                        "optional"
                    )
                })")

        } else {
            hintText = getTranslation("enter_service_perf_desc")

        }
        return hintText
    }

    /**
     * Returns the company config's instruction spDesc, or an empty string when any link in the
     * chain is null or empty.
     */
    fun getInstructionText(): String {
        return if (companyConfig != null &&
            companyConfig!!.instruction != null &&
            companyConfig!!.instruction!!.spDesc != null &&
            companyConfig!!.instruction!!.spDesc != ""
        ) {
            companyConfig!!.instruction!!.spDesc!!
        } else {
            ""
        }
    }

    fun getInstructionVisibility(): Int {
        // Uses the same condition as getInstructionText, so the instruction shows exactly when it
        // has text.
        return if (companyConfig != null &&
            companyConfig!!.instruction != null &&
            companyConfig!!.instruction!!.spDesc != null &&
            companyConfig!!.instruction!!.spDesc != ""
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getSpDescriptionText(): String =
        if (sssInfo != null && sssInfo.servicePerformDesc != null) sssInfo.servicePerformDesc!! else ""

    fun onSpDescriptionTextChanged(editable: Editable) {
        // Every edit goes straight into sssInfo, which onNextButtonClicked and the helpers read.
        sssInfo.servicePerformDesc = editable.toString()
    }


}
