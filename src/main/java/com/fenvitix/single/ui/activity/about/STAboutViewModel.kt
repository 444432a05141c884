/*
 * Backs the About screen by building its display strings from translations, app resources and
 * build info on every read. It also forwards version requests to the account repository and turns
 * each button click into an event on singleLiveEvent. The screen observes that stream and decides
 * what each click does. Nothing here is cached: text getters and the third-party list are built
 * anew on each access.
 */
package com.fenvitix.single.ui.activity.about

import androidx.lifecycle.LiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.about.STLibraryItem
import com.fenvitix.single.data.model.about.STLibraryItemWrapper
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STVersionInfo
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSystemUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class STAboutViewModel @Inject constructor(
    val accountRepository: STAccountRepository
) : STBaseViewModel() {

    /**
     * Every click handler writes one ST.AboutEvent value here, so all navigation decisions live
     * with whoever observes this stream.
     */
    val singleLiveEvent = STSingleLiveEvent<ST.AboutEvent>()

    /**
     * Hands back the repository's LiveData unchanged, so the caller observes it for the version
     * response and each call asks the repository again.
     */
    fun getVersion(): LiveData<STResource<STNetworkDataWrapper<STVersionInfo>>> {
        return accountRepository.getVersion()
    }

    /**
     * This handler and the five after it only publish their event and do no work themselves.
     */
    fun onWhatsNewButtonClicked() {
        singleLiveEvent.value = ST.AboutEvent.onWhatsNewButtonClicked
    }

    fun onPrivacyPolicyButtonClicked() {
        singleLiveEvent.value = ST.AboutEvent.onPrivacyPolicyButtonClicked
    }

    fun onCheckForUpdateButtonClicked() {
        singleLiveEvent.value = ST.AboutEvent.onCheckForUpdateButtonClicked
    }

    fun onThirdPartyLibsButtonClicked() {
        singleLiveEvent.value = ST.AboutEvent.onThirdPartyLibsButtonClicked
    }

    fun onViewAppIntroButtonClicked() {
        singleLiveEvent.value = ST.AboutEvent.onViewAppIntroButtonClicked
    }

    fun onViewAppManualButtonClicked() {
        singleLiveEvent.value = ST.AboutEvent.onViewAppManualButtonClicked
    }

    /**
     * Appends " App" to the app_name resource, so an app_name of "Sensor" reads as "Sensor App".
     */
    val titleText: String
        get() = String.format(
            "%s App",
            STMainApplication.getInstance().resources.getString(R.string.app_name))

    /**
     * Fills four slots in order, so translations "Version" and "Build" with version 2.1.0 and
     * build 45 give "Version 2.1.0 (Build #45)".
     */
    val versionText: String
        get() = String.format("%s %s (%s #%s)",
            getTranslation("version_text"),
            STSystemUtils.getVersion(STMainApplication.getInstance()),
            getTranslation("build_text"),
            STSystemUtils.getBuildNumber(STMainApplication.getInstance())
        )

    val whatsNewText: String
        get() = getTranslation("whats_new")

    val checkForUpdateText: String
        get() = getTranslation("check_for_update")

    val privacyPolicyText: String
        get() = getTranslation("privacy_btn")

    val thirdPartyLibsText: String
        get() = getTranslation("third_party_lib_btn")

    val appIntroText: String
        get() = getTranslation("view_app_intro_btn")

    val appManualText: String
        get() = getTranslation("view_app_manual_btn")

    /**
     * The year is formatted from the device clock in the default locale on each read, so the
     * notice follows the current date.
     */
    val copyrightText: String
        get() {
            val year =
                SimpleDateFormat("yyyy", Locale.getDefault()).format(Date())

            return String.format("Copyright \u00a9 %s Example Labs.\nAll Right Reserved.", year)
        }

    /**
     * Two package names get fixed labels instead of an id; any other package shows the stored
     * registration id, or an empty string when none is stored.
     */
    val pushyRegIdText: String
        get() {
            when (STMainApplication.getInstance().packageName) {
                "com.fenvitix.single.sensor.uat" -> return "Release for UAT"
                "com.fenvitix.single.sensor.dmo" -> return "Release for DEMO"
                else -> return STSettingPreference.getPushyRegistrationId() ?: ""
            }
        }

    /**
     * Creates new item objects on every call, so a caller may change what it receives without
     * affecting later calls.
     */
    fun getThirdPartyLibraryList(): STLibraryItemWrapper {
        val retrofitLibItem = STLibraryItem()
            .apply {
                title = "Retrofit"
                subtitle = "Type-safe HTTP client for Android and Java by Square, Inc."
            }

        val okhttpLibItem = STLibraryItem()
            .apply {
                title = "OKHTTP"
                subtitle = "An HTTP client for Android by Square, Inc."
            }

        val picassoLibItem = STLibraryItem()
            .apply {
                title = "Picasso"
                subtitle = "Image loader for Android by Square, Inc."
            }

        val pushyLibItem = STLibraryItem()
            .apply {
                title = "Pushy"
                subtitle = "Push notification service"
            }

        val mpChartLibItem = STLibraryItem()
            .apply {
                title = "MPAndroidChart"
                subtitle =
                    "A powerful Android chart view/graph view library, supporting line- bar- pie- radar- bubble- and candlestick charts as well as scaling, dragging and animations."
            }

        val acraLibItem = STLibraryItem()
            .apply {
                title = "ACRA"
                subtitle = "Application Crash Reports for Android"
            }

        val gsonLibItem = STLibraryItem()
            .apply {
                title = "GSON"
                subtitle =
                    "A Java serialization/deserialization library to convert Java Objects into JSON and back by Google"
            }

        val fabricLibItem = STLibraryItem()
            .apply {
                title = "Fabric"
                subtitle =
                    "Fabric is a platform that helps your mobile team build better apps, understand your users, and grow your business."
            }

        // The wrapper gets a new mutable list whose order is the order written here.
        return STLibraryItemWrapper().apply {
            itemList = mutableListOf(
                retrofitLibItem,
                okhttpLibItem,
                picassoLibItem,
                mpChartLibItem,
                acraLibItem,
                gsonLibItem,
                fabricLibItem
            )
        }
    }
}
