/*
 * Lets the user type or scan a serial number for a step item and hands the edited item back to the
 * caller. onCreate copies the item and the existing serials from the intent extras into the view
 * model, then draws STSerialNumberEntryScreen. That screen reads its texts from the view model and
 * forwards each user action back to it. The view model reports cancel, scan and continue taps
 * through singleLiveEvent, which the activity observes to go back, launch the scanner or validate
 * and finish. Scanner results return through handleScannerActivityResult and are fed in as if the
 * user had typed them.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.QrCodeScanner
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.transparentWithFocusIndicatorColors
import com.fenvitix.single.ui.v4.activity.step.items.selection.NotReadableSerialCheckbox

/**
 * STSerialNumberEntryActivity - Activity for entering/scanning serial numbers.
 */
class STSerialNumberEntryActivity :
  STBaseComposeActivity<STSerialNumberEntryViewModel>() {

  /**
   * The extras are copied into the view model before onSnItemSet is called and before setContent
   * runs, so the first composition already sees view model text built from them.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Set portrait screen orientation
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    // Initialize ViewModel with intent data
    val serials =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // On API 34 and up, the class-typed overload is used. Older versions fall back to the
        // deprecated untyped call under the same key.
        intent.getParcelableArrayListExtra<STStepSerialNumberItem>(
          "EXTRA_STEP_LINE_ITEM_SERIALS", STStepSerialNumberItem::class.java
        )
      } else {
        @Suppress("DEPRECATION")
        intent.getParcelableArrayListExtra<STStepSerialNumberItem>(
          "EXTRA_STEP_LINE_ITEM_SERIALS"
        )
      }

    // If the extra is absent, serials is left at whatever the view model already holds rather than
    // being set to null.
    serials?.let { viewModel.serials = (it) }

    val snItem =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        intent.getParcelableExtra(
          "EXTRA_STEP_LINE_ITEM_SN_ENTRY", STStepSerialNumberItem::class.java
        )
      } else {
        // The pre-34 path reads a plain Parcelable and casts it with as?. A missing extra, or one
        // of another type, therefore gives null instead of throwing.
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Parcelable>("EXTRA_STEP_LINE_ITEM_SN_ENTRY") as? STStepSerialNumberItem
      }

    viewModel.snItem = snItem
    viewModel.onSnItemSet()
    // The observer is registered before setContent, so taps from the first frame already have a
    // listener. The activity is the lifecycle owner, so delivery stops once it is destroyed.
    observeSingleLiveEvent()

    setContent {
      MdcTheme {
        STSerialNumberEntryScreen(viewModel = viewModel)
      }
    }
  }

  /**
   * The base handler runs first. Only RESULT_OK is handled here, so a cancelled scan leaves the
   * field unchanged and shows nothing.
   */
  override fun handleScannerActivityResult(result: ActivityResult) {
    super.handleScannerActivityResult(result)

    if (result.resultCode == RESULT_OK) {
      val scanResult = ScanIntentResult.parseActivityResult(result.resultCode, result.data)
      // When parsing yields null, the else branch shows a translated toast instead of changing the
      // serial.
      scanResult?.let {
        val scanContent = it.contents
        Log.d(
          TAG,
          "handleScannerActivityResult: IKT-scan barcode resultUpdateLiveData: $scanContent"
        )
        // The scanned contents go through the same view model path as typed text, so the field
        // updates through snLiveData.
        viewModel.onSerialNumberChange(scanContent)
      } ?: run {
        Toast.makeText(
          this,
          viewModel.getTranslation("no_scan_data_received_toast"),
          Toast.LENGTH_SHORT
        )
          .show()
      }
    }
  }

  /**
   * Resources with null data are skipped, and any event other than the three listed is ignored.
   */
  private fun observeSingleLiveEvent() {
    viewModel.singleLiveEvent.observe(this) { resource ->
      resource.data?.let {
        when (it) {
          // Cancel goes back without calling setResult, so the caller gets no edited item from
          // this path.
          ST.SerialNumberEntryEvent.onCancelButtonClicked -> onBackPressedDispatcher.onBackPressed()
          ST.SerialNumberEntryEvent.onContinueButtonClicked -> onContinueButtonClicked()
          ST.SerialNumberEntryEvent.onBarcodeButtonClicked -> launchScannerActivity()
          else -> {}
        }
      }
    }
  }

  /**
   * Validity is checked first, and the duplicate check runs only for a valid serial. For example,
   * an invalid entry never reaches the duplicate alert; it gets the generic alert.
   */
  private fun onContinueButtonClicked() {
    if (viewModel.validSn()) {
      if (viewModel.duplicateSerial()) {
        showDuplicateSerialAlert()
      } else {
        finishAndSetResult()
      }
    } else {
      // The title text is passed through getTranslation and used as the alert title, alongside the
      // fixed sn_entry_alert_msg message.
      STUtils.showGenericAlertDialog(
        this,
        viewModel.getTranslation(viewModel.getTitleText()),
        viewModel.getTranslation("sn_entry_alert_msg")
      )
    }
  }

  /**
   * The user may accept a duplicate serial: the positive button finishes with the same result as a
   * unique serial. The negative button only closes the dialog and keeps the entry screen open.
   */
  private fun showDuplicateSerialAlert() {
    STAlertDialog.Builder(this)
      .setTitle(viewModel.getDuplicateSerialAlertTitle())
      .setMessage(viewModel.getDuplicateSerialAlertMessage())
      .setPositiveButton(STLabelProvider.label("continue_text")) {
        finishAndSetResult()
      }
      .setNegativeButton(STLabelProvider.label("cancel_text")) {}
      .setPositiveButtonTextColor(R.color.st_red)
      .create()
      .show()
  }

  /**
   * The edited snItem is returned under the same extra key it was read from in onCreate. The cast
   * to Parcelable? selects the Parcelable putExtra overload, so a null item is still put in the
   * intent.
   */
  private fun finishAndSetResult() {
    val intent =
      Intent().apply {
        putExtra(
          "EXTRA_STEP_LINE_ITEM_SN_ENTRY", viewModel.snItem as Parcelable?
        )
      }
    // setResult must run before the back press below closes the activity, or the caller would not
    // receive this intent.
    setResult(4114, intent)
    onBackPressedDispatcher.onBackPressed()
  }

  /**
   * Supplies the view model class the base activity works with.
   */
  override fun getViewModel(): Class<STSerialNumberEntryViewModel> {
    return STSerialNumberEntryViewModel::class.java
  }

  companion object {
    private const val TAG = "STSerialNumberEntryAct"
  }
}

