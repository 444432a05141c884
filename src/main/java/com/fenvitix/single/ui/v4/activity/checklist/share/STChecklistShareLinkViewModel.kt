/*
 * Backs the share-magic-link screen. fetchDrivers loads the drivers for magicLink as LiveData that
 * moves from loading to success or error. The full driver list lives in driverSelection, and
 * search narrows it into filteredDriverLiveData. Picking a driver marks it as the only selected
 * entry. Button clicks are sent to the screen as one-shot events through singleLiveEvent.
 */
package com.fenvitix.single.ui.v4.activity.checklist.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMagicLink
import com.fenvitix.single.data.model.v4.checklist.data.share.STMagicLinkDriversResponse
import com.fenvitix.single.data.model.v4.checklist.data.share.STShareMagicLinkDriver
import com.fenvitix.single.data.remote.STPortalApiService
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import retrofit2.Response

public class STChecklistShareLinkViewModel @Inject constructor(
    private val portalApiService: STPortalApiService,
): STBaseViewModel() {
  /**
   * This is read inside the try block of fetchDrivers. If it is unset, the
   * UninitializedPropertyAccessException is caught and emitted as an error resource.
   */
  public final lateinit var magicLink: STChecklistMagicLink

  /**
   * Stays null until onDriverSelected runs.
   */
  public final var driver: STShareMagicLinkDriver? = null

  public final val singleLiveEvent: STSingleLiveEvent<STResource<ST.ChecklistShareLinkEvent>> =
      STSingleLiveEvent<STResource<ST.ChecklistShareLinkEvent>>()

  /**
   * A null value makes showEmptySelection true and makes every filter emit null.
   */
  public final var driverSelection: List<STShareMagicLinkDriver>? = null

  public final val filteredDriverLiveData: MutableLiveData<List<STShareMagicLinkDriver>> =
      MutableLiveData<List<STShareMagicLinkDriver>>()

  public fun fetchDrivers(): LiveData<STResource<Response<STMagicLinkDriversResponse>>> {
    // The block runs on the IO dispatcher while observed. It emits loading first and then wraps
    // the Response as success whatever its HTTP status.
    return liveData<STResource<Response<STMagicLinkDriversResponse>>>(context = Dispatchers.IO) {
      emit(STResource.loading(null))
      try {
        emit(
          STResource.success(
            portalApiService.fetchShareMagicLinkDrivers(
              magicLink.shipmentId,
              magicLink.key,
              magicLink.userId
            )
          )
        )
      } catch (e: Exception) {
        // Exceptions without a message fall back to this fixed text.
        emit(STResource.error(e.message ?: "Error occurred", null))
      }
    }
  }


  public final val title: String
    get() {
      return this.getTranslation("Share Magic Link")
    }


  public final val shareButtonText: String
    get() {
      return this.getTranslation("Share Link")
    }


  public final val instruction: String
    get() {
      // Unlike the other texts, this one is returned without getTranslation.
      return "Please select the driver to share the link to from the list below"
    }


  public final val searchPlaceholder: String
    get() {
      return this.getTranslation("start_typing_to_search")
    }


  public final val showEmptySelection: Boolean
    get() {
      // Both a null list and an empty list count as empty.
      return driverSelection?.isEmpty() ?: true
    }


  public final val emptySelectionText: String
    get() {
      return "${this.getTranslation("No Driver Available")} 😭"
    }


  public final val driverSearchNotFoundText: String
    get() {
      return "${this.getTranslation("No Driver Found")} 🙈"
    }


  public fun initiateFilteredData() {
    // setValue must be called on the main thread, and so must the other setters below.
    filteredDriverLiveData.setValue(driverSelection)
  }

  /**
   * A null or blank-free empty keyword restores the full list. Otherwise the match is a
   * case-insensitive substring of name or phone, so "ann" matches "Joanne".
   */
  public fun onSnSearched(keyword: String?) {
    if (keyword != null && keyword != "") {
      filteredDriverLiveData.setValue(
         driverSelection?.filter {
           it.name.contains(keyword, ignoreCase = true)
               || it.phone.contains(keyword, ignoreCase = true)
         }
      )
    } else {
      filteredDriverLiveData.setValue(driverSelection)
    }
  }

  public fun onCloseButtonClicked() {
    singleLiveEvent.setValue(
       STResource.success(ST.ChecklistShareLinkEvent.onCloseButtonClicked)
    )
  }

  public fun onShareButtonClicked() {
    singleLiveEvent.setValue(
       STResource.success(ST.ChecklistShareLinkEvent.onShareButtonClicked)
    )
  }

  public fun onDriverSelected(driver: STShareMagicLinkDriver) {
    // The list is changed in place. Emitting an empty list before the same list again gives
    // observers a different value in between.
    filteredDriverLiveData.setValue(emptyList())
    // The passed driver is flagged even if it is a different object from the list entry.
    driver.selected = true

    // Only the list entry with the same user id stays selected
    driverSelection?.forEach {
      it.selected = false
    }

    // Only the first entry with a matching userId is flagged. If the passed driver is in the list,
    // this re-flags it after the loop cleared it.
    driverSelection?.firstOrNull { it.userId == driver.userId }?.selected = true

    this.driver = driver
    filteredDriverLiveData.setValue(driverSelection)
  }

  public companion object {
    private const val TAG: String = "STChecklistShareLinkViewModel"
  }
}
