/*
 * Runs a multi-step support form inside a ViewPager2 whose pages are fragments supplied by the
 * shared view model. The activity observes the view model's LiveData for the fragment list, button
 * events and validation changes, and drives page changes itself through updateTitleAndPercentage.
 * On the last page a slide control replaces the next button. Completing the slide validates the
 * page and creates an issue; a 201 response then starts the ticket handler and the attachment
 * uploader, and the uploader's callbacks lead to the completion screen. In onCreate the pager and
 * observers are set up before loadPayload, which is what fills or replaces the fragment list.
 */
package com.fenvitix.single.ui.v4.activity.support.pager

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.data.model.v4.support.STSupportAttachment
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentType
import com.fenvitix.single.data.model.v4.support.STSupportValidationType
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.hubspot.STHubspotCreateTixResponse
import com.fenvitix.single.extension.overridePendingTransitionCompatModalClose
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.handler.STSupportJiraAttachmentUploader
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivitySupportPagerBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils

/**
 * The generic arguments tie the base activity to the shared view model and the generated binding,
 * which getLayoutRes and getViewModel name for the base class.
 */
class STSupportPagerActivity :
    STBaseActivity<STSupportSharedViewModel, ActivitySupportPagerBinding>() {

    // properties
    private var pagerAdapter: STStepPagerAdapter? = null

    companion object {
        private const val TAG = "STStepPagerActivity"
        private const val MY_PERMISSIONS_REQUEST_LOCATION = 1
        private const val MY_PERMISSIONS_REQUEST_STORAGE = 3
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_support_pager
    }

    override fun getViewModel(): Class<STSupportSharedViewModel> {
        return STSupportSharedViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(com.fenvitix.single.sensor.R.color.colorPrimary)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addSssActivity(this)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // Binds the view model to the layout so its expressions can read it; loadPayload later
        // calls invalidateAll to refresh them after a stored payload arrives.
        dataBinding!!.viewModel = viewModel

        // The order matters: the adapter must exist before the fragment-list observer calls
        // pagerAdapter!!.setData, and loadPayload runs last because it is what supplies the
        // fragment list.
        setupViewPager()
        observeFragmentData()
        observeLiveEvent()
        observeValidation()
        setupSlider()
        loadPayload()

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun loadPayload() {
        // A payload id of 0, also the default when the extra is absent, means a new report. Any
        // other value, for example 42, loads that stored record, and that branch does not call
        // setupFragmentList itself.
        val payloadId = intent.getLongExtra("extraSupportPayloadId", 0)
        if (payloadId != 0L) {
            val liveData = viewModel!!.loadPayloadById(payloadId)
            // The observer stays attached for the activity's lifetime, so every emission reapplies
            // the payload and re-evaluates every binding expression.
            liveData.observe(this) {
                viewModel!!.onPayloadLoaded(it)
                dataBinding!!.invalidateAll()
            }
        } else {
            // For a new report, any screenshot name carried by the intent is handed over before
            // setupFragmentList runs.
            val screenshotFileName = intent.getStringExtra("extraSupportScreenshotFileName")
            screenshotFileName?.let {
                viewModel!!.onScreenshotFileNameFromIntent(it)
            }
            viewModel!!.setupFragmentList()
        }
    }
    private fun setupSlider() {
        dataBinding!!.submitSlider.onSlideCompleteListener =
                object : SlideToActView.OnSlideCompleteListener {
                    override fun onSlideComplete(slideToActView: SlideToActView) {
                        // When editing is disabled, the slider just closes the screen. Otherwise
                        // it validates the current page: validateForIndex returns a pair whose
                        // first element is a pair of validation type and validity flag, and whose
                        // second element is a label string.
                        if(viewModel!!.editEnabled()) {
                            val index = dataBinding!!.viewPager.currentItem
                            val pair = viewModel!!.validateForIndex(index)
                            val validity = pair.first.second
                            if (validity) {
                                Log.d(TAG, "setupSlider: submitting the feedback now...")
                                createIssue()
                            } else {
                                // The slider is reset on failure so the user can slide again after
                                // correcting the input.
                                slideToActView.resetSlider()
                                pair.let {
                                    val validationType = it.first.first
                                    // The label is passed along, but handleInvalidState builds its
                                    // alert only from the validation type.
                                    val podPhotoLabel = it.second
                                    handleInvalidState(validationType, podPhotoLabel)
                                }
                            }
                        } else {
                            finish()
                            overridePendingTransitionCompatModalClose(this@STSupportPagerActivity)
                        }
                    }
                }
    }

    private fun setupViewPager() {
        pagerAdapter = STStepPagerAdapter(this)
        dataBinding!!.viewPager.adapter = pagerAdapter
        // Swiping is off, so the visible page changes only through setCurrentItem in
        // updateTitleAndPercentage. onNextButtonClicked reaches it only after the current page
        // validates.
        dataBinding!!.viewPager.isUserInputEnabled = false
    }

    private fun createIssue() {
        // Each completed slide calls this and attaches a new observer to the LiveData the view
        // model returns. The resource status then drives the HUD, the slider and the toasts.
        val liveData = viewModel!!.createIssue()
        liveData.observe(this) { resource ->
            when (resource.status) {
                /**
                 * Error case, we show the error message with toast.
                 */
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this@STSupportPagerActivity, hud)
                    dataBinding!!.submitSlider.resetSlider()
                    val toast = Toast.makeText(
                            this@STSupportPagerActivity,
                            resource.message,
                            Toast.LENGTH_SHORT
                    )
                    toast.show()
                }

                /**
                 * Show loading with the HUD.
                 */
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel!!.getTranslation("submitting"))
                    STUtils.showHudWithHandling(this@STSupportPagerActivity, hud)
                }

                /**
                 * After we finish the call with done, we check whether there's
                 * data returned and if any errors occurred and update the corresponding view.
                 */
                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this@STSupportPagerActivity, hud)
                    val response = resource.data
                    // Both the status code and the body must be present; a SUCCESS resource
                    // without them is treated like a rejected request and shows the generic
                    // problemText.
                    if (response?.code != null && response.data != null) {
                        when (response.code) {
                            /**
                             * Successfully created an issue.
                             */
                            201 -> {
                                Log.d(TAG, "createIssue: success creating new issue!")
                                // The ticket handler is started from the same response before the
                                // attachment upload begins.
                                createHubspotTixIfApplicable(response.data)
                                // The null check on response.data above covers this !!.
                                onIssueCreated(response.data!!.id)
                            }

                            else -> {
                                dataBinding!!.submitSlider.resetSlider()
                                val toast = Toast.makeText(
                                        this@STSupportPagerActivity,
                                        viewModel!!.problemText,
                                        Toast.LENGTH_SHORT
                                )
                                toast.show()
                            }
                        }
                    } else {
                        dataBinding!!.submitSlider.resetSlider()
                        val toast = Toast.makeText(
                                this@STSupportPagerActivity,
                                viewModel!!.problemText,
                                Toast.LENGTH_SHORT
                        )
                        toast.show()
                    }
                }
                else -> {}
            }
        }
    }

    private fun onIssueCreated(issueId: String?) {
        // The issue id is handed to the view model before supportPayload is read and given to the
        // uploader.
        viewModel!!.onIssueCreated(issueId)
        val payload = viewModel!!.supportPayload
        val repository = viewModel!!.repository
        // The callback keeps the HUD in step with the upload. Each attachment shows a label chosen
        // by its type, and a success hides the HUD. Both a failed attachment and
        // onAttachmentUploadFinished hide the HUD and move to the completion screen.
        val callback = object : STSupportJiraAttachmentUploader.STSupportJiraAttachmentUploaderCallback {
            override fun onAttachmentUploading(attachment: STSupportAttachment) {
                // Log attachments get the logs label; every other type gets the screenshot label.
                val label: String = if (attachment.type == STSupportAttachmentType.log) {
                    viewModel!!.getTranslation("uploading_logs")
                } else {
                    viewModel!!.getTranslation("uploading_screenshot")
                }
                hud.setLabel(label)
                STUtils.showHudWithHandling(this@STSupportPagerActivity, hud)
            }

            override fun onAttachmentUploadSuccess(attachment: STSupportAttachment) {
                STUtils.dismissHudWithHandling(this@STSupportPagerActivity, hud)
            }

            override fun onAttachmentUploadFailed(attachment: STSupportAttachment) {
                STUtils.dismissHudWithHandling(this@STSupportPagerActivity, hud)
                // A failed attachment still leaves this screen, because the issue was already
                // created when the 201 arrived.
                STSegue.feedbackAssistantCompletedSegue(this@STSupportPagerActivity)
            }

            override fun onAttachmentUploadStarted() {
            }

            override fun onAttachmentUploadFinished() {
                STUtils.dismissHudWithHandling(this@STSupportPagerActivity, hud)
                STSegue.feedbackAssistantCompletedSegue(this@STSupportPagerActivity)
            }
        }
        val uploader = STSupportJiraAttachmentUploader(payload, repository, callback)
        // proceed starts the uploads; from here on, only the callbacks above decide when this
        // screen is left.
        uploader.proceed()
    }

    private fun createHubspotTixIfApplicable(jiraResponse: STJiraCreateIssueResponse?) {
        // The handler gets the create response before its callback is set and execute is called.
        // Every callback outcome only logs, so nothing the user sees depends on it.
        viewModel!!.updateHubspotTixHandler(jiraResponse)
        viewModel!!.hubspotTixHandler.setCallback(object :
            STSupportHubspotTixHandler.STSupportHubspotTixHandlerCallback {
            override fun onHubspotTixDidCreated(response: STHubspotCreateTixResponse, statusCode: Int) {
                Log.d(TAG, "onHubspotTixDidCreated: IKT-hubspot tix created successfully!")
            }

            override fun onHubspotTixDidFailure(message: String, statusCode: Int) {
                Log.d(TAG, "onHubspotTixDidFailure: IKT-failed to create hubspot tix: $message")
            }

            override fun onInternalJiraTix() {
                Log.d(TAG, "onInternalJiraTix: IKT-no hubspot tix created as this is internal JIRA issue.")
            }

            override fun onAddingNoteDidSuccess() {
                Log.d(TAG, "onAddingNoteDidSuccess: IKT-note added to hubspot tix!")
            }

            override fun onAddingNoteDidFailed(message: String) {
                Log.d(TAG, "onAddingNoteDidFailed: IKT-failed to add note to hubspot tix: $message")
            }
        })
        viewModel!!.hubspotTixHandler.execute()
    }

    override fun handleBackPressed() {
        // On the first page, back closes the modal. On any later page it steps back one page
        // without validating, for example from index 2 to 1, and restores the title and buttons
        // for that page.
        if (dataBinding!!.viewPager.currentItem == 0) {
            finish()
            overridePendingTransitionCompatModalClose(this)
        } else {
            updateTitleAndPercentage(dataBinding!!.viewPager.currentItem - 1)
        }
    }

    private fun onHelpNeeded() {
        // hintsBroadcastFilters is indexed by page position, so it needs an entry for each page.
        // The action for the current page is sent as a broadcast Intent with no extras.
        val action = viewModel!!.hintsBroadcastFilters[dataBinding!!.viewPager.currentItem]
        val intent = Intent(action)
        this.sendBroadcast(intent)
    }

    private fun observeFragmentData() {
        val liveData = viewModel!!.fragmentListLiveData
        liveData.observe(this) {
            // Replacing the list refreshes the adapter and reapplies title, buttons and validation
            // for the current page, since the new list size decides which page is last.
            pagerAdapter!!.setData(it)
            updateTitleAndPercentage(dataBinding!!.viewPager.currentItem)
        }
    }

    private fun observeLiveEvent() {
        viewModel!!.liveEvent.observe(this) { resource ->
            when (val action = resource.data) {
                // Close is forwarded to the back dispatcher instead of finishing directly, so it
                // goes through whatever back handling is registered there.
                ST.SupportPagerEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                ST.SupportPagerEvent.onNextButtonClicked -> onNextButtonClicked()
                ST.SupportPagerEvent.onHelpButtonClicked -> onHelpNeeded()
                else -> {
                    // no-op
                }
            }
        }
    }
    private fun observeValidation() {
        viewModel!!.validation.observe(this) { resource ->
            resource.data?.let {
                Log.d(TAG, "observeValidation: IKT-got validation observed: $it")
                // With the validity alert setting on, the buttons are left alone and invalid input
                // is reported by an alert when next or the slider is used. With it off, each
                // validation emission enables or disables next as the user types.
                if(!STConfig.validityAlertEnabled()) {
                    val index = dataBinding!!.viewPager.currentItem
                    val pair = viewModel!!.validateForIndex(index)
                    val validity = pair.first.second
                    if (validity) {
                        dataBinding!!.nextButton.isEnabled = true
                        dataBinding!!.nextButton.setBackgroundResource(R.drawable.ripple_effect_driver_button)
                        // On the last page, for example index 3 of 4 fragments, the slider's
                        // visibility also follows validity, so submit appears only once the page
                        // is valid.
                        if (index == viewModel!!.fragmentList.size - 1) {
                            dataBinding!!.submitSlider.visibility = View.VISIBLE
                        }
                    } else {
                        dataBinding!!.nextButton.isEnabled = false
                        dataBinding!!.nextButton.setBackgroundResource(R.drawable.button_disabled_rounded)
                        if (index == viewModel!!.fragmentList.size - 1) {
                            dataBinding!!.submitSlider.visibility = View.GONE
                        }
                    }
                } else {
                    Log.d(TAG, "observeValidation: IKT-validation alert is enabled!! So not setting up the next button")
                }
            }
        }
    }
    private fun onNextButtonClicked() {
        val index = dataBinding!!.viewPager.currentItem
        val pair = viewModel!!.validateForIndex(index)
        val validity = pair.first.second
        if (validity) {
            // Moving forward only switches pages; the upper bound is not checked here, because the
            // last page shows the slider in place of this button.
            updateTitleAndPercentage(dataBinding!!.viewPager.currentItem + 1)
        } else {
            pair.let {
                val validationType = it.first.first
                val podPhotoLabel = it.second
                handleInvalidState(validationType, podPhotoLabel)
            }
        }
    }

    /**
     * Every page but the last uses this state: next button shown, slider hidden. hideNextButton
     * below is the reverse, for the last page.
     */
    private fun showNextButton() {
        dataBinding!!.submitSlider.visibility = View.GONE
        dataBinding!!.nextButton.visibility = View.VISIBLE
    }

    private fun hideNextButton() {
        dataBinding!!.submitSlider.visibility = View.VISIBLE
        dataBinding!!.nextButton.visibility = View.GONE
    }

    private fun showAlert(title: String, message: String) {
        // No dialog is shown once the activity is finishing, since showing one on a closing window
        // can fail.
        if (!isFinishing) {
            val builder = AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
            val ok = viewModel!!.getTranslation("ok_button")
            builder
                .setPositiveButton(ok) { dialog, which ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun handleInvalidState(validationType: STSupportValidationType, podPhotoLabel: String) {
        // Both the slider and the next button route here, so the same validation type gives the
        // same alert on either path.
        val titleAndMessage = viewModel!!.getAlertTitleAndMessage(validationType)
        val title = titleAndMessage.first
        val message = titleAndMessage.second
        showAlert(title, message)
    }

    private fun updateTitleAndPercentage(index: Int) {
        // Button layout depends on whether the index is the last page. With 4 fragments, index 3
        // shows the slider and hides next; any other index does the reverse.
        if (index == viewModel!!.fragmentList.size - 1) {
            hideNextButton()
        } else {
            showNextButton()
        }
        // The first page shows a close icon and later pages a back arrow, matching what
        // handleBackPressed does at each position.
        if (index == 0) {
            dataBinding!!.closeButton.setBackgroundResource(R.drawable.ic_button_close)
        } else {
            dataBinding!!.closeButton.setBackgroundResource(R.drawable.ic_arrow_back_white)
        }
        dataBinding!!.viewPager.setCurrentItem(index)
        dataBinding!!.stepLabel.text = viewModel!!.getStepTitleForIndex(index)
        // Called last, after setCurrentItem, so any validation it triggers is evaluated against
        // the new currentItem.
        viewModel!!.dummyValidation()
    }

    /**
     * Serves the view model's prebuilt fragment instances by position. Item ids use
     * FragmentStateAdapter's default, which is the position.
     */
    private class STStepPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        private val data: MutableList<Fragment> = arrayListOf()

        fun setData(data: List<Fragment>?) {
            this.data.clear()
            // setData needs a non-null list; a null throws here, after the old list has already
            // been cleared.
            this@STStepPagerAdapter.data.addAll(data!!)
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the stored instance instead of building a new one, so each position maps to
            // the fragment held in the list.
            return data[position]
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }
}
