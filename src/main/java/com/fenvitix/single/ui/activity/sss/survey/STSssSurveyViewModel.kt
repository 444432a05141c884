/*
 * Builds the survey screen's rows, records answers, checks required answers and chooses the next
 * screen. setupListData fills data, copies its STAccessorialEvent rows into sssInfo.surveys and
 * publishes the list through listLiveData. setSurveyAnswer writes into the same question objects.
 * onNextButtonClicked validates when the survey is mandatory, then emits a navigation event
 * through singleLiveEvent. setSurveyAnswer dereferences sssInfo.surveys with !!, so it relies on
 * that list having been assigned, as setupListData does.
 */
package com.fenvitix.single.ui.activity.sss.survey

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.survey.HeaderItem
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STSssSurveyViewModel @Inject constructor() : STBaseSssViewModel() {

    private val mutableLiveDataList = MutableLiveData<List<Any>>()
    val listLiveData: LiveData<List<Any>> = mutableLiveDataList

    /**
     * Mixed row list: a HeaderItem, an optional instruction entry, and the STAccessorialEvent
     * questions, in that order.
     */
    private val data = mutableListOf<Any>()
    private var sendToCsn: STAccessorialEvent? = null

    fun setupListData() {
        sendToCsn = STAccessorialEvent().apply {
            response = "YN"
            labelCd = "SEND_SURVEY_TO_CONSIGNEE"
            value = "Send survey to Consignee?"
        }

        // Clearing first keeps repeated calls from stacking duplicate rows.
        data.clear()
        data.add(HeaderItem("", R.drawable.login_bg))
        // The instruction row is added only when it is non-null and not an empty string.
        if (companyConfig != null && companyConfig.instruction != null && companyConfig.instruction!!.survey != null && companyConfig.instruction!!.survey != "") {
            data.add(companyConfig.instruction!!.survey!!)
        }

        if (shipmentInfo.getCompConf(shipmentStop).theme.equals("SSS", ignoreCase = true)) {
            // With original SSS the questions come from driverAction, otherwise from the company
            // config.
            if (sssInfo.withOriginalSss) {
                if (sssInfo.driverAction!!.surveyQuestion != null) {
                    data.addAll(sssInfo.driverAction!!.surveyQuestion!!)
                }
            } else {
                setupSurveyFromShipmentConfig()
            }
        } else {
            setupSurveyFromShipmentConfig()
        }

        // sssInfo.surveys holds only the question rows, so its indexes skip the header and
        // instruction. For example, rows [header, instruction, Q1, Q2] give surveys [Q1, Q2], and
        // position 1 addresses Q2.
        val surveys: MutableList<STAccessorialEvent> = mutableListOf()
        for (item in data) {
            if (item is STAccessorialEvent) {
                surveys.add(item)
            }
        }
        sssInfo.surveys = surveys

        // The same list object is posted as the LiveData value.
        mutableLiveDataList.value = data
    }

    private fun setupSurveyFromShipmentConfig() {
        if (companyConfig.surveyQuestion != null) {
            data.addAll(companyConfig.surveyQuestion!!)
        }
    }

    /**
     * Matches the follow-up question only when its answer is exactly "YES".
     */
    private fun isFollowUpCallAnswerYes(): Boolean {
        if (companyConfig.surveyQuestion != null) {
            for (item in companyConfig.surveyQuestion!!) {
                if (item.labelCd == "SURVEY_Q_FOLLOW_UP_CALL" && item.answer == "YES") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same check as isFollowUpCallAnswerYes, but over sssInfo.surveys.
     */
    private fun isFollowUpCallAnswerYesForSssInfo(): Boolean {
        if (sssInfo.surveys != null) {
            for (item in sssInfo.surveys!!) {
                if (item.labelCd == "SURVEY_Q_FOLLOW_UP_CALL" && item.answer == "YES") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Stops at the first unanswered question, where null and "" both count. It posts a toast error
     * made of the "fill_survey" translation and the question's labelCd. The best-phone question is
     * required only when the follow-up call was answered "YES". In the original-SSS branch that
     * follow-up answer is read from companyConfig.surveyQuestion, not from data. For example, a
     * follow-up answer of "NO" with an empty phone passes.
     */
    private fun validateSurvey(): Boolean {
        // This theme comparison is exact and case-sensitive, unlike the ignoreCase checks in
        // setupListData and onNextButtonClicked.
        if (shipmentInfo.getCompConf(shipmentStop).theme == "SSS") {
            if (sssInfo.withOriginalSss) {
                for (item in data) {
                    if (item is STAccessorialEvent) {
                        if (item.labelCd == "SURVEY_Q_BEST_PHONE_REACH") {
                            if (isFollowUpCallAnswerYes()) {
                                if (item.answer == null || item.answer == "") {
                                    val message = String.format("%s %s", getTranslation("fill_survey"), item.labelCd)
                                    singleLiveEvent.value = STResource.error(message, ST.SssEvent.showToast)
                                    return false
                                }
                            }
                        } else {
                            if (item.answer == null || item.answer == "") {
                                val message = String.format("%s %s", getTranslation("fill_survey"), item.labelCd)
                                singleLiveEvent.value = STResource.error(message, ST.SssEvent.showToast)
                                return false
                            }
                        }
                    }
                }
            } else {
                return validateSurveyFromSssInfo(true)
            }
        } else {
            return validateSurveyFromSssInfo(true)
        }
        return true
    }

    /**
     * valid is the starting result; both callers pass true. A null or empty survey list returns it
     * unchanged. The first unanswered question sets false, posts one toast and ends the loop.
     */
    private fun validateSurveyFromSssInfo(valid: Boolean): Boolean {
        var isValid = valid
        if (sssInfo.surveys != null && sssInfo.surveys!!.size > 0) {
            for (item in sssInfo.surveys!!) {
                if (item.labelCd == "SURVEY_Q_BEST_PHONE_REACH") {
                    if (isFollowUpCallAnswerYesForSssInfo()) {
                        if (item.answer == null || item.answer == "") {
                            val message = String.format("%s %s", getTranslation("fill_survey"), item.labelCd)
                            singleLiveEvent.value = STResource.error(message, ST.SssEvent.showToast)
                            isValid = false
                            break
                        }
                    }
                } else {
                    if (item.answer == null || item.answer == "") {
                        val message = String.format("%s %s", getTranslation("fill_survey"), item.labelCd)
                        singleLiveEvent.value = STResource.error(message, ST.SssEvent.showToast)
                        isValid = false
                        break
                    }
                }
            }
        }
        return isValid
    }

    /**
     * position indexes sssInfo.surveys and throws if it is out of range. The same index is written
     * into companyConfig.surveyQuestion when that list exists, so both lists are assumed to hold
     * the questions in the same order.
     */
    fun setSurveyAnswer(position: Int, answer: String) {
        sssInfo.surveys!![position].answer = answer
        if (companyConfig.surveyQuestion != null) {
            companyConfig.surveyQuestion!![position].answer = answer
            Log.d("STSssSurveyViewModel", "setSurveyAnswer: IKT-survey: " + companyConfig.surveyQuestion!![position])
        }
    }

    override fun getTitleText(): String {
        return if (shipmentInfo != null) {
            // A survey setting of "M" means mandatory; any other value, or null, adds the
            // translated "optional" suffix.
            val mandatory = companyConfig.survey != null && companyConfig.survey == "M"
            if (mandatory) getTranslation("customer_survey") else getTranslation("customer_survey") + " (" + getTranslation("optional") + ")"
        } else {
            getTranslation("customer_survey")
        }
    }

    override fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onBackButtonClicked)
    }

    override fun onNextButtonClicked() {
        // Validation runs only when the survey is mandatory. With original SSS, that means the
        // stop's delivery or pickup survey setting is "M". Otherwise it means companyConfig.survey
        // is "M".
        if (shipmentInfo.getCompConf(shipmentStop).theme.equals("SSS", ignoreCase = true)) {
            if (sssInfo.withOriginalSss) {
                // Delivery is checked before pickup. The method returns whether or not validation
                // passed, so a failed check leaves the user on this screen.
                if (sssInfo.driverAction!!.isDelivery!! && shipmentInfo.getCompConf(shipmentStop).delivery!!.survey == "M") {
                    if (validateSurvey()) {
                        continueNext()
                    }
                    return
                }
                if (sssInfo.driverAction!!.isPickup!! && shipmentInfo.getCompConf(shipmentStop).pickup!!.survey == "M") {
                    if (validateSurvey()) {
                        continueNext()
                    }
                    return
                }
                // Reached when no mandatory delivery or pickup survey applies, so no validation
                // runs.
                continueNext()
            } else {
                if (companyConfig.survey == null || companyConfig.survey != "M") {
                    continueNextForSssWithNoOrig()
                } else if (validateSurvey()) {
                    continueNextForSssWithNoOrig()
                }
            }
        } else {
            // Outside the SSS theme, the next step is always the completion screen.
            if (companyConfig.survey == null || companyConfig.survey != "M") {
                singleLiveEvent.value = STResource.success(ST.SssEvent.startCompletionActivity)
            } else if (validateSurvey()) {
                singleLiveEvent.value = STResource.success(ST.SssEvent.startCompletionActivity)
            }
        }
    }

    /**
     * The signature screen comes first when a signature is required and the matching delivery or
     * pickup signature setting is not "H". Otherwise the photo screen is used when POD is
     * required, and the general notes screen when it is not.
     */
    private fun continueNext() {
        if (sssInfo.signatureRequired) {
            if ((sssInfo.driverAction!!.isDelivery!! && shipmentInfo.getCompConf(shipmentStop).delivery!!.signature != "H")
                || (sssInfo.driverAction!!.isPickup!! && shipmentInfo.getCompConf(shipmentStop).pickup!!.signature != "H")
            ) {
                singleLiveEvent.value = STResource.success(ST.SssEvent.startSignatureActivity)
                return
            }
        }
        if (sssInfo.podRequired) {
            singleLiveEvent.value = STResource.success(ST.SssEvent.startTakePhotoActivity)
        } else {
            singleLiveEvent.value = STResource.success(ST.SssEvent.startGeneralNotesActivity)
        }
    }

    /**
     * Without original SSS, the signature and photo steps are skipped.
     */
    private fun continueNextForSssWithNoOrig() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.startGeneralNotesActivity)
    }

    companion object {
        const val TAG = "STSssSurveyViewModel"
    }
}