/**
 * Stateful wrapper around SerialNumberEntryContent. Only the serial is observed, so a change in
 * snLiveData triggers recomposition. The other texts are read by plain calls during each
 * composition, and every callback just forwards to the view model.
 */
@Composable
fun STSerialNumberEntryScreen(viewModel: STSerialNumberEntryViewModel) {
    // This is null until snLiveData has a value; orEmpty below turns that into an empty field.
    val sn by viewModel.snLiveData.observeAsState()

    val title = viewModel.getTitleText()
    val subtitle = viewModel.getSubtitleText()
    val notReadableText = viewModel.getSnNotReadableText()
    // This is a plain call, not an observed value, so the checkbox shows a new value only when
    // this composable recomposes, for example after the serial changes.
    val notReadable = viewModel.getNotReadable()
    val cancelButtonText = viewModel.cancelButtonText
    val saveButtonText = viewModel.continueButtonText
    val placeholder = viewModel.getSnHint()
    val onSerialNumberChange: (sn: String) -> Unit = { viewModel.onSerialNumberChange(it) }
    val onScanButtonClicked: () -> Unit = { viewModel.onBarcodeButtonClicked() }
    val onCancelButtonClicked: () -> Unit = { viewModel.onCancelButtonClicked() }
    val onSaveChangesButtonClicked: () -> Unit = { viewModel.onContinueButtonClicked() }
    val onSnNotReadableValueChange: (notReadable: Boolean) -> Unit = {
        viewModel.onSerialNumberNotReadable(it)
    }

    SerialNumberEntryContent(
        title,
        subtitle,
        sn.orEmpty(),
        notReadableText,
        notReadable,
        cancelButtonText,
        saveButtonText,
        placeholder,
        onSerialNumberChange,
        onScanButtonClicked,
        onCancelButtonClicked,
        onSaveChangesButtonClicked,
        onSnNotReadableValueChange
    )
}

/**
 * Stateless layout: all texts, state and callbacks come in as parameters. This lets
 * ComposableSingletons render it with sample values. It draws a translucent full-screen surface
 * with a rounded card near the top.
 */
