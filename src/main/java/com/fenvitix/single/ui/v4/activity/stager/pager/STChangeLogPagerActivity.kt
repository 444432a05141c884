/*
 * Hosts a multi-step change-log flow in a view pager whose pages are fragments supplied by the
 * shared view model, and reads the step mode, status, project, location or material info from the
 * launching intent. Page moves happen only in code: the next button, the final slide control and
 * back presses validate or step through updateTitleAndPercentage, which also sets the title,
 * progress and which submit control shows. On the last page a new change log is handed to the view
 * model's operation handler, while other modes return their data as an activity result. A
 * broadcast receiver registered for the activity's lifetime reacts to resend success and to
 * stale-material outcomes.
 */
package com.fenvitix.single.ui.v4.activity.stager.pager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.dispatch.STFacility
import com.fenvitix.single.data.model.v4.stager.STChangeLogAddMaterialInfo
import com.fenvitix.single.data.model.v4.stager.STChangeLogStatus
import com.fenvitix.single.data.model.v4.stager.STChangeLogStepMode
import com.fenvitix.single.data.model.v4.stager.STChangeLogValidationType
import com.fenvitix.single.data.model.v4.stager.STProjectInfo
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STChangeLogUpdateId
import com.fenvitix.single.extension.overridePendingTransitionCompatModalClose
import com.fenvitix.single.extension.overridePendingTransitionCompatPushClose
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityChangeLogPagerBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils
import java.util.stream.Collectors

