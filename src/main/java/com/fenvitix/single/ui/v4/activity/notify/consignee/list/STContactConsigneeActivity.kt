/*
 * Shows a Compose list of shipments so the user can pick one whose consignee should be called, and
 * turns that pick into a tracked call. The launch intent supplies the consignee info, and
 * view-model events drive navigation, the help sheet and the calling flow. A tapped item opens a
 * follow-up screen. Its result, then a CALL_PHONE check, then a network event and finally a dial
 * intent run in that order, with the view model's callConsignee flag and selectedShipment carried
 * between steps.
 */
package com.fenvitix.single.ui.v4.activity.notify.consignee.list

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.shipment.detail.STCallConsigneeInfo
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils

class STContactConsigneeActivity : STBaseComposeActivity<STContactConsigneeViewModel>() {

    /**
     * The intent extras are copied into the view model before the observers and content are set
     * up, so the screen starts with the passed consignee info in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The typed getParcelableExtra overload is only used from API 34 on
        val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("EXTRA_SHIPMENT_IDS", STCallConsigneeInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("EXTRA_SHIPMENT_IDS") as? STCallConsigneeInfo
        }
        // When the extra is missing or of another type, info is null and neither view-model field
        // is assigned, so both keep whatever values they already had.
        info?.let {
            viewModel.callConsigneeInfo = it
            viewModel.pn = intent.getBooleanExtra("EXTRA_CONTACT_CONSIGNEE_PUSH_NOTIFICATION",false)
        }

        observeViewModelEvent()
        observeViewModelData()
        setContent {
            MdcTheme {
                CallConsigneeListScreen(
                    viewModel
                )
            }
        }
        STUtils.recordScreenView(this, this.javaClass.simpleName)
    }

    /**
     * Only the CALL_PHONE entry is acted on. A grant resumes the flow at the network event, not at
     * the dial itself, and a denial shows a translated toast without sending anything.
     */
    override fun handlePermissionResult(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        super.handlePermissionResult(permissions)
        for (entry in permissions.entries) {
            if (entry.key == Manifest.permission.CALL_PHONE) {
                if (entry.value) {
                    sendCallConsigneeEvent()
                } else {
                    Toast.makeText(this, viewModel.getTranslation("phone_permission_not_granted"), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        // Results without data are ignored, and only result code 3116 is acted on. Either flag
        // goes through the CALL_PHONE check first; with a false flag the event is still sent but
        // no call is placed.
        result.data?.let { intent ->
            if (result.resultCode == 3116) {
                // The flag is stored before the permission check because the success branch of
                // sendCallConsigneeEvent reads it later to decide whether to dial.
                viewModel.callConsignee= intent.getBooleanExtra("ContactConsigneeResult", false)
                checkPhoneAccessPermission()
            }
        }
    }

    /**
     * The showcase receives an empty view list, so it is built only from the view model's hints.
     */
    private fun onHelpNeeded() {
        val hintsList = ArrayList<View>()
        val hintShowCase =
            STHintsProvider.provideShowcaseSequenceWith(hintsList, viewModel.hints, this)
        hintShowCase.start()
    }

    /**
     * Each emission of the shipment LiveData is handed back to the view model, tied to this
     * activity's lifecycle.
     */
    private fun observeViewModelData(){
        viewModel.loadShipments().observe(this) {  data ->
           viewModel.onShipmentLoaded(data)
        }
    }

    private fun observeViewModelEvent(){
        // Events are dispatched on their data. Kinds not listed here are ignored.
        viewModel.singleLiveEvent.observe(this) { event ->
            when (event.data) {
                ST.ContactConsigneeEvent.onCallConsignee -> {
                    onItemTapped()
                }

                ST.ContactConsigneeEvent.onCloseButtonClicked ->
                    onBackPressedDispatcher.onBackPressed()
                // The help sheet reports the chosen option through a callback. A null or unlisted
                // selection does nothing.
                ST.ContactConsigneeEvent.onHelpButtonClicked ->
                    STSupportIntelliSenseSheetHandler.createBuilder(
                        this,
                        supportFragmentManager
                    ).setCallback { selection: STSupportIntelliSenseSheetSelection? ->
                        when(selection){
                            STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                            STSupportIntelliSenseSheetSelection.iHaveIssue ->{
                                // The view model's issue ids and this screen's name go to the
                                // support screen, so its options match this view.
                                val viewIssueIds= viewModel.viewIssueIds
                                val viewName = STSupportSelfHelpUtils.viewControllerName(this)
                                STSegue.supportIntelliSenseSegue(this,viewName,viewIssueIds)
                            }
                            else ->{}
                        }
                    }.showIntelliSheetCompose()
                else -> {}
            }
        }
    }

    /**
     * Launching through activityResultLauncher routes the follow-up screen's answer back into
     * handleActivityResult. With no selected shipment, an empty id is passed.
     */
    private fun onItemTapped() {
        STSegue.startConsigneeCalledActivity(
            this,
            activityResultLauncher,
            viewModel.selectedShipment?.id.orEmpty()
        )
    }

    /**
     * There are three outcomes: already granted sends the event at once, a pending rationale only
     * shows a toast, and otherwise the system prompt is launched.
     */
    private fun checkPhoneAccessPermission() {
        val phonePermission =
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CALL_PHONE)

        Log.d(TAG, "IKT-phonePermission: $phonePermission")
        if (phonePermission == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-phone permission granted")
            sendCallConsigneeEvent()

        } else {
            // In this branch no permission request is made, so the flow stops at the toast until
            // the user acts again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CALL_PHONE
                )
            ) {
                Log.d(TAG, "IKT-phone permission NOT granted")
                Toast.makeText(
                    this@STContactConsigneeActivity,
                    viewModel.getTranslation("phone_access_needed"),
                    Toast.LENGTH_SHORT
                ).show()

            } else {
            Log.d(TAG, "IKT-phone permission NOT granted - request permission")
            // The user's answer comes back through handlePermissionResult, which continues the
            // flow on a grant.
            permissionActivityResultLauncher.launch(
                arrayOf(Manifest.permission.CALL_PHONE)
            )
            }
        }
    }

    /**
     * Each call registers a new observer on the LiveData that the view model returns. The HUD is
     * shown while loading and dismissed on both error and success.
     */
    private fun sendCallConsigneeEvent() {
        viewModel.sendCallConsigneeEvent().observe(this) {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel.loadingText)
                    hud.show()
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(
                        this,
                        String.format(
                            "%s - %s",
                            viewModel.problemText,
                            it.message
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    // A success without a code is treated as a problem and shows only the generic
                    // problem text.
                    if (it.data?.code != null) {
                        when (it.data?.code) {
                            // Codes 200 and 202 count as accepted. The phone is dialled only if
                            // the follow-up screen returned true, so a false answer records the
                            // event without calling.
                            202,
                            200,
                            -> {
                                if (viewModel.callConsignee) {
                                    //initiate phone call
                                    makeACall()
                                }
                            }

                            // These codes lead to the token-expired dialog rather than a toast.
                            401,
                            403,
                            406,
                            -> {
                                STUtils.showTokenExpiredDialog(
                                    this,
                                    viewModel.accountRepository
                                )
                            }

                            else -> {
                                // Any other code is shown after the problem text. For example,
                                // code 500 produces "<problemText> - 500".
                                Toast.makeText(
                                    this,
                                    String.format(
                                        "%s - %s",
                                        viewModel.problemText,
                                        it.data?.code
                                    ),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        Toast.makeText(
                            this,
                            viewModel.problemText,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A missing shipment, a null number and an empty number each end in the same no-number toast.
     * A number such as 5551234 becomes the URI tel:5551234.
     */
    private fun makeACall() {
        if (viewModel.selectedShipment != null) {
            if(viewModel.selectedShipment?.delivery?.phoneNbr != null)
            {
                val phoneNbr = viewModel.selectedShipment?.delivery?.phoneNbr
                if(phoneNbr != ""){
                    // ACTION_CALL dials directly and needs CALL_PHONE, which this path checks
                    // before it reaches this point.
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data =
                        Uri.parse("tel:${viewModel.selectedShipment?.delivery?.phoneNbr ?: "" }")
                    startActivity(intent)
                } else {
                    showNoPhoneNbrToast()
                }
            } else {
                showNoPhoneNbrToast()
            }
        } else {
            showNoPhoneNbrToast()
        }
    }

    private fun showNoPhoneNbrToast() {
        Toast.makeText(this, viewModel.getTranslation("no_phone_nbr"), Toast.LENGTH_SHORT).show()
    }

    /**
     * Supplies the view model class that the base activity uses for its viewModel.
     */
    override fun getViewModel(): Class<STContactConsigneeViewModel>
    =STContactConsigneeViewModel::class.java

    companion object {
        private const val TAG = "STShipmentDimensionActi"

    }
}
