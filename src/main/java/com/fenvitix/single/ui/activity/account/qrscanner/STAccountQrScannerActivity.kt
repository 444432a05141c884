/*
 * Screen where a user either scans a QR code or types a reference number, then goes on to
 * registration. Button clicks arrive from the view model as events on singleLiveEvent and are
 * routed in observeViewModelEvent. A scanned value is written into the reference field, so scanned
 * and typed numbers follow one path: a network check, then an empty check, then findRole. The
 * LiveData that findRole returns shows and dismisses the hud and, on success, passes the found
 * roles on to registration.
 */
package com.fenvitix.single.ui.activity.account.qrscanner

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import com.journeyapps.barcodescanner.ScanIntentResult
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityAccountQrScanBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso

class STAccountQrScannerActivity :
    STBaseActivity<STAccountQrScannerViewModel, ActivityAccountQrScanBinding>() {

    companion object {
        private const val TAG = "STAccountQrScannerActiv"
    }

    override fun getViewModel() = STAccountQrScannerViewModel::class.java

    override fun getLayoutRes() = R.layout.activity_account_qr_scan

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setSupportActionBar(dataBinding!!.toolbar)

        Picasso.get()
            .load(R.drawable.profile_bg)
            .fit()
            .centerCrop()
            .into(dataBinding!!.bgHeader)

        dataBinding!!.referenceNbrButton.background =
            STUtils.changeDrawableColor(
                this,
                R.drawable.ic_receiver_enter,
                R.color.colorAccent
            )

        // The binding gets the view model before events are observed, so the layout reads its
        // texts from the same instance whose events this activity handles.
        dataBinding!!.viewModel = viewModel

        observeViewModelEvent()

        STUtils.recordScreenView(this, "STAccountQrScannerActivity")
    }

    /**
     * Only RESULT_OK is handled, so a cancelled scan ends with no message. Content equal to the
     * fixed registration string opens registration as receiver and skips the role lookup. Any
     * other content goes into the field and is looked up, so empty content stops at the
     * empty-field prompt.
     */
    override fun handleScannerActivityResult(result: ActivityResult) {
        super.handleScannerActivityResult(result)

        if (result.resultCode == RESULT_OK) {

            val scanResult =
                ScanIntentResult.parseActivityResult(result.resultCode, result.data)

            if (scanResult != null) {
                val barcodeResultUpdate = scanResult.contents

                Log.d(TAG, "handleScannerActivityResult: IKT-scan barcode resultUpdateLiveData: $barcodeResultUpdate")

                // The registration QR code opens the registration as receiver
                if (barcodeResultUpdate == "https://tz.example") {

                    STSegue.startRegistrationActivity(this, arrayListOf("receiver"))

                } else {
                    // Putting the scan into the field lets checkForFindingRole read it exactly as
                    // it reads a typed number.
                    dataBinding!!.referenceNbrField.setText(barcodeResultUpdate)
                    checkNetworkForFindingRole()
                }

            } else {
                Toast.makeText(
                    this,
                    viewModel!!.getTranslation("no_scan_data_received_toast"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Without a connection no request is sent and only a toast is shown; the field keeps its text,
     * so the user can try again.
     */
    private fun checkNetworkForFindingRole() {
        if (STNetworkUtils.isNetworkConnected(this)) {
            checkForFindingRole()
        } else {
            Toast.makeText(
                this,
                viewModel!!.getTranslation("no_connection_text"),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Events not listed here are ignored. Continue without scanning starts registration with null
     * roles, unlike the receiver list passed for a registration scan.
     */
    private fun observeViewModelEvent() {

        viewModel!!.singleLiveEvent.observe(this, { event ->
            when (event) {
                ST.AccountSetupEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                ST.AccountSetupEvent.onScanButtonClicked -> launchScannerActivity()
                ST.AccountSetupEvent.onRefNumButtonClicked -> checkNetworkForFindingRole()
                ST.AccountSetupEvent.onContinueButtonClicked -> STSegue.startRegistrationActivity(this, null)
                else -> {}
            }
        })
    }

    /**
     * Each call observes a new LiveData from the view model. It is already LOADING, so the hud
     * shows at once, and either ERROR or SUCCESS dismisses it. The error toast shows the message
     * the view model built, for example the literal text 401 for status 401 or 403.
     */
    private fun findRole(refNum: String) {

        val findRoleLiveData = viewModel!!.findRole(refNum)

        findRoleLiveData.observe(this, { result ->

            when (result.status) {

                STNetworkRequestStatus.LOADING -> hud.show()

                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    STSegue.startRegistrationActivity(this, result.data)
                }
                else -> {}
            }
        })
    }

    /**
     * TextUtils.isEmpty only catches zero-length text, so input of only spaces is sent as it is,
     * with no trimming. Empty input gets a prompt and STUtils.goyangTextField on the layout.
     */
    private fun checkForFindingRole() {
        if (TextUtils.isEmpty(dataBinding!!.referenceNbrField.text)) {
            Toast.makeText(
                this,
                viewModel!!.getTranslation("enter_ref_nbr_to_continue"),
                Toast.LENGTH_SHORT
            ).show()
            STUtils.goyangTextField(dataBinding!!.referenceNbrLayout)
        } else {
            findRole(dataBinding!!.referenceNbrField.text.toString())
        }
    }
}
