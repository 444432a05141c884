/*
 * Builds the stager dashboard list and header state, and turns user taps into one-shot events.
 * setupData assembles a mixed list and pushes it to liveData: the queue summary card, the
 * ready-to-stage button, a title, then either the recent projects or a placeholder.
 * loadStagerEventQueues refreshes the event count and rebuilds that list. The queue card's
 * gradient, image and text depend on the shared syncSuccess and emptyProject flags and on whether
 * the project repository reports a recent sync, so those flags need to be set before setupData
 * runs. Button and header callbacks each post a success-wrapped StagerEvent to liveEvent for the
 * view to handle.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.stager

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.model.v4.STDashboardHeaderModel
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.stager.STChangeLogStatus
import com.fenvitix.single.data.model.v4.stager.item.STStagerDashButtonItem
import com.fenvitix.single.data.model.v4.stager.item.STStagerDashNoRecentProjectItem
import com.fenvitix.single.data.model.v4.stager.item.STStagerDashQueueItem
import com.fenvitix.single.data.model.v4.stager.item.STStagerDashTitleItem
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STPingRepository
import com.fenvitix.single.data.repository.STProjectRepository
import com.fenvitix.single.data.repository.STQueueRepository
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
 * Implements the header callback so that the STDashboardHeaderModel built in dashboardHeaderModel
 * forwards profile, notification, help and messaging taps to this view model.
 */
