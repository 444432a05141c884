/*
 * Builds the role-switcher buttons for the current user and reports what the user taps.
 * getListData turns each switchable role from STUserPreference into an STAppSwitcherItem, and can
 * add a cancel item at the end. Three lookups keyed by the role code supply each item's styling: a
 * ripple drawable, a colour resource and a Compose gradient. The UI calls onRoleSelected and
 * onCancelButtonClicked, which push one-shot values onto two STSingleLiveEvent streams.
 * getTitleText supplies the heading.
 */
package com.fenvitix.single.ui.activity.switcher

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.switcher.STAppSwitcherItem
import com.fenvitix.single.data.model.v4.STSummaryGradient
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.extension.getColorFromHex
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.Locale
import javax.inject.Inject

class STSingleAppViewModel @Inject constructor(webService: STWebService) :
    STBaseViewModel() {

    val webService = webService
    /**
     * Only onCancelButtonClicked writes to this stream, and it always wraps the event in
     * STResource.success.
     */
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.SingleAppEvent>>()
    /**
     * Carries the item the user picked, exactly as it came from getListData.
     */
    val roleSelectedLiveData = STSingleLiveEvent<STAppSwitcherItem>()

    /**
     * Read only while getListData builds the list, so it must be set before that call to take
     * effect.
     */
    var showCancel = false
    /**
     * Returns the items in stored role order. The cancel item is appended last when showCancel is
     * true. An empty role list yields either an empty list or only the cancel item.
     */
    fun getListData(): List<STAppSwitcherItem> {
        val list = ArrayList<STAppSwitcherItem>()
        val roles = STUserPreference.getSwitchableRoles()
        for (role in roles) {
            // If roleCd is null, this throws. When no label is present, the uppercased role code
            // is the button text.
            var buttonText = role.roleCd!!.uppercase(Locale.getDefault())
            if (!role.label.isNullOrEmpty()) {
                // Example: a "receiver" role whose user has returns enabled becomes the uppercased
                // translated label plus "/" plus the translation of "return". Only the label part
                // is uppercased.
                buttonText = getTranslation(role.label!!).uppercase(Locale.getDefault())
                if (role.roleCd.equals("receiver") && STUserPreference.getUserDetails().returnEnabled()){
                    buttonText += "/" + getTranslation("return")
                }
            }
            list.add(
                STAppSwitcherItem(
                    title = buttonText, value = role.roleCd!!,
                    background = getButtonBgDrawable(role.roleCd)!!,
                    textColor = R.color.white,
                    bgColorRes = getButtonBgRes(role.roleCd),
                    gradientColors = getButtonBgGradient(role.roleCd)
                )
            )
        }
        // The cancel text is also passed as the style key. Unless it equals one of the role codes,
        // it gets the default cancel ripple, black and the black gradient.
        if (showCancel) {
            list.add(
                STAppSwitcherItem(
                    title = getCancelButtonText().uppercase(Locale.getDefault()) ,
                    value = getCancelButtonText(),
                    background = getButtonBgDrawable(getCancelButtonText())!!,
                    textColor = R.color.white,
                    bgColorRes = getButtonBgRes(getCancelButtonText()),
                    gradientColors = getButtonBgGradient(getCancelButtonText())
                )
            )
        }
        return list
    }

    /**
     * Maps a role code to its ripple drawable. "receiver" reuses the yes-button ripple and
     * "dispatcher" the no-button ripple. Null and any unlisted code get the cancel ripple.
     */
    private fun getButtonBgDrawable(role: String?): Drawable? {
        if (role == null) {
            return ContextCompat.getDrawable(
                STMainApplication.getInstance(),
                R.drawable.ripple_effect_cancel_button
            )
        }

        when (role) {
            "receiver" -> {
                return ContextCompat.getDrawable(
                    STMainApplication.getInstance(),
                    R.drawable.ripple_effect_yes_button
                )
            }

            "driver" -> {
                return ContextCompat.getDrawable(
                    STMainApplication.getInstance(),
                    R.drawable.ripple_effect_driver_button
                )
            }

            "loader" -> {
                return ContextCompat.getDrawable(
                    STMainApplication.getInstance(),
                    R.drawable.ripple_effect_loader_button
                )
            }

            "stager" -> {
                return ContextCompat.getDrawable(
                    STMainApplication.getInstance(),
                    R.drawable.ripple_effect_stager_button
                )
            }

            "whloader" -> {
                return ContextCompat.getDrawable(
                    STMainApplication.getInstance(),
                    R.drawable.ripple_effect_whloader_button
                )
            }

            "whreceiver" -> {
                return ContextCompat.getDrawable(
                    STMainApplication.getInstance(),
                    R.drawable.ripple_effect_whreceiver_button
                )
            }

            "consignee" -> {
                return ContextCompat.getDrawable(
                    STMainApplication.getInstance(),
                    R.drawable.ripple_effect_consignee_button
                )
            }

            "dispatcher" -> {
                return ContextCompat.getDrawable(
                    STMainApplication.getInstance(),
                    R.drawable.ripple_effect_no_button
                )
            }
        }

        return ContextCompat.getDrawable(
            STMainApplication.getInstance(),
            R.drawable.ripple_effect_cancel_button
        )
    }

    /**
     * Solid colour resource for a role, using the same codes as the drawable and gradient lookups.
     * Null or an unlisted code gives black.
     */
    @ColorRes
    private fun getButtonBgRes(role: String?): Int {
        if (role == null) {
            return R.color.black
        }

        when (role) {
            "receiver" -> {
                return R.color.radler_green
            }

            "driver" -> {
                return R.color.colorAccent
            }

            "loader" -> {
                return R.color.loaderButtonColor
            }

            "stager" -> {
                return R.color.stagerButtonColor
            }

            "whloader" -> {
                return R.color.whLoaderButtonColor
            }

            "whreceiver" -> {
                return R.color.whReceiverButtonColor
            }

            "consignee" -> {
                return R.color.consigneeAccent
            }

            "dispatcher" -> {
                return R.color.st_blue
            }
        }

        return R.color.black
    }


    /**
     * Gradient stops come from STSummaryGradient for each known role. The null and unlisted cases
     * return two identical black stops, which renders as flat black.
     */
    private fun getButtonBgGradient(role: String?): List<Color> {
        if (role == null) {
            return listOf(
                getColorFromHex("#000000"),
                getColorFromHex("#000000")
            )
        }

        when (role) {
            "receiver" -> {
                return STSummaryGradient.toColors(STSummaryGradient.receiverButtonGradient)
            }

            "driver" -> {
                return STSummaryGradient.toColors(STSummaryGradient.driverButtonGradient)
            }

            "loader" -> {
                return STSummaryGradient.toColors(STSummaryGradient.loaderButtonGradient)
            }

            "stager" -> {
                return STSummaryGradient.toColors(STSummaryGradient.stagerButtonGradient)
            }

            "whloader" -> {
                return STSummaryGradient.toColors(STSummaryGradient.whLoaderButtonGradient)
            }

            "whreceiver" -> {
                return STSummaryGradient.toColors(STSummaryGradient.whReceiverButtonGradient)
            }

            "consignee" -> {
                return STSummaryGradient.toColors(STSummaryGradient.consigneeButtonGradient)
            }

            "dispatcher" -> {
                return STSummaryGradient.toColors(STSummaryGradient.dispatcherButtonGradient)
            }
        }

        return listOf(
            getColorFromHex("#000000"),
            getColorFromHex("#000000")
        )
    }

    /**
     * Publishes the tapped item as a one-shot value. Choosing what to do with the role is left to
     * whoever observes roleSelectedLiveData.
     */
    fun onRoleSelected(item: STAppSwitcherItem) {
        roleSelectedLiveData.value = item
    }

    fun onCancelButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SingleAppEvent.onCancelButtonClicked)
    }

    /**
     * The translated "select_role_for" text is used as a format string, with the user's name
     * filled into its placeholder.
     */
    fun getTitleText(): String {
        return String.format(
            getTranslation("select_role_for"),
            STUserPreference.getUserDetails().name
        )
    }
}