class STChangeLogPagerActivity :
    STBaseActivity<STChangeLogSharedViewModel, ActivityChangeLogPagerBinding>() {
    /**
     * Created once in setupViewPager and refilled by observeFragmentData each time the view model
     * publishes a fragment list.
     */
    private var pagerAdapter: STLoadingPagerAdapter? = null
    /**
     * Registered at the end of onCreate and unregistered in onDestroy, so it lives as long as the
     * activity.
     */
    private var receiver: STChangeLogPagerReceiver? = null
    private val intentFilter = IntentFilter()
    override fun getLayoutRes(): Int {
        return R.layout.activity_change_log_pager
    }

    override fun getViewModel(): Class<STChangeLogSharedViewModel> {
        return STChangeLogSharedViewModel::class.java
    }

    /**
     * Intent extras are copied into the view model before the observers are attached, and
     * setupFragmentList runs only after observeFragmentData, so the first fragment list already
     * finds stepInfo filled and an observer waiting.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class sees the color when it builds the window.
        setNavigationBarColorRes(R.color.colorPrimary)
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addSssActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setupChangeLogStatus()
        setupStepMode()
        dataBinding!!.viewModel = viewModel
        setupViewPager()
        observeFragmentData()
        observeLiveEvent()
        setupSlider()
        viewModel!!.setupFragmentList()
        setupReceiver()

        STUtils.recordScreenView(this, "STChangeLogPagerActivity")
    }

    /**
     * Both actions share one filter, and STChangeLogPagerReceiver tells them apart by the action
     * string.
     */
    private fun setupReceiver() {
        receiver = STChangeLogPagerReceiver()
        intentFilter.addAction("com.fenvitix.single.sensor.CHANGE_LOG_RESENT_SUCCESSFULLY_FILTER")
        intentFilter.addAction("com.fenvitix.single.sensor.STALE_MATERIAL_NOT_RESUBMITTED_FILTER")
        registerReceiverCompat(receiver!!, intentFilter)
    }

    /**
     * Picks the page to show after a fragment list arrives. In newPackingMaterial mode it restores
     * the index that proceedNext stored in the view model. Otherwise a parsable project extra
     * jumps to page 1 and marks that project selected in stepInfo, and anything else keeps the
     * pager's current item.
     */
    private fun preSelectedPageIndex(): Int {
        if (viewModel!!.stepInfo != null && viewModel!!.stepInfo!!.stepMode === STChangeLogStepMode.newPackingMaterial) {
            return viewModel!!.currentPageIndex
        }
        var curWidPosition = dataBinding!!.viewPager.currentItem
        if (intent.hasExtra("EXTRA_CHANGE_LOG_PROJECT")) {
            val project: STProjectInfo? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableExtra("EXTRA_CHANGE_LOG_PROJECT", STProjectInfo::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("EXTRA_CHANGE_LOG_PROJECT") as? STProjectInfo
                }
            if (project != null) {
                curWidPosition = 1
                project.selected = true
                viewModel!!.stepInfo!!.project = project
            }
        }
        return curWidPosition
    }

    /**
     * An existing status in stepInfo is overwritten only when the extra is present and of the
     * right type.
     */
    private fun setupChangeLogStatus() {
        val status: STChangeLogStatus? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getSerializableExtra("EXTRA_CHANGE_LOG_STATUS", STChangeLogStatus::class.java)
            } else {
                intent.getSerializableExtra("EXTRA_CHANGE_LOG_STATUS") as? STChangeLogStatus
            }
        if (status != null) {
            viewModel!!.stepInfo!!.status = status
        }
    }

    /**
     * Material info takes precedence. When it is absent, the step mode, project and location
     * extras are read separately, and any of them may be null.
     */
    private fun setupStepMode() {
        val addMaterialInfo: STChangeLogAddMaterialInfo? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra(
                    "EXTRA_CHANGE_LOG_ADD_MATERIAL_INFO",
                    STChangeLogAddMaterialInfo::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>("EXTRA_CHANGE_LOG_ADD_MATERIAL_INFO") as? STChangeLogAddMaterialInfo
            }
        if (addMaterialInfo != null) {
            viewModel!!.setupStepMode(addMaterialInfo)
        } else {
            val stepMode: STChangeLogStepMode? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableExtra(
                        "EXTRA_CHANGE_LOG_STEP_MODE",
                        STChangeLogStepMode::class.java
                    )
                } else {
                    intent.getParcelableExtra<Parcelable>("EXTRA_CHANGE_LOG_STEP_MODE") as? STChangeLogStepMode
                }
            val projectInfo: STProjectInfo? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableExtra(
                        "EXTRA_CHANGE_LOG_PROJECT",
                        STProjectInfo::class.java
                    )
                } else {
                    intent.getParcelableExtra<Parcelable>("EXTRA_CHANGE_LOG_PROJECT") as? STProjectInfo
                }
            val location: STFacility? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableExtra(
                        "EXTRA_CHANGE_LOG_LOCATION",
                        STFacility::class.java
                    )
                } else {
                    intent.getParcelableExtra<Parcelable>("EXTRA_CHANGE_LOG_LOCATION") as? STFacility
                }
            viewModel!!.setupStepInfoWith(projectInfo, location)
            // Assigned after setupStepInfoWith so the mode lands on whatever stepInfo that call
            // leaves in the view model.
            viewModel!!.stepInfo!!.stepMode = stepMode
        }
        // Forces the binding to re-read the view model now that stepInfo has changed.
        dataBinding!!.invalidateAll()
    }

    /**
     * The slide control only appears on the last page (see updateTitleAndPercentage), so
     * completing it means submitting. The pair's first value is the validation type and its second
     * whether the page passed.
     */
    private fun setupSlider() {
        dataBinding!!.submitSlider.onSlideCompleteListener = object :
            SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                val currentPagerIndex = dataBinding!!.viewPager.currentItem
                val validationTypePair =
                    viewModel!!.validateForIndex(currentPagerIndex)
                val validation = validationTypePair.second
                if (validation) {
                    submitStepInfo()
                } else {
                    // Without the reset, the slider would stay in its completed state and could
                    // not be slid again after the alert.
                    view.resetSlider()
                    handleInvalidState(
                        validationTypePair.first,
                        currentPagerIndex
                    )
                }
            }
        }
    }

    private fun setupViewPager() {
        pagerAdapter = STLoadingPagerAdapter(this)
        dataBinding!!.viewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only when code sets currentItem, and each move can first
        // be validated.
        dataBinding!!.viewPager.isUserInputEnabled = false
    }

    /**
     * In addMaterial mode only the first material is reported, plus location and project, and
     * result code 6115 is set even when materials is null and no extras were added.
     * newPackingMaterial returns the whole stepInfo with 6116. Any other mode finishes without
     * calling setResult.
     */
    private fun deliverResultAndFinish() {
        val resultIntent = Intent()
        if (viewModel!!.stepInfo!!.stepMode === STChangeLogStepMode.addMaterial) {
            if (viewModel!!.stepInfo!!.materials != null) {
                resultIntent.putExtra(
                    "EXTRA_CHANGE_LOG_MATERIAL_ID",
                    viewModel!!.stepInfo!!.materials!![0].id
                )
                resultIntent.putExtra(
                    "EXTRA_CHANGE_LOG_MATERIAL_UPDATED_QTY",
                    (viewModel!!.stepInfo!!.materials!![0].updatedQty)
                )
                resultIntent.putExtra(
                    "EXTRA_CHANGE_LOG_MATERIAL_UPDATED_DESC",
                    (viewModel!!.stepInfo!!.materials!![0].desc)
                )
                resultIntent.putExtra(
                    "EXTRA_CHANGE_LOG_LOCATION",
                    viewModel!!.stepInfo!!.location as Parcelable?
                )
                resultIntent.putExtra(
                    "EXTRA_CHANGE_LOG_PROJECT",
                    viewModel!!.stepInfo!!.project as Parcelable?
                )
            }
            setResult(6115, resultIntent)
        } else if (viewModel!!.stepInfo!!.stepMode === STChangeLogStepMode.newPackingMaterial) {
            resultIntent.putExtra("EXTRA_CHANGE_LOG_STEP_INFO", viewModel!!.stepInfo as Parcelable?)
            setResult(6116, resultIntent)
        }
        finishWithModalTransitionAnim()
    }

    /**
     * On the first page this closes the activity with the closing animation that matches
     * pushPresentationStyle. On later pages it moves back one page, e.g. from page 2 to page 1.
     */
    override fun handleBackPressed() {
        if (dataBinding!!.viewPager.currentItem == 0) {
            finish()
            if (pushPresentationStyle) {
                overridePendingTransitionCompatPushClose(this)
            } else {
                overridePendingTransitionCompatModalClose(this)
            }
        } else {
            updateTitleAndPercentage(dataBinding!!.viewPager.currentItem - 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Copied to a local val so the null check smart-casts the mutable property.
        val receiver = this.receiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    /**
     * The broadcast action is taken from the hint filter list at the current page index, so the
     * list is read in step with the pager's pages.
     */
    private fun onHelpNeeded() {
        if (!viewModel!!.hintsBroadcastFilters.isEmpty()) {
            val filter =
                viewModel!!.hintsBroadcastFilters[dataBinding!!.viewPager.currentItem]
            val intent = Intent(filter)
            sendBroadcast(intent)
        } else {
            Log.d(TAG, "onHelpNeeded: IKT-viewModel.getHintsBroadcastFilters() is empty")
            Toast.makeText(this, "No help available!", Toast.LENGTH_SHORT).show()
        }
    }

    // Feeds the step fragments into the view pager
    private fun observeFragmentData() {
        // Non-empty lists replace the adapter's contents, and an empty list switches the screen to
        // the nothing-to-do state with a warning alert.
        viewModel!!.fragmentListLiveData.observe(
            this,
            Observer<List<Fragment>> { fragmentList ->
                // item ids derived from the fragments' hash codes
                if (!fragmentList.isEmpty()) {
                    // The adapter relies on these ids in getItemId and containsItem to match the
                    // pages it keeps to the current fragments, one id per fragment in the same
                    // order.
                    val ids = fragmentList.stream()
                        .map { fragment: Fragment -> fragment.hashCode().toLong() }
                        .collect(Collectors.toList())
                    pagerAdapter!!.setData(fragmentList, ids)
                    // When the view model requests a new adapter, the same adapter is set again so
                    // the pager rebuilds its pages. The flag is then cleared so this happens only
                    // once per request.
                    if (viewModel!!.isCreateNewAdapter) {
                        dataBinding!!.viewPager.adapter = pagerAdapter
                        viewModel!!.isCreateNewAdapter = false
                    }
                    val preSelectedIndex =
                        preSelectedPageIndex()
                    updateTitleAndPercentage(preSelectedIndex)
                } else {
                    onNothingToDo()
                    STSupportSelfHelpHandler.from(
                        STSupportSelfHelpInfo(
                            this@STChangeLogPagerActivity,
                            STIssueIdString.stepNothingToDo,
                            STSupportAlertSeverity.warning,
                            viewModel!!.getTranslation("nothing_to_do"),
                            viewModel!!.getTranslation("all_configs_are_hidden")
                        )
                    ).showAlert()
                }
            }
        )
    }

    /**
     * Leaves only the close button usable. The progress is pinned at 100 and both submit controls
     * and the bottom layout are hidden.
     */
    private fun onNothingToDo() {
        dataBinding!!.closeButton.setBackgroundResource(R.drawable.ic_button_close)
        dataBinding!!.viewPager.currentItem = 0
        dataBinding!!.stepLabel.text = viewModel!!.getTranslation("nothing_to_do")
        dataBinding!!.progressBar.progress = 100
        dataBinding!!.percentageLabel.text = "100%"
        dataBinding!!.nextButton.visibility = View.GONE
        dataBinding!!.submitSlider.visibility = View.GONE

        dataBinding!!.bottomLayout.visibility = View.GONE
        dataBinding!!.bottomLayout.visibility = View.GONE
    }

    /**
     * Button taps arrive as view model events. Close goes through the back dispatcher, so it takes
     * the same path as a system back press.
     */
    private fun observeLiveEvent() {
        viewModel!!.liveEvent.observe(
            this,
            Observer<STResource<ST.StepPagerEvent>> { eventResource ->
                if (eventResource.data != null) {
                    when (eventResource.data) {
                        ST.StepPagerEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                        ST.StepPagerEvent.onNextButtonClicked -> onNextButtonClicked()
                        ST.StepPagerEvent.onHelpButtonClicked -> onHelpNeeded()
                        ST.StepPagerEvent.showNullPhotoFileNameAlert -> {
                            Log.d(
                                TAG,
                                "observeLiveEvent: IKT-oh no, the file name for the step photo is null!"
                            )
                            STSupportSelfHelpHandler.from(
                                STSupportSelfHelpInfo(
                                    this@STChangeLogPagerActivity,
                                    STIssueIdString.notAbleToSavePhoto,
                                    STSupportAlertSeverity.info,
                                    viewModel!!.getTranslation("photo"),
                                    viewModel!!.getTranslation("photo_file_name_not_avail")
                                )
                            ).showAlert()
                        }

                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Uses the same validation as the slide control but advances one page instead of submitting. A
     * failed check goes to handleInvalidState.
     */
    private fun onNextButtonClicked() {
        val currentPagerIndex = dataBinding!!.viewPager.currentItem
        val validationTypePair = viewModel!!.validateForIndex(currentPagerIndex)
        val validation = validationTypePair.second
        if (validation) {
            proceedNext()
        } else {
            handleInvalidState(
                validationTypePair.first,
                currentPagerIndex
            )
        }
    }

    /**
     * Also stores the new index in the view model, where preSelectedPageIndex reads it back in
     * newPackingMaterial mode.
     */
    private fun proceedNext() {
        val index = dataBinding!!.viewPager.currentItem + 1
        updateTitleAndPercentage(index)
        viewModel!!.currentPageIndex = index
    }

    private fun proceedToIndex(index: Int) {
        updateTitleAndPercentage(index)
        viewModel!!.currentPageIndex = index
    }

    /**
     * Only newChangeLog mode is sent through the operation handler, which is given the activity
     * and stepInfo before execute runs. Every other mode ends with deliverResultAndFinish.
     */
    private fun submitStepInfo() {
        if (viewModel!!.stepInfo!!.stepMode === STChangeLogStepMode.newChangeLog) {
            Log.d(
                TAG,
                "setupSlider: IKT-step info json payload: " + viewModel!!.stepInfo!!.toJson()
            )
            viewModel!!.operationHandler.setActivity(this@STChangeLogPagerActivity)
            viewModel!!.operationHandler.setStepInfo(viewModel!!.stepInfo)
            viewModel!!.operationHandler.execute()
        } else {
            deliverResultAndFinish()
        }
    }

    /**
     * The next button and the slide control are always shown one at a time. This shows the button
     * for pages before the last.
     */
    private fun showNextButton() {
        dataBinding!!.submitSlider.visibility = View.GONE
        dataBinding!!.nextButton.visibility = View.VISIBLE
    }

    /**
     * Shows the slide control in place of the next button, which is the last-page state.
     */
    private fun hideNextButton() {
        dataBinding!!.submitSlider.visibility = View.VISIBLE
        dataBinding!!.nextButton.visibility = View.GONE
    }

    private fun handleInvalidState(validationType: STChangeLogValidationType, index: Int) {
        // The title and message depend on both the failed validation type and the page index.
        val titleAndMessage = viewModel!!.getAlertTitleAndMessage(
            validationType,
            index
        )
        // A quantity mismatch is the only failure the user may override. "Yes" moves to the next
        // page anyway, or submits on the last page. Every other validation type blocks with an alert.
        if (validationType === STChangeLogValidationType.qtyMismatch) {
            val builder = STAlertDialog.Builder(this@STChangeLogPagerActivity)
            builder.setTitle(titleAndMessage.first)
                .setMessage(titleAndMessage.second)
                .setPositiveButton(
                    STLabelProvider.getInstance().getStringValue("yes_text")
                ) {
                    // With four fragments, a confirmed mismatch on index 3 submits, while on index
                    // 0 to 2 it moves one page forward.
                    if (index == viewModel!!.fragmentList.size - 1) {
                        submitStepInfo()
                    } else {
                        proceedNext()
                    }
                }
                .setNegativeButton(
                    STLabelProvider.getInstance().getStringValue("no_text")
                ) { }
            val dialog = builder.create()
            dialog.show()
        } else {
            STSupportSelfHelpHandler.from(
                STSupportSelfHelpInfo(
                    this@STChangeLogPagerActivity,
                    STIssueIdString.stepNotAbleToProceed,
                    STSupportAlertSeverity.warning,
                    titleAndMessage.first,
                    titleAndMessage.second,
                    viewModel!!.getTranslation("see_why")
                )
            ).showAlert()
        }
    }

    /**
     * With four fragments, index 3 shows the slider and index 0 to 2 show the next button. Only
     * index 0 gets the close icon, and later pages get a back arrow. Setting currentItem is what
     * actually turns the page, and the title, progress and percentage are all taken from the view
     * model for that index.
     */
    private fun updateTitleAndPercentage(index: Int) {
        if (index == (viewModel!!.fragmentList.size) - 1) {
            // show the slider last page
            hideNextButton()
        } else {
            showNextButton()
        }
        if (index == 0) {
            dataBinding!!.closeButton.setBackgroundResource(R.drawable.ic_button_close)
        } else {
            dataBinding!!.closeButton.setBackgroundResource(R.drawable.ic_arrow_back_white)
        }
        dataBinding!!.viewPager.currentItem = index
        dataBinding!!.stepLabel.text = viewModel!!.getStepTitleForIndex(index)
        dataBinding!!.progressBar.progress = viewModel!!.getStepPercentage(index)
        dataBinding!!.percentageLabel.text = viewModel!!.getPercentageLabelText(index)
        // Called after every page change, including back moves and the first page selection.
        viewModel!!.dummyValidation()
    }

    private inner class STChangeLogPagerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts arriving while the activity is finishing, or with no action, are ignored.
            if (intent.action != null && !isFinishing) {
                if (intent.action == "com.fenvitix.single.sensor.CHANGE_LOG_RESENT_SUCCESSFULLY_FILTER") {
                    // After a successful resend, the activity leaves through the same back
                    // handling as the close button.
                    onBackPressedDispatcher.onBackPressed()
                } else if (intent.action == "com.fenvitix.single.sensor.STALE_MATERIAL_NOT_RESUBMITTED_FILTER") {
                    val builder = STAlertDialog.Builder(this@STChangeLogPagerActivity)
                        .setTitle("Stale Material(s)")
                        .setMessage("You have decided NOT to resubmit the changelog(s) for stale material(s). Those changes in the changelog(s) will not get applied in the ledger.")
                        .setPositiveButton("I Understand") {
                            onBackPressedDispatcher.onBackPressed()
                        }
                        .setNegativeButton("Let Me Resubmit") {
                            // Inside this receiver, intent is the received broadcast, not the
                            // activity's intent, so the stale ids, JSON payload and operation id
                            // come from the broadcast's extras.
                            STSegue.startStaleActivity(
                                this@STChangeLogPagerActivity,
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    intent.getParcelableArrayListExtra("STALE_IDS", STChangeLogUpdateId::class.java)
                                } else {
                                    intent.getParcelableArrayListExtra<STChangeLogUpdateId>("STALE_IDS")
                                },
                                intent.getStringExtra("JSON_PAYLOAD"),
                                intent.getStringExtra("OPERATION_ID")
                            )
                        }
                    val dialog = builder.create()
                    dialog.show()
                }
            }
        }
    }

    /**
     * Serves a fragment list that the activity supplies. Overriding getItemId and containsItem
     * lets FragmentStateAdapter match stored pages to fragments by id rather than by position.
     */
    private class STLoadingPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        private val data: MutableList<Fragment> = ArrayList()
        private val ids: MutableList<Long> = ArrayList()

        /**
         * Both lists are replaced together so that ids[i] always belongs to data[i], and
         * notifyDataSetChanged then makes the pager re-check every page.
         */
        fun setData(data: List<Fragment>, ids: List<Long>) {
            this.data.clear()
            this.data.addAll(data)
            this.ids.clear()
            this.ids.addAll(ids)
            notifyDataSetChanged()
        }

        /**
         * Returns the supplied fragment instance itself rather than creating a new one.
         */
        override fun createFragment(position: Int): Fragment {
            return data[position]
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun getItemId(position: Int): Long {
            return ids[position]
        }

        override fun containsItem(itemId: Long): Boolean {
            return ids.contains(itemId)
        }
    }

    companion object {
        /**
         * Cut to 23 characters, the longest log tag allowed before API 26.
         */
        private const val TAG = "STChangeLogPagerActivit"
    }
}
