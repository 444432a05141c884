/*
 * Backs a screen where the user picks one attempt event for the current stop, types a description
 * for it and confirms. The list comes from the repository into dataResource, or from the current
 * stop's config through loadExceptionFromShipment. selectedAttempt is the shared state: item
 * clicks toggle it, text changes write into its desc, and attemptDescText reads that desc back.
 * Button taps only emit STStepEventType values on singleLiveEvent.
 */
package com.fenvitix.single.ui.v4.activity.step.attempt

import android.os.Build
import android.text.Editable
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.STStepEventType
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STExceptionRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseStepViewModel

import java.util.ArrayList

import javax.inject.Inject

class STStepAttemptViewModel @Inject constructor(
    private val mExceptionRepository: STExceptionRepository
) : STBaseStepViewModel() {

    var selectedAttempt: STAccessorialEvent? = null
    /**
     * Holds the last typed description even with nothing selected, so onExceptionItemClicked can
     * apply it to an attempt chosen afterwards.
     */
    private var attemptDesc: String? = null

    val dataResource = MutableLiveData<STResource<List<STAccessorialEvent>?>>()
    /**
     * onExceptionItemClicked indexes into this list and republishes it; it is separate from
     * dataResource and stays empty until assigned from outside.
     */
    var data: List<STAccessorialEvent> = ArrayList()

    val hints: List<String> = STHintsProvider.provideAttemptHints()


    fun loadExceptions() {
        val token = STUserPreference.getToken(STMainApplication.getInstance())
        // Copies only the value the returned LiveData holds at call time; later emissions from it
        // are not observed here.
        dataResource.value = mExceptionRepository.loadExceptions(token).value
    }

    fun loadExceptionFromShipment(): LiveData<STResource<List<STAccessorialEvent>?>> {
        val data = MutableLiveData<STResource<List<STAccessorialEvent>?>>()
        // Loading is replaced by success or error before the LiveData is returned, so observers
        // only receive the final state.
        data.value = STResource.loading(null)
        val description = selectedAttempt?.desc ?: ""
        val stopConfig = shipmentInfo.getConfig(shipmentInfo.currentStop)
        if (stopConfig != null) {
            if (stopConfig.excList != null) {
                if (stopConfig.excList?.isNotEmpty() == true) {
                    // With a prior selection, the config entry with the same labelCd is marked
                    // selected and given the earlier description. It then becomes selectedAttempt,
                    // so later edits land on the list object itself. Both SDK branches do the same
                    // work, and streams need API 24.
                    if (selectedAttempt != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            stopConfig.excList!!
                                .stream()
                                .filter { except: STAccessorialEvent ->
                                    except.labelCd == selectedAttempt!!.labelCd
                                }
                                .forEach { exceptObj: STAccessorialEvent ->
                                    exceptObj.setSelected(true)
                                    exceptObj.desc = description
                                    selectedAttempt = exceptObj
                                }
                        } else {
                            stopConfig.excList!!.forEach {
                                if (it.labelCd == selectedAttempt!!.labelCd) {
                                    it.setSelected(true)
                                    it.desc = description
                                    selectedAttempt = it
                                }
                            }
                        }
                    }
                    data.value = STResource.success(stopConfig.excList)
                } else {
                    // A null list and an empty list give the same error; a missing stop config
                    // gives "no_config".
                    data.value = STResource.error(getTranslation("no_attempt_list_avail"), null)
                }
            } else {
                data.value = STResource.error(getTranslation("no_attempt_list_avail"), null)
            }
        } else {
            data.value = STResource.error(getTranslation("no_config"), null)
        }
        return data
    }

    fun updateDataResource(resource: STResource<List<STAccessorialEvent>?>) {
        dataResource.value = resource
    }

    /**
     * Clears every selection, then toggles: with A selected, tapping A leaves nothing selected,
     * and tapping B selects B only. position must be within data or indexing throws.
     */
    fun onExceptionItemClicked(position: Int) {
        data.forEach { exceptionResponseValue ->
            exceptionResponseValue.setSelected(false)
        }
        val exceptionResponseValue: STAccessorialEvent = data[position]
        if (selectedAttempt != null) {
            if (exceptionResponseValue.labelCd != selectedAttempt!!.labelCd) {
                exceptionResponseValue.setSelected(true)
                selectedAttempt = exceptionResponseValue
            } else {
                selectedAttempt = null
            }
        } else {
            exceptionResponseValue.setSelected(true)
            selectedAttempt = exceptionResponseValue
        }

        // Carries the description typed before this tap onto the newly selected attempt.
        if (attemptDesc != null && selectedAttempt != null) {
            selectedAttempt!!.desc = attemptDesc
        }
        dataResource.value = STResource.success(data)
    }

    fun onAttemptClicked(attempt: STAccessorialEvent) {
        selectedAttempt = attempt
    }

    val titleText: String
        get() = getTranslation("attempt")

    val attemptInstructionText: String
        get() {
            return appConfig?.instruction?.attempt ?: ""
        }

    val attemptInstructionVisibility: Int
        get() {
            // Only an exactly empty string hides the instruction; a null config or instruction is
            // unequal to "" and stays VISIBLE with empty text.
            return if (appConfig?.instruction?.attempt != "") View.VISIBLE else View.GONE
        }

    val attemptDescInstructionText: String
        get() {
            return appConfig?.instruction?.attemptDesc ?: ""
        }

    val attemptDescInstructionVisibility: Int
        get() {
            return if (appConfig?.instruction?.attemptDesc != "") View.VISIBLE else View.GONE
        }

    val attemptDescHint: String
        get() = getTranslation("enter_attemp_desc")

    val attemptDescText: String
        get() {
            return selectedAttempt?.desc ?: ""
        }

    /**
     * Writes the text to attemptDesc and, when an attempt is chosen, straight into its desc.
     */
    fun onAttemptDescriptionTextChanged(editable: Editable) {
        attemptDesc = editable.toString()
        if (selectedAttempt != null) {
            selectedAttempt!!.desc = editable.toString()
        }
    }

    val okayButtonText: String
        get() = getTranslation("ok_button")

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(STStepEventType.onBackButtonClicked)
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(STStepEventType.onHelpButtonClicked)
    }

    fun onOkayButtonClicked() {
        singleLiveEvent.value = STResource.success(STStepEventType.onExceptionOkButtonClicked)
    }
}
