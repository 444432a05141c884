/*
 * Runs the app config category screen: it sets up the Compose content, registers observers on the
 * view model's LiveData and routes each user action to navigation, a bottom sheet or a network
 * call. Category clicks open a detail screen chosen by the item's title, and date format clicks
 * open a picker sheet whose list comes from the view model. Every resume fetches the self config,
 * stores it in preferences and tells the view model it is ready. Saving the header image runs
 * three requests in order (fetch the upload URL, upload, then save the config), while a plain save
 * runs only the last one. Every request drives the shared progress hud through its loading,
 * success and error states.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.gson.Gson
import com.fenvitix.single.data.model.v4.appcfg.STDateFormatSetting
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.model.response.STAwsSignedUrlResponse
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils

class STAppConfigCategoryActivity : STBaseComposeActivity<STAppConfigCategoryViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {

        // Handle status bar color...
        setStatusBarColorRes(R.color.indigo)
        // Both bar colors are set before super.onCreate runs.
        setNavigationBarColorRes(R.color.transparent)

        super.onCreate(savedInstanceState)

        // Disable landscape mode...
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // View model observers...
        observeViewModelEvent()
        // Observers take the activity as lifecycle owner, so they stop when it is destroyed and
        // are not removed by hand.
        observeViewModelData()
        observerDateFormatConfigLiveData()

        // Setup data...
        viewModel!!.setupData()

        // Set content...
        setContent {
            MdcTheme {
                // The screen gets the same view model instance that the observers above listen to,
                // so UI events and LiveData share one state.
                AppConfigCategoryScreen(viewModel!!)
            }
        }
    }

    /**
     * Refetches on every resume, including the return from a category screen started below, not
     * just once at creation.
     */
    override fun onResume() {
        super.onResume()

        // Fetch self config data...
        fetchSelfConfig()
    }

    /**
     * Builds the showcase from the view model's hints with an empty list of target views, then
     * starts it at once; it is reached only through the help sheet's on-screen help choice.
     */
    private fun onHelpNeeded() {

        // Showcase target views...
        val ids = mutableListOf<View>()

        // Show me...
        STHintsProvider.provideShowcaseSequenceWith(ids, viewModel!!.hints, this).start()
    }

    private fun observeViewModelData() {
        // Titles are matched exactly and case-sensitively; any title not listed does nothing. For
        // example, "Stager" opens the MoH screen with the clicked item, while "General" passes
        // only the selected profile.
        viewModel.categoryItemClickedLiveData.observe(this) {

            // Handle title...
            when (it.title) {

                "Pickup",
                "Delivery",
                "WHReceiver",
                "Receiver",
                "WHLoader",
                "Loader",
                "Stager" -> {

                    // Start self config MoH/event...
                    STSegue.startSelfCfgMohActivity(this, viewModel.selectedProfile, it)
                }

                "Pre-Pickup",
                "Pre-Delivery" -> {

                    // Start self config pre-event...
                    STSegue.startSelfCfgPreEventActivity(this, viewModel.selectedProfile, it)
                }

                "General" -> {

                    // Start self config general settings...
                    STSegue.startSelfCfgGeneralSettingsActivity(this, viewModel.selectedProfile)
                }
            }
        }
    }

    private fun fetchSelfConfig() {
        // A null emission has no status and falls to the else branch.
        viewModel.fetchSelfConfig().observe(this) {

            // Handle network request status...
            when (it?.status) {
                STNetworkRequestStatus.SUCCESS -> {

                    // Dismiss progress hud...
                    hud.dismiss()

                    // Handle data...
                    val selfConfigResponse = it.data?.body()
                    // Serializes the whole response body to the debug log; the tag text names a
                    // different method.
                    Log.d(TAG, "observeViewModelData: ${Gson().toJson(selfConfigResponse)}")
                    // The body is stored even when it is null, and the view model is then marked
                    // ready regardless.
                    STSettingPreference.storeSelfConfig(selfConfigResponse)
                    viewModel.onSelfConfigReady(true)
                }
                // On error the view model is never told the config is ready, so whatever depends
                // on onSelfConfigReady stays in its earlier state.
                STNetworkRequestStatus.ERROR -> {
                    Log.d(TAG, "observeViewModelData: error: ${it.message ?: "error"}")

                    // Dismiss progress hud...
                    hud.dismiss()
                }
                // This branch sets no hud label, so the hud shows whichever label an earlier
                // request left on it.
                STNetworkRequestStatus.LOADING -> {
                    Log.d(TAG, "observeViewModelData: loading...")

                    // Show progress hud...
                    hud.show()
                }
                else -> {
                    // Nothing to do...
                }
            }
        }
    }

    private fun observeViewModelEvent() {

        // Observe view events...
        viewModel!!.singleLiveEvent.observe(this) { event ->

            // Handle event...
            when (event.data) {

                // Goes through the back dispatcher, so any registered back callbacks run instead
                // of the activity simply finishing.
                ST.AppConfigEvent.onCloseButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }

                // Only the on-screen help and issue choices act; any other selection is ignored.
                ST.AppConfigEvent.onHelpButtonClicked -> {
                    STSupportIntelliSenseSheetHandler
                        .createBuilder(this, supportFragmentManager)
                        .setCallback { selection ->
                            when (selection) {

                                // On screen help...
                                STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()

                                // I have an issue...
                                STSupportIntelliSenseSheetSelection.iHaveIssue -> {

                                    // Get view controller name...
                                    val name = STSupportSelfHelpUtils.viewControllerName(this)

                                    // Segue...
                                    STSegue.supportIntelliSenseSegue(
                                        this,
                                        name,
                                        viewModel!!.viewIssueIds,
                                    )
                                }

                                else -> {
                                    // Nothing to do...
                                }
                            }
                        }.showIntelliSheetCompose()
                }

                // A plain save skips the image upload and sends the config directly.
                ST.AppConfigEvent.onSaveButtonClicked -> {
                    updateAppConfig()
                }

                // Starts the header chain: URL request, then upload, then updateAppConfig, each
                // started from the previous step's success branch.
                ST.AppConfigEvent.onSaveAppHeaderButtonClicked -> {
                    getAppHeaderS3PushUrlAppHeader()
                }

                else -> {
                    // Nothing to do...
                }
            }
        }
    }

    /**
     * Called both from the save button and at the end of a successful header upload; each call
     * observes the LiveData that the view model returns for that call.
     */
    private fun updateAppConfig() {

        // Observe request feedback...
        viewModel.updateSelfConfig().observe(this) { response ->

            // Handle the feedback...
            when (response.status) {

                STNetworkRequestStatus.SUCCESS -> {

                    // Dismiss progress hud...
                    hud.dismiss()

                    // Handle error message/received data...
                    val isSucceed = response.data?.body()?.success ?: false
                    // A missing body or a false success flag both count as failure, and only true
                    // notifies the view model.
                    if (isSucceed) {

                        // Notify view model...
                        viewModel.onAppConfigUpdatedSuccessfully()

                        // Done...
                        Toast.makeText(this,
                            "App config saved successfully!",
                            Toast.LENGTH_SHORT).show()
                    } else Toast.makeText(this,
                        "Oops, sorry but failed to save app config!",
                        Toast.LENGTH_LONG).show()
                }
                // The error message is added to the toast and may be null.
                STNetworkRequestStatus.ERROR -> {

                    // Dismiss progress hud...
                    hud.dismiss()

                    // Oops...
                    Toast.makeText(this,
                        "Oops, sorry but failed to save app config. [${response.message}]",
                        Toast.LENGTH_LONG).show()
                }
                // Each request sets its own label before showing, because the hud is shared by all
                // requests here.
                STNetworkRequestStatus.LOADING -> {

                    // Progress hud...
                    hud.setLabel("Saving App Config...")
                    hud.show()
                }
                else -> {}
            }
        }
    }

    private fun getAppHeaderS3PushUrlAppHeader() {
        viewModel.getAppHeaderS3PushUrlAppHeader().observe(this) { request ->

            // Handle status...
            when (request.status) {

                STNetworkRequestStatus.SUCCESS -> {

                    // Dismiss progress hud; also declare making it's spin speed normal...
                    hud.dismiss()
                    // Sets the hud spin speed back to 1 after dismissing it.
                    hud.setAnimationSpeed(1)

                    // Handle data...
                    val response = request.data?.body()
                    // Without a body the chain stops here: no upload and no config save.
                    if (response != null) {

                        // Temp message...
                        Log.d(TAG, "getAppHeaderS3PushUrlAppHeader: IKT-s3Response: $response")

                        // Push app header image...
                        uploadAppHeaderImageToS3(response)
                    } else Toast.makeText(this,
                            "Oops, sorry but failed to upload app header image!",
                            Toast.LENGTH_LONG).show()
                }
                // A failed URL request ends the chain, and no save happens.
                STNetworkRequestStatus.ERROR -> {

                    // Dismiss progress hud...
                    hud.dismiss()

                    // Error...
                    Toast.makeText(this,
                        "Oops, sorry but failed to upload app header image. [${request.message}]",
                        Toast.LENGTH_LONG).show()
                }
                // This label covers the URL request step, shown before the upload starts.
                STNetworkRequestStatus.LOADING -> {

                    // Progress hud...
                    hud.setLabel("Validating App Header Image...")
                    hud.show()
                }
                else -> {}
            }
        }
    }

    /**
     * The response from the URL step is passed unchanged to the view model for the upload.
     */
    private fun uploadAppHeaderImageToS3(s3UrlResponse: STAwsSignedUrlResponse) {
        viewModel.uploadAppHeaderImageToS3(s3UrlResponse).observe(this) { data ->

            // Handle status...
            when (data.status) {
                // The config save runs only after the upload succeeds, so the saved config is sent
                // after the image upload has finished.
                STNetworkRequestStatus.SUCCESS -> {

                    // Dismiss progress hud...
                    hud.dismiss()

                    // Update app config; which include app header image...
                    updateAppConfig()
                }
                // A failed upload leaves the config unsaved.
                STNetworkRequestStatus.ERROR -> {

                    // Dismiss progress hud...
                    hud.dismiss()

                    // Toast...
                    Toast.makeText(this,
                        "Oops, sorry but failed to upload app header image. [${data.message}]",
                        Toast.LENGTH_LONG).show()
                }
                STNetworkRequestStatus.LOADING -> {

                    // Progress hud...
                    hud.setLabel("Uploading App Header Image...")
                    hud.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Items of the current-format type are ignored, and selection items pick their sheet by
     * stepCompat; any other step value shows nothing.
     */
    private fun observerDateFormatConfigLiveData() {
        viewModel.dateFormatItemClickedLiveData.observe(this) {

            // Handle date format setting...
            when (it) {

                // Current format config; skip...
                is STDateFormatSetting.STDateFormatCurrentFormatConfig -> {
                    // Skip...
                }

                // Selection config; select from list...
                is STDateFormatSetting.STDateFormatSelectionConfig -> {

                    // Pick the list by the step of the config...
                    when (it.stepCompat) {

                        "utcName" -> {
                            // Only the timezone sheet passes the extra true argument, and its
                            // handler gets the whole item rather than just item.value.
                            showBottomSheetDialog(
                                supportFragmentManager,
                                "Select Timezone",
                                viewModel.dateFormatSelectionItems(it),
                                true,
                            ) { _, item ->

                                // Handle timezone selection...
                                viewModel!!.onTimeZoneSelected(item)
                            }
                        }

                        "dt" -> {
                            // The date and time sheets hand only the picked item's value to the
                            // view model.
                            showBottomSheetDialog(
                                supportFragmentManager,
                                "Select Date Format",
                                viewModel.dateFormatSelectionItems(it),
                            ) { _, item ->

                                // Handle date format selection...
                                viewModel!!.onDateFormatSelected(item.value)
                            }
                        }

                        "tm" -> {
                            showBottomSheetDialog(
                                supportFragmentManager,
                                "Select Time Format",
                                viewModel.dateFormatSelectionItems(it),
                            ) { _, item ->

                                // Handle time format selection...
                                viewModel!!.onTimeFormatSelected(item.value)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Supplies the view model class to the base activity, which provides the viewModel used
     * throughout.
     */
    override fun getViewModel() = STAppConfigCategoryViewModel::class.java

    companion object {
        /**
         * Shared by every Log.d call in this activity.
         */
        private const val TAG = "STAppConfigCategoryAc"
    }
}
