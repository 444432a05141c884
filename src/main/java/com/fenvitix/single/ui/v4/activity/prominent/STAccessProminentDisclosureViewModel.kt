/*
 * Supplies the content and click handling for a screen that explains which kinds of device access
 * the app uses. Titles and messages come from getTranslation, and the app name from resources is
 * filled into each message's format placeholders. Button clicks are not handled here. Instead they
 * are published as success resources on a single live event that the screen observes.
 */
package com.fenvitix.single.ui.v4.activity.prominent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Analytics
import androidx.compose.material.icons.rounded.CameraAlt
import androidx.compose.material.icons.rounded.FormatListNumbered
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.material.icons.rounded.NotificationsActive
import androidx.compose.material.icons.rounded.PhoneAndroid
import androidx.compose.material.icons.rounded.SdCard
import androidx.core.content.ContextCompat

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.STAppAccessInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

class STAccessProminentDisclosureViewModel @Inject constructor() : STBaseViewModel() {
  companion object {
    private const val TAG = "STAccessProminentDisclo"
  }

  /**
   * Both buttons set a success resource on this event, so observers tell cancel from continue only
   * by the wrapped event value.
   */
  val singleLiveEvent: STSingleLiveEvent<STResource<ST.AccessProminentDisclosureEvent>> =
    STSingleLiveEvent()


  /**
   * Builds a new list on every call, with seven entries in this fixed order: user info, app logs,
   * location, camera, notification, storage, phone. Each entry pairs an icon, a translated title
   * and a translated message formatted with the app name. A message without a placeholder still
   * works, because String.format ignores unused arguments.
   */
  fun provideData(): MutableList<STAppAccessInfo> {
    val list: MutableList<STAppAccessInfo> = ArrayList()
    list.add(
      STAppAccessInfo(
        Icons.Rounded.FormatListNumbered,
        getTranslation("user_info"),
        String.format(
          getTranslation("access_to_user_info"),
          STMainApplication.getInstance().resources.getString(R.string.app_name)
        )
      )
    )

    list.add(
      STAppAccessInfo(
        Icons.Rounded.Analytics,
        getTranslation("app_logs"),
        String.format(
          getTranslation("access_to_app_logs"),
          STMainApplication.getInstance().resources.getString(R.string.app_name)
        )
      )
    )

    list.add(
      STAppAccessInfo(
        Icons.Rounded.MyLocation,
        getTranslation("access_to_location"),
        String.format(
          getTranslation("access_to_loc_msg"),
          STMainApplication.getInstance().resources.getString(R.string.app_name)
        )
      )
    )

    list.add(
      STAppAccessInfo(
        Icons.Rounded.CameraAlt,
        getTranslation("access_to_camera"),
        String.format(
          getTranslation("access_to_camera_msg"),
          STMainApplication.getInstance().resources.getString(R.string.app_name)
        )
      )
    )

    list.add(
      STAppAccessInfo(
        Icons.Rounded.NotificationsActive,
        getTranslation("access_to_notification"),
        String.format(
          getTranslation("access_to_notification_msg"),
          STMainApplication.getInstance().resources.getString(R.string.app_name)
        )
      )
    )

    list.add(
      STAppAccessInfo(
        Icons.Rounded.SdCard,
        getTranslation("access_to_storage"),
        String.format(
          getTranslation("access_to_storage_msg"),
          STMainApplication.getInstance().resources.getString(R.string.app_name)
        )
      )
    )

    list.add(
      STAppAccessInfo(
        Icons.Rounded.PhoneAndroid,
        getTranslation("access_to_phone"),
        String.format(
          getTranslation("access_to_phone_msg"),
          STMainApplication.getInstance().resources.getString(R.string.app_name)
        )
      )
    )

    return list
  }

  fun onCancelButtonClicked() {
    // The event is set synchronously, and the resource carries no payload besides the cancel
    // event.
    singleLiveEvent.value =
      STResource.success(ST.AccessProminentDisclosureEvent.onCancelButtonClicked)
  }

  fun onContinueButtonClicked() {
    singleLiveEvent.value =
      STResource.success(ST.AccessProminentDisclosureEvent.onContinueButtonClicked)
  }


  fun getTitleText(): String {
    return getTranslation("app_access_permission")
  }

  /**
   * Upper-cases with the device's default locale, so "continue" becomes "CONTINUE", though
   * locale-specific casing rules can change individual letters.
   */
  override fun getContinueButtonText(): String {
    return getTranslation("continue_text").uppercase(Locale.getDefault())
  }

  /**
   * The translation's placeholders are filled in argument order: the first with the app name, the
   * second with the privacy policy URL.
   */
  fun getSubtitleText(): String {
    return String.format(
      getTranslation("prominent_disclosure_title"),
      STMainApplication.getInstance().resources.getString(R.string.app_name),
      STConfig.getPrivacyPolicyUrl()
    )
  }

  /**
   * Returns a resolved color int, not a resource id, so callers can apply it directly.
   */
  fun getSubtitleColor(): Int {
    return ContextCompat.getColor(STMainApplication.getInstance(), R.color.colorText)
  }
}
