/*
 * Drives a login from a magic link. The caller sets magicLoginInfo, and isValidMagicLogin then
 * checks that u and k are present. initLoginInfo copies u, k and s, together with app and device
 * details, into the injected payload. magicLogin serializes that payload with Gson and passes it
 * to accountRepository.login, so initLoginInfo has to run first or a partly filled payload is
 * sent. loadLabels and setupLanguageLabels fetch labels for a language and swap them into
 * STLabelProvider.
 */
package com.fenvitix.single.ui.activity.login.magic

import android.os.Build
import android.util.Log
import android.util.Pair
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.lang.STLabelEntity
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.payload.STMagicLoginPayload
import com.fenvitix.single.data.remote.model.response.STLoginResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.STSystemUtils
import javax.inject.Inject

class STMagicLoginViewModel @Inject constructor(val webService: STWebService,
                                              val accountRepository: STAccountRepository,
                                              val loginPayload: STMagicLoginPayload
) : STBaseViewModel() {

    private val validationEvent = STSingleLiveEvent<Pair<String, String>>()
    /**
     * The caller sets this before validation and initLoginInfo, and both calls read it.
     */
    var magicLoginInfo: STMagicLoginInfo? = null

    /**
     * If magicLoginInfo is null, u, k and s become null as well.
     */
    fun initLoginInfo(){
        loginPayload.u = magicLoginInfo?.u
        loginPayload.k = magicLoginInfo?.k
        loginPayload.s = magicLoginInfo?.s
        // Because these use safe calls, the app or device fields are skipped without error when
        // the payload's app or device object is null.
        loginPayload.app?.appFrom = "Android"
        loginPayload.app?.appId = STMainApplication.getInstance().packageName
        loginPayload.app?.appVersion = STSystemUtils.getVersion(STMainApplication.getInstance())
        loginPayload.device?.version = Build.VERSION.RELEASE
        loginPayload.device?.deviceName = Build.MODEL
        loginPayload.device?.deviceType = "Android"
        // The language is always "en", whatever language is stored in settings.
        loginPayload.language = "en"
        loginPayload.networkType = STSystemUtils.getNetworkType(STMainApplication.getInstance())
    }

    /**
     * Only u and k are checked, and s may be null. For example, u="x" with k=null reaches the
     * second branch, posts the invalid-link title and message pair, and returns false.
     */
    fun isValidMagicLogin(): Boolean {
        return if (magicLoginInfo?.u == null) {
            validationEvent.value = Pair.create(getTranslation("invalid_link"), getTranslation("invalid_link_msg"))
            false
        } else if (magicLoginInfo?.k == null) {
            validationEvent.value = Pair.create(getTranslation("invalid_link"), getTranslation("invalid_link_msg"))
            false
        } else {
            true
        }
    }


    /**
     * Each call serializes the current payload again and starts a new repository request.
     */
    fun magicLogin(): LiveData<STResource<STNetworkDataWrapper<STLoginResponse>>> = accountRepository.login(getLoginJson())


    fun loadLabels(langCode: String): LiveData<STResource<List<STLabelEntity>>> = labelRepository.loadLabels(langCode, true)

    /**
     * Only the tag and a fixed message are logged, not the payload contents.
     */
    private fun getLoginJson(): String = Gson().toJson(loginPayload).also {
        Log.d(TAG, "getLoginJson")
    }

    fun setupLanguageLabels(labels: List<STLabelEntity>) {
        // The handler is reset before init so that the new labels replace the old ones.
        STLabelProvider.getInstance().resetHandler()
        //Init the new handler with the new labels
        STLabelProvider.getInstance().init(labels)
    }

    /**
     * This is a literal rather than a label from STLabelProvider.
     */
    fun getMagicLoginLabelText(): String {
        return "Magic Login"
    }

    /**
     * The status text depends only on whether a language is already stored in settings.
     */
    fun getStatusLabelText(): String{
        return if(STSettingPreference.isLanguageStored(STMainApplication.getInstance()))
            "Preparing for labels..."
        else
            "Validating your link..."
    }

    companion object {
        private const val TAG = "STMagicLoginViewModel"
    }
}
