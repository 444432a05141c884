/*
 * Drives the general-comment step. The comment text is held in sssInfo.comment, and each of the
 * two exits, the next button and the slider, checks that text and then posts an event on the
 * shared singleLiveEvent. Each accepted comment is added to a "|"-separated list in user
 * preferences, which getRecentComments and getRecentListVisibility read back to offer recently
 * used comments. Whether a comment is required depends on the exit: next checks
 * sssInfo.withOriginalSss, while the slider checks commentMandatory. That flag is only set as a
 * side effect of getCommentHint, so the hint must be computed before the slider is used.
 */
package com.fenvitix.single.ui.activity.sss.comment

import android.view.View

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST

import java.util.regex.Pattern

import javax.inject.Inject

class STSssGeneralCommentViewModel @Inject constructor() : STBaseSssViewModel() {
    /**
     * Stays false until getCommentHint runs with a shipment loaded and the config's genComment
     * equals "M"; only onSliderSlided reads it.
     */
    private var commentMandatory: Boolean = false
    /**
     * Carries slider-only events, apart from singleLiveEvent; here it only carries the error that
     * asks the view to reset the slider.
     */
    val generalCommentEvent = STSingleLiveEvent<STResource<ST.SssGeneralCommentEvent>>()

    // translation
    override fun getTitleText() = getTranslation("general_comment")

    // General Comment step: make the conditions for click event next
    override fun onNextButtonClicked() {

        // with the original sss flow a comment is required
        if (sssInfo.withOriginalSss) {
            // A comment is required on this path: a null or empty comment posts a toast error and
            // the step does not advance.
            val comment = sssInfo.comment
            if (comment.isNullOrEmpty()) {
                singleLiveEvent.value = STResource.error(getTranslation("please_enter_comment"), ST.SssEvent.showToast)
            } else {
                storeTheString(comment)
                singleLiveEvent.value = STResource.success(ST.SssEvent.startCompletionActivity)
            }
        } else {
            // The comment is optional here: a non-empty comment is still saved to the recent list,
            // and the flow moves to completion either way.
            val comment = sssInfo.comment
            if (!comment.isNullOrEmpty()) {
                storeTheString(comment)
            }
            singleLiveEvent.value = STResource.success(ST.SssEvent.startCompletionActivity)
        }
    }

    override fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onBackButtonClicked)
    }

    fun onSliderSlided() {
        // when mandatory, compulsory to give info to proceed, hence also save for the next query
        if (commentMandatory) {

            val comment = sssInfo.comment

            // can't proceed without comment
            if (comment.isNullOrEmpty()) {

                // Posted on generalCommentEvent rather than singleLiveEvent, so the view can move
                // the slider back while it shows the message.
                generalCommentEvent.value = STResource.error(getTranslation("please_enter_comment"), ST.SssGeneralCommentEvent.onResetSlider)

            } else {

                storeTheString(comment)
                // The slider path skips the completion screen and asks for the update operation
                // directly.
                singleLiveEvent.value = STResource.success(ST.SssEvent.startUpdateOperation)
            }

        } else { // when not mandatory, just proceed, also save for next query

            val comment = sssInfo.comment

            if (!comment.isNullOrEmpty()) {
                storeTheString(comment)
            }
            singleLiveEvent.value = STResource.success(ST.SssEvent.startUpdateOperation)
        }
    }

    /**
     * Keeps recent comments as one "|"-joined preference string. Example: stored "Left at door"
     * plus new "Signed" gives "Left at door|Signed", and saving "Signed" again changes nothing
     * because an exact match exists. A comment that itself contains "|" is read back later as
     * several entries.
     */
    private fun storeTheString(generalNotes: String) {
        val recordedNotes = STUserPreference.getSssGeneralNotess(context)
        if (recordedNotes.isNullOrEmpty()) {
            // add it in
            STUserPreference.setSssGeneralNotess(context, generalNotes)
        } else {
            // has recorded values, separated by "|"
            val splitNotes = recordedNotes.split(Pattern.quote("|").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val hasSameThing = splitNotes.any { generalNotes == it }
            // only add it when it doesn't exist yet
            if (!hasSameThing) {
                STUserPreference.setSssGeneralNotess(context, "$recordedNotes|$generalNotes")
            }
        }
    }

    // AppConfig value: Optional / Mandatory
    fun getCommentHint(): String {
        val shipment = shipmentInfo
        return if (shipment != null) {

            // This sets commentMandatory as a side effect. Without a shipment this line is
            // skipped, so the flag keeps its previous value and the hint has no "(optional)"
            // suffix.
            commentMandatory = companyConfig.genComment != null && companyConfig.genComment == "M"

            if (commentMandatory) {
                getTranslation("enter_general_comment")
            } else {
                "${getTranslation("enter_general_comment")} (${getTranslation("optional")})"
            }

        } else {
            getTranslation("enter_general_comment")
        }

    }

    // translation
    fun getSliderText() = getTranslation("slide_to_complete")

    // company config: instruction / general comment
    fun getInstructionText(): String {
        // Returns an empty string when the config, its instruction or genComment is null, and
        // getInstructionVisibility treats that as hidden.
        return companyConfig?.instruction?.genComment ?: ""
    }

    // company config: instruction / general comment 'instruction visibility'
    fun getInstructionVisibility(): Int {
        return if (getInstructionText() != "") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // translation: recently used
    fun getRecentlyUsedCommentText() = getTranslation("recently_used_comment")

    fun getRecentListVisibility(): Int {
        val recentlyUsedPhrases = STUserPreference.getSssGeneralNotess(context)
        return if (recentlyUsedPhrases.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Reads the same preference that storeTheString writes; returns an empty array when nothing
     * has been stored yet.
     */
    fun getRecentComments(): Array<String> {
        val recentlyUsedPhrases = STUserPreference.getSssGeneralNotess(context)
        return if (recentlyUsedPhrases.isNullOrEmpty()) {

            arrayOf()

        } else {

            // Uses the same split as storeTheString, so the entries shown are exactly the ones
            // compared when saving.
            recentlyUsedPhrases.split(Pattern.quote("|").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        }
    }

}