@Composable
fun SerialNumberEntryContent(
    title: String,
    subtitle: String,
    sn: String,
    snNotReadableText: String,
    notReadable: Boolean,
    cancelButtonText: String,
    saveButtonText: String,
    placeholder: String,
    onSerialNumberChange: (sn: String) -> Unit,
    onScanButtonClicked: () -> Unit,
    onCancelButtonClicked: () -> Unit,
    onSaveButtonClicked: () -> Unit,
    onSnNotReadableValueChange: (notReadable: Boolean) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color =  colorResource(R.color.transparent_80),
    ) {

        // The row is 300dp high. The Box's height(400.dp) is coerced to that limit, and the 100dp
        // top padding comes before the background, so the rounded card is drawn 200dp high.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(400.dp)
                    .padding(start = 16.dp, top = 100.dp, end = 16.dp)
                    .background(
                        color =  colorResource(R.color.entryBgColor),
                        shape = RoundedCornerShape(16.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = title,
                            color =  colorResource(R.color.entryTextColor),
                            style = MaterialTheme.typography.titleMedium,
                            textAlign = TextAlign.Center
                        )
                    }


                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                    )


                    // The weighted column is measured last and takes whatever height remains after
                    // the title, dividers, field, checkbox and buttons. The subtitle area
                    // therefore shrinks as the card gets shorter.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = subtitle,
                            color =  colorResource(R.color.entrySecondaryTextColor),
                            style = MaterialTheme.typography.bodyMedium
                        )

                    }

                    // Typed text and scan taps pass straight through to the caller's callbacks.
                    SerialNumberTextField(sn,
                        placeholder,
                        onSerialNumberChange,
                        onScanButtonClicked)

                    NotReadableSerialCheckbox(
                            snNotReadableText,
                            notReadable,
                            colorResource(R.color.entryTextColor),
                            colorResource(R.color.transparent),
                            onSnNotReadableValueChange
                        )


                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                    )
                    // Cancel and save are wired in that order to the two buttons in the bottom
                    // row.
                    SerialNumberEntryActionButton(onCancelButtonClicked,
                        cancelButtonText,
                        onSaveButtonClicked,
                        saveButtonText)
                }
            }
        }
    }
}

/**
 * Both buttons use weight 1f, so they split the width equally around the 20dp spacer. Their
 * containers are transparent, so only the text color tells them apart: gray for cancel and the
 * accent color for save.
 */
@Composable
private fun SerialNumberEntryActionButton(
    onCancelButtonClicked: () -> Unit,
    cancelButtonText: String,
    onSaveButtonClicked: () -> Unit,
    saveButtonText: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Button(
            onClick = onCancelButtonClicked,
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.buttonColors(
                containerColor =  colorResource(R.color.transparent)

            )
        ) {
            Text(
                text = cancelButtonText,
                color =  colorResource(R.color.gray),
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center
            )

        }
        Spacer(modifier = Modifier.width(20.dp))
        Button(
            onClick = onSaveButtonClicked,
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.buttonColors(
                containerColor =  colorResource(R.color.transparent)

            )
        ) {
            Text(
                text = saveButtonText,
                color =  colorResource(R.color.colorAccent),
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Single-line serial field with a scan icon. It takes focus and opens the keyboard when first
 * shown.
 */
@Composable
fun SerialNumberTextField(
    sn: String,
    placeholder: String,
    onSerialNumberChange: (sn: String) -> Unit,
    onScanButtonClicked: () -> Unit
) {
    // This can be null where no software keyboard controller is provided, hence the safe calls on
    // show and hide.
    val localKeyboardController = LocalSoftwareKeyboardController.current
    // The requester is remembered, so the instance attached by the focusRequester modifier below
    // stays the same one that requestFocus targets.
    val focusRequester = remember { FocusRequester() }

    // Focus the field and request the soft keyboard once, when the field is first shown.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        localKeyboardController?.show()
    }
    // The field shows sn exactly as passed in. Typed characters leave through onSerialNumberChange
    // and appear only when a new sn comes back. The Done action hides the keyboard but does not
    // trigger save.
    STTextField(
        value = sn,
        onValueChange = onSerialNumberChange,
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(start = 16.dp, end = 16.dp, bottom = 0.dp)
            .focusRequester(focusRequester),
        textStyle = MaterialTheme.typography.bodyLarge.copy(
            color = colorResource(R.color.entryTextColor)
        ),
        placeholder = {
            Text(
                text = placeholder,
                color = colorResource(R.color.entrySecondaryTextColor),
                style = MaterialTheme.typography.bodyMedium
            )
        },
        leadingIcon = {},
        trailingIcon = {
            Icon(
                imageVector = Icons.Rounded.QrCodeScanner,
                contentDescription = "Scan bar/QR code",
                modifier = Modifier.clickable { onScanButtonClicked() },
                tint = colorResource(R.color.entryTextColor)
            )
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                localKeyboardController?.hide()
            }
        ),
        singleLine = true,
        cursorBrush = SolidColor(colorResource(R.color.colorText)),
        colors = TextFieldDefaults.transparentWithFocusIndicatorColors(),
        contentPadding = OutlinedTextFieldDefaults.contentPadding(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = 0.dp
        )
    )
}

@Preview(showBackground = true)
@Composable
fun SerialNumberEntryContentPreview() {
    MdcTheme {
    }
}
