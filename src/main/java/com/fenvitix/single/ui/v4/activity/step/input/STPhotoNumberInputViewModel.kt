/*
 * Supplies the photo number screen's labels and button events. The title and hint depend on
 * photoType: seal and chassis each get their own translated label, and any other type yields null.
 * For the title, a per-company setting decides whether the translated optional marker is appended;
 * it falls back to an STConfig default when the setting is missing or empty. Button handlers post
 * one-shot success events, which the activity observes.
 */
package com.fenvitix.single.ui.v4.activity.step.input

import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.sss.config.STAppConfig
import com.fenvitix.single.data.model.v4.step.STPhotoType
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STPhotoNumberInputViewModel @Inject constructor() : STBaseViewModel() {
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.PhotoNumberInputEvent>>()
    var photoType: STPhotoType? = null
    var companyConfig: STAppConfig? = null
    private val data = mutableListOf<String>()

    /**
     * The company value is used only when it is non-null and non-empty; for example, a sealNbr of
     * "" falls back to the default visibility.
     */
    private fun sealNbrConfig(): String? {
        var config: String? = STConfig.defaultSealNbrVisibility()
        if (this.companyConfig?.sealNbr != null &&
            this.companyConfig?.sealNbr != ""
        ) {
            // Retrieve field configuration value
            config = this.companyConfig?.sealNbr
        }
        return config
    }

    /**
     * Applies the same fallback rule as the seal config, using the chassis field and its own
     * default.
     */
    private fun chassisNbrConfig(): String? {
        var config: String? = STConfig.defaultChassisNbrVisibility()
        if (this.companyConfig?.chassisNbr != null &&
            this.companyConfig?.chassisNbr != ""
        ) {
            // Retrieve field configuration value
            config = this.companyConfig?.chassisNbr
        }
        return config
    }

    // MARK: - View
    fun photosNbrTitle(): String? {
        // Fetched up front, though it is used only when the matching config equals "O".
        val optionalString = getTranslation("optional")
        when {
            photoType == STPhotoType.seal -> {
                var title = getTranslation("seal_nbr")
                // With config "O", a seal label L becomes "L (optional text)"; any other config
                // value, including null, keeps the bare label.
                if (sealNbrConfig() == "O") {
                    title = String.format("%s (%s)", title, optionalString)
                }
                return title
            }
            photoType == STPhotoType.chassis -> {
                var title = getTranslation("chassis_nbr")
                if (chassisNbrConfig() == "O") {
                    title = String.format("%s (%s)", title, optionalString)
                }
                return title
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Unlike the title, the hint never carries the optional marker.
     */
    fun photosNbrHint(): String? {
        when {
            photoType == STPhotoType.seal -> {
                return getTranslation("seal_nbr")
            }
            photoType == STPhotoType.chassis -> {
                return getTranslation("chassis_nbr")
            }
            else -> {
                return null
            }
        }
    }

    fun onCancelButtonClicked() {
        // The event is wrapped as a success resource; the activity acts only on the event carried
        // in its data.
        singleLiveEvent.value =
            STResource.success(ST.PhotoNumberInputEvent.onCancelButtonClicked)
    }

    fun onSaveButtonClicked() {
        singleLiveEvent.value =
            STResource.success(ST.PhotoNumberInputEvent.onSaveButtonClicked)
    }

    fun getSaveButtonText(): String {
        return getTranslation("save_text")
    }
}