class STStagerViewModel @Inject constructor(
    private val projectRepository: STProjectRepository,
    private val queueRepository: STQueueRepository,
    val accountRepository: STAccountRepository,
    val pingRepository: STPingRepository
) : STBaseViewModel(), STDashboardHeaderModel.STDashboardHeaderModelCallback {

    companion object{
        private const val TAG = "STLoaderViewModel"
    }
    /**
     * Each tap handler writes a success resource here, and the single-live wrapper is meant to
     * deliver it to the observer once.
     */
    val liveEvent = STSingleLiveEvent<STResource<ST.StagerEvent>>()
    /**
     * One backing list is reused for every rebuild and handed to liveData as the same instance, so
     * it is cleared and refilled rather than replaced.
     */
    private val data = mutableListOf<Any>()
    val liveData = MutableLiveData<List<Any>>()
    /**
     * Read by the queue card builders. A false value selects the warning image, the not-synced
     * text and the gradient argument 30.
     */
    var syncSuccess = true
    /**
     * Takes precedence over syncSuccess in the gradient, image and text choices.
     */
    var emptyProject = false
    /**
     * Stays zero until the loadStagerEventQueues callback stores a count.
     */
    private var eventQueueCount = 0

    /**
     * The order of the entries is fixed: queue card, button, title, then projects or placeholder.
     * The title key is plural only above one project, so 2 projects give "recent_projects" and 0
     * or 1 give "recent_project".
     */
    fun setupData(){
        data.clear()
        data.add(provideDashQueueItem())
        data.add(STStagerDashButtonItem(getReadyToStageButtonText(), STChangeLogStatus.readyToStage))
        val recentProjects = projectRepository.recentProjects()
        val titleTransId =
            if (recentProjects.size > 1) "recent_projects"
            else "recent_project"
        data.add(STStagerDashTitleItem(getTranslation(titleTransId)))
        if (recentProjects.isNotEmpty()){
            data.addAll(recentProjects)
        }else{
            data.add(STStagerDashNoRecentProjectItem(getTranslation("no_recent_project")))
        }
        // MutableLiveData.setValue must be called on the main thread, so every caller of setupData
        // has to run there.
        liveData.value = data
    }

    /**
     * The photo count is queried from the repository on each build, while the event count comes
     * from the cached field. Each count also picks its own background through STQueueUtils.
     */
    private fun provideDashQueueItem(): STStagerDashQueueItem =
        STStagerDashQueueItem().also {
            it.eventCount = eventQueueCount
            it.eventBgResource = STQueueUtils.provideQueueBackgroundColor(eventQueueCount)
            val photoQ = photoQueueValue()
            it.photoCount = photoQ
            it.photoBgResource = STQueueUtils.provideQueueBackgroundColor(photoQ)
            it.gradientColor = STUtils.createGradientColorViewBackground(queueLayoutBackground(syncSuccess))
            it.happySubtitle = happyTitleText(syncSuccess)
            it.happyImage = provideHappyImage(syncSuccess)
        }

    fun dashboardHeaderModel(): STDashboardHeaderModel{
        return STDashboardHeaderModel(this)
    }

    fun loadProjects(): LiveData<STResource<String>> = projectRepository.loadProjects(true)

    fun provideHints(
        returnButtonHidden: Boolean,
        loadButtonHidden: Boolean
    ): List<String> {
        return STHintsProvider.provideStagerHints(returnButtonHidden, loadButtonHidden)
    }

    fun loadStagerQueues(): LiveData<List<STQueueEntity>> {
        return queueRepository.getStagerQueues("unprocessed")
    }

    /**
     * A null list from the repository counts as zero events. Every callback rebuilds the whole
     * dashboard list, not just the queue card.
     */
    fun loadStagerEventQueues(){
        queueRepository.getStagerQueues("unprocessed") { queues ->
            eventQueueCount = queues?.size ?: 0
            setupData()
        }
    }

    fun photoQueueValue(): Int {
        return projectRepository.changeLogPhotosForUpload().size
    }

    /**
     * Traced: with emptyProject set the argument is 10. Otherwise it is 0 only when success is
     * true and the repository reports a recent sync, and 30 in every other case.
     */
    fun queueLayoutBackground(success: Boolean): Array<String> {
        if (emptyProject){
            return STQueueUtils.provideQueueItemBackgroundGradient(10)
        }
        return STQueueUtils.provideQueueItemBackgroundGradient(if (success && projectRepository.recentlySynced()) 0 else 30)
    }

    /**
     * Applies the same precedence as queueLayoutBackground: an empty project always shows the
     * warning image.
     */
    fun provideHappyImage(success: Boolean): Int {
        if (emptyProject){
            return R.drawable.red_warning
        }
        return if (success && projectRepository.recentlySynced()) R.drawable.green_check else R.drawable.red_warning
    }

    /**
     * Follows the same three-way choice as the image and gradient, so the card's text, icon and
     * colors stay consistent.
     */
    fun happyTitleText(success: Boolean): String {
        if (emptyProject){
            return getTranslation("no_project_avail")
        }
        return if (success && projectRepository.recentlySynced()) getTranslation("project_is_up_to_date") else getTranslation("project_is_not_synced")
    }

    fun happySubtitleText(): String {
        return getTranslation("tap_to_sync_project")
    }

    fun getUserLayoutBackground(): Int {
        // The off-duty setting is read afresh on each call, so the view reflects a toggle the next
        // time it binds.
        return if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) R.drawable.user_layout_off_duty_bg else R.drawable.user_layout_on_duty_bg
    }

    fun getUserImageDrawable(): Drawable {
        // Tints the off-duty icon red and the on-duty icon green through STUtils.
        return if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) {
            STUtils.changeDrawableColor(
                STMainApplication.getInstance(),
                R.drawable.ic_user_off_duty,
                R.color.st_red
            )
        } else STUtils.changeDrawableColor(
            STMainApplication.getInstance(),
            R.drawable.ic_user_white,
            R.color.radler_green
        )
    }

    fun getUserProfileViewVisibility(): Int {
        // Shown only when the user preference asks for the refreshed UI.
        return if (STUserPreference.shouldUseRefreshedUi()) View.VISIBLE else View.GONE
    }

    override fun onProfileClicked() {
        liveEvent.value = STResource.success(ST.StagerEvent.onProfileClicked)
    }

    override fun onNotificationButtonClicked() {
        liveEvent.value = STResource.success(ST.StagerEvent.onNotificationClicked)
    }

    override fun onHelpButtonClicked() {
        liveEvent.value = STResource.success(ST.StagerEvent.onHelpClicked)
    }

    fun onReadyToStageButtonClicked(){
        liveEvent.value = STResource.success(ST.StagerEvent.onReadyToStageClicked)
    }

    fun onReadyToReturnButtonClicked(){
        liveEvent.value = STResource.success(ST.StagerEvent.onReadyToReturnClicked)
    }

    fun onReadyToLoadButtonClicked(){
        liveEvent.value = STResource.success(ST.StagerEvent.onReadyToLoadClicked)
    }

    fun onReloadProjectButtonClicked() {
        liveEvent.value = STResource.success(ST.StagerEvent.onReloadProjectClicked)
    }

    fun getDriverNameText(): String{
        val driverDetails = STUserPreference.getUserDetails(STMainApplication.getInstance())
        // A missing name is shown as an empty string.
        return driverDetails.name ?: ""
    }

    fun getOffDutyLayoutVisibility() =
        if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) {
            View.VISIBLE
        } else View.GONE

    fun getOffDutyTitleLabelText(): String {
        // Uppercased with the device's default locale, as are the queue titles below.
        return getTranslation("off_duty_text").uppercase(Locale.getDefault())
    }

    fun getOffDutySubtitleLabelText(): String {
        return getTranslation("go_to_profile_for_on_duty")
    }

    fun getInstructionLabelText(): String {
        return getTranslation("tap_to_start_ready_to_load")
    }

    fun getReadyToStageButtonText(): String {
        return getTranslation("ready_to_stage")
    }

    fun getReadyToReturnButtonText(): String{
        return getTranslation("ready_to_return")
    }

    fun getReadyToLoadButtonText(): String{
        return getTranslation("ready_to_load")
    }

    fun thankYouMessage(): String {
        return getTranslation("thanks_for_changelog")
    }

    fun getChangeLogQueueTitle(): String {
        return getTranslation("changelog_q").uppercase(Locale.getDefault())
    }

    fun getChangeLogPhotoQueueTitle(): String {
        return getTranslation("photo_queue").uppercase(Locale.getDefault())
    }

    fun getZendeskUnreadMessageCount(): Int {
        // Reads the unread message count from the Zendesk singleton, so Zendesk must be
        // initialised before this is called.
        return Zendesk.instance.messaging.getUnreadMessageCount()
    }

    override fun onMessagingButtonClicked() {
        liveEvent.value = STResource.success(ST.StagerEvent.onMessagingClicked)
    }

    /**
     * Runs on the IO dispatcher and emits a single value. A missing email makes the non-null
     * assertion throw, and the catch then reports zero.
     */
    fun checkNotifications(): LiveData<STResource<Int>> = liveData(Dispatchers.IO){
        try {
            val email = STUserPreference.getUserDetails().email!!
            emit(STResource.success(notificationRepository.unreadNotificationsCount(email = email)))
        }catch (e: Exception){
            // Fall back to zero unread notifications when the count can't be fetched
            Log.e(TAG, "checkNotifications: IKT-failed to check notifications", e)
            emit(STResource.success(0))
        }
    }

}
