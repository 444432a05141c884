/*
 * Backs a loader dashboard screen by exposing repository LiveData for projects, active and
 * complete shipments, and the photo, event and stager queues. It also derives display values such
 * as text, drawables, gradients and visibility from the stored user and setting preferences.
 * Header and button clicks are turned into one-shot events on liveEvent, which the screen observes
 * to navigate. The header model gets this view model as its callback, so header clicks come back
 * through the overrides below.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.loader.dash

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderType
import com.fenvitix.single.data.model.v4.STDashboardHeaderModel
import com.fenvitix.single.data.model.v4.STSummaryGradient
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.loader.STLoaderTOStatus
import com.fenvitix.single.data.model.v4.support.STQueueType
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STFetchShipmentArgs
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STPingRepository
import com.fenvitix.single.data.repository.STProjectRepository
import com.fenvitix.single.data.repository.STQueueRepository
import com.fenvitix.single.data.repository.STShipmentPhotoRepository
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STQueueUtils
import com.fenvitix.single.utils.STUtils

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import zendesk.android.Zendesk

/**
 * Receives its repositories by injection; the account and ping repositories are public so that
 * bound views or the host can reach them directly.
 */
class STLoaderViewModel @Inject constructor(
    private val projectRepository: STProjectRepository,
    private val queueRepository: STQueueRepository,
    private val shipmentRepository: STShipmentRepository,
    private val photoRepository: STShipmentPhotoRepository,
    val accountRepository: STAccountRepository,
    val pingRepository: STPingRepository
) : STBaseViewModel(), STDashboardHeaderModel.STDashboardHeaderModelCallback {

    companion object {
        private const val TAG = "STLoaderViewModel"
    }

    /**
     * Every click handler below posts a success resource here, and observers react to each posted
     * event as it arrives.
     */
    val liveEvent = STSingleLiveEvent<STResource<ST.LoaderEvent>>()

    /**
     * Builds a new header model on each call, with this view model as its callback.
     */
    fun dashboardHeaderModel(): STDashboardHeaderModel {
        return STDashboardHeaderModel(this)
    }

    /**
     * Reads the count live from the Zendesk singleton on every access, so Zendesk must already be
     * initialised when this is read.
     */
    val zendeskUnreadMessageCount: Int
        get() = Zendesk.instance.messaging.getUnreadMessageCount()

    /**
     * Project
     **/

    fun loadProjects(): LiveData<STResource<String>> {
        return projectRepository.loadProjects(true)
    }

    /**
     * Shipment
     **/

    fun fetchActiveShipments(): LiveData<STResource<List<STShipmentEntity>>> {
        return shipmentRepository.loadShipmentsByStatus(fetchShipmentArgs(STLoaderTOStatus.active))
    }

    fun fetchCompleteShipments(): LiveData<STResource<List<STShipmentEntity>>> {
        return shipmentRepository.loadShipmentsByStatus(fetchShipmentArgs(STLoaderTOStatus.complete))
    }

    /**
     * Builds the shipment query from the stored token, user and sort preferences. For active, the
     * tab is STSummaryStatus.active and the action is "active". Any other status gives completed
     * and "complete". The query starts at page 0, and the ascending flag is true only when the
     * saved order type is asc.
     */
    private fun fetchShipmentArgs(toStatus: STLoaderTOStatus): STFetchShipmentArgs {
        val token = STUserPreference.getToken(STMainApplication.getInstance())
        val user = STUserPreference.getUserDetails(STMainApplication.getInstance())
        val shipmentOrderInfo = STUserPreference.getShipmentOrderInfo(false)

        // Set default user details
        val userDetails = if (user._id != null) user._id else ""

        // Both this and the action below test only for active, so any other status value is
        // handled as complete.
        val selectedTab =
            if (toStatus == STLoaderTOStatus.active) STSummaryStatus.active else STSummaryStatus.completed

        val action =
            if (toStatus == STLoaderTOStatus.active) "active" else "complete"

        // userDetails falls back to an empty string when _id is null, so the non-null assertion
        // here cannot throw.
        val activeArgs = STFetchShipmentArgs(
            token,
            true,
            userDetails!!,
            selectedTab,
            action,
            0,
            shipmentOrderInfo.orderBy.name,
            shipmentOrderInfo.orderType == STShipmentOrderType.asc
        )

        // The flag is set after construction, so every shipment fetch made from this screen leaves
        // the project alone.
        activeArgs.shouldRefreshProject = false
        return activeArgs
    }

    /**
     * The status key "active" matches the action string used in fetchShipmentArgs, and the count
     * is stored per selected role.
     */
    fun activeShipmentCount(): Int {
        return STUserPreference.getShipmentCount(
            "active",
            STUserPreference.getUserSelectedRole()
        )
    }

    /**
     * Same lookup as activeShipmentCount, using the "complete" key.
     */
    fun completeShipmentCount(): Int {
        return STUserPreference.getShipmentCount(
            "complete",
            STUserPreference.getUserSelectedRole()
        )
    }

    /**
     * Queues
     */

    // retrieve photo queue list
    fun loadPhotoQueues(): LiveData<List<STShipmentPhotoEntity>> {
        return photoRepository.loadShipmentPhoto()
    }

    // retrieve event queue list
    fun loadEventQueues(): LiveData<List<STQueueEntity>> {
        // Returns only event entries that are still marked "unprocessed".
        return queueRepository.getQueues(STQueueType.event, "unprocessed")
    }

    // get loader hints
    fun provideHints(): List<String> {
        return STHintsProvider.provideLoaderHints()
    }

    // retrieve stager queue list
    fun loadStagerQueues(): LiveData<List<STQueueEntity>> {
        return queueRepository.getStagerQueues("unprocessed")
    }

    // get total photos in queue
    fun photoQueueValue(): Int {
        // Builds the pending change-log photo list on each call just to take its size.
        return projectRepository.changeLogPhotosForUpload().size
    }

    // retrieve queue item gradient
    fun queueLayoutBackground(success: Boolean): Array<String> {
        // The gradient level is 0 only when the last operation succeeded and the project was
        // recently synced. For example, a success that was not recently synced still gives 30.
        val isZero = success && projectRepository.recentlySynced()
        return STQueueUtils.provideQueueItemBackgroundGradient(if (isZero) 0 else 30)
    }

    // get correct icon for the happy state layout
    fun provideHappyImage(success: Boolean): Int {
        // Uses the same success-and-recently-synced test as queueLayoutBackground and
        // happyTitleText, so the icon, title and gradient always agree.
        return if (success && projectRepository.recentlySynced()) {
            R.drawable.green_check
        } else {
            R.drawable.red_warning
        }
    }

    // get correct title text for happy state layout
    fun happyTitleText(success: Boolean): String {
        return if (success && projectRepository.recentlySynced()) {
            getTranslation("project_is_up_to_date")
        } else {
            getTranslation("project_is_not_synced")
        }
    }

    // get correct subtitle text for happy state layout
    fun happySubtitleText(): String {
        return getTranslation("tap_to_sync_project")
    }

    // get correct background for user layout
    fun getUserLayoutBackground(): Int {
        // The off-duty setting drives this background, the user icon and the off-duty banner
        // visibility together.
        return if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) {
            R.drawable.user_layout_off_duty_bg
        } else {
            R.drawable.user_layout_on_duty_bg
        }
    }

    // get correct drawable for user icon
    fun getUserImageDrawable(): Drawable {
        // Off duty shows the off-duty icon tinted red; on duty shows the white user icon tinted
        // green.
        return if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) {
            STUtils.changeDrawableColor(
                STMainApplication.getInstance(),
                R.drawable.ic_user_off_duty,
                R.color.st_red
            )
        } else {
            STUtils.changeDrawableColor(
                STMainApplication.getInstance(),
                R.drawable.ic_user_white,
                R.color.radler_green
            )
        }
    }

    // get correct background gradient for active card layout
    fun activeCardGradient(): Array<String> {
        // Roles are checked in order, and the first flag that is true wins. A user flagged both as
        // loader and warehouse loader gets the loader gradient, and a user with no role flag gets
        // the generic active gradient.
        return when {
            STUserPreference.isLoader() -> {
                STSummaryGradient.loaderActive
            }
            STUserPreference.isWhLoader() -> {
                STSummaryGradient.whLoaderActive
            }
            STUserPreference.isWhReceiver() -> {
                STSummaryGradient.whReceiverActive
            }
            else -> {
                STSummaryGradient.activeGradient
            }
        }
    }

    // get correct background gradient for complete card layout
    fun completeCardGradient(): Array<String> {
        // Uses the same role order as activeCardGradient, falling back to the ocean blue gradient.
        return when {
            STUserPreference.isLoader() -> {
                STSummaryGradient.loaderComplete
            }
            STUserPreference.isWhLoader() -> {
                STSummaryGradient.whLoaderComplete
            }
            STUserPreference.isWhReceiver() -> {
                STSummaryGradient.whReceiverComplete
            }
            else -> {
                STSummaryGradient.oceanBlueGradient
            }
        }
    }

    /**
     * Live Data Event Callback
     **/

    override fun onProfileClicked() {
        liveEvent.value = STResource.success(ST.LoaderEvent.onProfileClicked)
    }

    /**
     * The notification and messaging buttons post the same onMessagingClicked event.
     */
    override fun onNotificationButtonClicked() {
        liveEvent.value = STResource.success(ST.LoaderEvent.onMessagingClicked)
    }

    override fun onHelpButtonClicked() {
        liveEvent.value = STResource.success(ST.LoaderEvent.onHelpClicked)
    }

    override fun onMessagingButtonClicked() {
        liveEvent.value = STResource.success(ST.LoaderEvent.onMessagingClicked)
    }

    fun onActiveButtonClicked() {
        liveEvent.value = STResource.success(ST.LoaderEvent.activeButtonClicked)
    }

    fun onCompleteButtonClicked() {
        liveEvent.value = STResource.success(ST.LoaderEvent.completeButtonClicked)
    }

    fun onReloadProjectButtonClicked() {
        liveEvent.value = STResource.success(ST.LoaderEvent.onReloadProjectClicked)
    }

    fun checkNotifications(): LiveData<STResource<Int>> {
        // The block runs on the IO dispatcher once the returned LiveData is observed. Any
        // exception, including a null email hitting the non-null assertion, is logged and reported
        // as success(0). Observers therefore always receive a count and never an error resource.
        return liveData(Dispatchers.IO) {
            try {
                val email = STUserPreference.getUserDetails().email

                // Check unread notifications
                val unreadNotificationCount =
                    notificationRepository.unreadNotificationsCount(
                        email = email!!
                    )

                emit(STResource.success(unreadNotificationCount))
            } catch (e: Exception) {
                Log.e(TAG, "checkNotifications: IKT-failed to check notifications", e)
                emit(STResource.success(0))
            }
        }
    }

    fun getDriverNameText(): String {
        val user = STUserPreference.getUserDetails(STMainApplication.getInstance())
        // Returns an empty string when no name is stored, so a bound text view never shows "null".
        return user.name ?: ""
    }

    /**
     * Returns an Android visibility constant, so it can bind straight to a view's visibility.
     */
    fun getOffDutyLayoutVisibility(): Int {
        return if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getOffDutyTitleLabelText(): String {
        // Uppercasing with the default locale follows that locale's case rules, so the result can
        // differ by device language.
        return getTranslation("off_duty_text")
            .uppercase(Locale.getDefault())
    }

    fun getOffDutySubtitleLabelText(): String {
        return getTranslation("go_to_profile_for_on_duty")
    }

    fun getInstructionLabelText(): String {
        return getTranslation("tap_to_start")
    }

    fun getActiveButtonText(): String {
        return getTranslation("active_tos").uppercase(Locale.getDefault())
    }

    fun getCompleteButtonText(): String {
        // Warehouse receivers get their own key for this label; every other role uses
        // complete_tos.
        return when {
            STUserPreference.isWhReceiver() -> {
                getTranslation("RECEIVED TRANSPORT ORDERS").uppercase(Locale.getDefault())
            }
            else -> {
                getTranslation("complete_tos").uppercase(Locale.getDefault())
            }
        }
    }

    fun thankYouMessage(): String {
        return getTranslation("thanks_for_changelog")
    }

    fun getChangeLogQueueTitle(): String {
        // Both queue titles are uppercased with the device's default locale, like the other button
        // and title labels.
        return getTranslation("event_queue").uppercase(Locale.getDefault())
    }

    fun getChangeLogPhotoQueueTitle(): String {
        return getTranslation("photo_queue").uppercase(Locale.getDefault())
    }
}
