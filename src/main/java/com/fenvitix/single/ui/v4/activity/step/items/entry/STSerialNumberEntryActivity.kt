package com.fenvitix.single.ui.v4.activity.step.items.entry

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult

import com.google.accompanist.themeadapter.material.MdcTheme
import com.journeyapps.barcodescanner.ScanIntentResult
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

/**
 * STSerialNumberEntryActivity - Activity for entering/scanning serial numbers.
 */
class STSerialNumberEntryActivity :
  STBaseComposeActivity<STSerialNumberEntryViewModel>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Set portrait screen orientation
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    // Initialize ViewModel with intent data
    val serials =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // The typed getter is used on API 34 and above; older versions fall back to the deprecated
        // untyped overload.
        intent.getParcelableArrayListExtra<STStepSerialNumberItem>(
          "EXTRA_STEP_LINE_ITEM_SERIALS", STStepSerialNumberItem::class.java
        )
      } else {
        @Suppress("DEPRECATION")
        intent.getParcelableArrayListExtra<STStepSerialNumberItem>(
          "EXTRA_STEP_LINE_ITEM_SERIALS"
        )
      }

    // The serial list is replaced only when the extra is present; otherwise the view model keeps
    // its current list.
    serials?.let { viewModel.setSerials(it) }

    val snItem =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        intent.getParcelableExtra(
          "EXTRA_STEP_LINE_ITEM_SN_ENTRY", STStepSerialNumberItem::class.java
        )
      } else {
        // The safe cast yields null for a wrong type instead of throwing.
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Parcelable>("EXTRA_STEP_LINE_ITEM_SN_ENTRY") as? STStepSerialNumberItem
      }

    // snItem may be null here: the extra can be absent, and below API 34 any other Parcelable type
    // becomes null. onSnItemSet runs after it is stored.
    viewModel.setSnItem(snItem)
    viewModel.onSnItemSet()
    observeSingleLiveEvent()

    setContent {
      MdcTheme {
        STSerialNumberEntryScreen(viewModel = viewModel)
      }
    }
  }

  override fun handleScannerActivityResult(result: ActivityResult) {
    super.handleScannerActivityResult(result)

    if (result.resultCode == RESULT_OK) {
      val scanResult = ScanIntentResult.parseActivityResult(result.resultCode, result.data)
      scanResult?.let {
        val scanContent = it.contents
        Log.d(
          TAG,
          "handleScannerActivityResult: IKT-scan barcode resultUpdateLiveData: $scanContent"
        )
        viewModel.onSerialNumberChange(scanContent)
      } ?: run {
        // The toast appears only when the scan returned OK but nothing could be parsed. Cancelled
        // scans are ignored silently.
        Toast.makeText(
          this,
          viewModel.getTranslation("no_scan_data_received_toast"),
          Toast.LENGTH_SHORT
        )
          .show()
      }
    }
  }

  private fun observeSingleLiveEvent() {
    viewModel.singleLiveEvent.observe(this) { resource ->
      resource.data?.let {
        when (it) {
          // Leaves without calling setResult, so the caller gets the default cancelled result.
          ST.SerialNumberEntryEvent.onCancelButtonClicked -> onBackPressedDispatcher.onBackPressed()
          ST.SerialNumberEntryEvent.onContinueButtonClicked -> onContinueButtonClicked()
          ST.SerialNumberEntryEvent.onBarcodeButtonClicked -> launchScannerActivity()
          else -> {}
        }
      }
    }
  }

  private fun onContinueButtonClicked() {
    if (viewModel.validSn()) {
      // Validity is checked first; a duplicate only triggers a warning, and the user can still
      // confirm and save it.
      if (viewModel.duplicateSerial()) {
        showDuplicateSerialAlert()
      } else {
        finishAndSetResult()
      }
    } else {
      STUtils.showGenericAlertDialog(
        this,
        viewModel.getTranslation(viewModel.titleText),
        viewModel.getTranslation("sn_entry_alert_msg")
      )
    }
  }

  private fun showDuplicateSerialAlert() {
    STAlertDialog.Builder(this)
      .setTitle(viewModel.duplicateSerialAlertTitle)
      .setMessage(viewModel.getDuplicateSerialAlertMessage())
      .setPositiveButton(STLabelProvider.label("continue_text")) {
        // Saves and closes even though the serial is a duplicate. The negative button just
        // dismisses the dialog so the entry can be edited.
        finishAndSetResult()
      }
      .setNegativeButton(STLabelProvider.label("cancel_text")) {}
      .setPositiveButtonTextColor(R.color.st_red)
      .create()
      .show()
  }

  private fun finishAndSetResult() {
    val intent =
      Intent().apply {
        putExtra(
          "EXTRA_STEP_LINE_ITEM_SN_ENTRY", viewModel.snItem as Parcelable?
        )
      }
    // The result must be set before closing, because the caller reads it when this activity
    // finishes.
    setResult(4114, intent)
    onBackPressedDispatcher.onBackPressed()
  }

  override fun getViewModel(): Class<STSerialNumberEntryViewModel> {
    return STSerialNumberEntryViewModel::class.java
  }

  companion object {
    private const val TAG = "STSerialNumberEntryAct"
  }
}
