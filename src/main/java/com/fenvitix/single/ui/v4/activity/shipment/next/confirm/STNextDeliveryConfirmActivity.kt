/*
 * Lets the user pick an ETA for a next delivery on a seek bar and confirm it for one shipment.
 * onCreate sets up the views, the seek bar, a Done button that follows the keyboard, and the view
 * model's event stream. observeShipmentLoading fills the labels once the shipment arrives, or
 * shows a stale-data alert when it is null. A confirm event asks the view model for a payload and
 * passes it to its operationHandler. On success the screen shows a toast, sets result 5112 and
 * navigates back.
 */
package com.fenvitix.single.ui.v4.activity.shipment.next.confirm

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import android.widget.Toast

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityNextDeliveryConfirmBinding
import com.fenvitix.single.ui.base.STBaseStepActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils

class STNextDeliveryConfirmActivity
    : STBaseStepActivity<STNextDeliveryConfirmViewModel,
        ActivityNextDeliveryConfirmBinding>() {

    //region variables

    companion object {
        /**
         * Log tag, kept to 23 characters.
         */
        private const val TAG = "STNextDeliveryConfirmAc"
    }

    //endregion

    //region BaseActivity

    override fun getViewModel(): Class<STNextDeliveryConfirmViewModel> {
        return STNextDeliveryConfirmViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_next_delivery_confirm
    }

    // Empty, so the call to it in onCreate has no effect.
    private fun loadShipments() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.transparent)

        setNavigationBarColorRes(R.color.colorPrimary)

        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Only the title is set here; updateViews overwrites it and fills the other labels once a
        // shipment has loaded.
        setupView()

        setupDoneButton()

        setupGlobalLayoutListener()

        // Reads minEta, maxEta and etaStep from viewModel, so viewModel must already be available
        // at this point.
        setupEtaSeekbar()

        loadShipments()

        dataBinding.viewModel = viewModel

        observeViewModelLiveEvent()

        STUtils.recordScreenView(this, this.javaClass.simpleName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the id from the launching intent's "extra_shipment_id" extra into the bundle
        // under a different key, "shipmentId"; the value is null when the extra is absent.
        val affectedShipmentId: String? = intent.getStringExtra("extra_shipment_id")
        outState.putString("shipmentId", affectedShipmentId)
    }

    override fun observeShipmentLoading() {
        // A non-null shipment is handed to the view model first, and updateViews runs after it so
        // the labels read that new state; a null result shows the stale-data alert instead.
        viewModel.loadShipment(shipmentId)
            .observe(this) { shipment ->
                Log.d(TAG, "onChanged: IKT-shipment info loaded for shipmentId: $shipmentId")

                if (shipment != null) {
                    viewModel.onShipmentLoaded(shipment)

                    updateViews()
                } else {
                    Log.d(TAG, "observeShipmentLoading: IKT-stale man..damn it!")
                    STShipmentUtils.showStaleDataAlert(this)
                }
            }
    }

    //endregion

    //region updateViews

    private fun updateViews() {
        dataBinding.titleLabel.text = viewModel.getTitleText()
        dataBinding.subtitleLabel.text = viewModel.getSubtitleText()
        dataBinding.etaTitleLabel.text = viewModel.getEtaTitleText()
    }

    //endregion

    //region helper

    private fun setupDoneButton() {
        // The button starts hidden; the global layout listener shows and hides it as the keyboard
        // opens and closes.
        dataBinding.doneButton.visibility = View.GONE

        dataBinding.doneButton.setOnClickListener {
            // Tapping Done only hides the soft keyboard for this window; flags 0 means no special
            // hide conditions.
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                window.decorView.rootView.windowToken,
                0)
        }
    }

    private fun setupGlobalLayoutListener() {
        dataBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rectangle = Rect()
            dataBinding.root.getWindowVisibleDisplayFrame(rectangle)
            val screenHeight = dataBinding.root.rootView.height
            // The part of the root view below the visible frame is taken as keyboard height. For
            // example, with height 2000 and visible bottom 1200 the gap is 800, which is above 300
            // (15%), so Done shows; with bottom 1950 the gap is 50, so Done hides.
            val keypadHeight: Int = screenHeight - rectangle.bottom
            if (keypadHeight > screenHeight * 0.15) {
               dataBinding.doneButton.visibility = View.VISIBLE
            } else {
                dataBinding.doneButton.visibility = View.GONE
            }
        }
    }

    private fun setupEtaSeekbar() {
        dataBinding.minEtaLabel.text = viewModel.minEta.toString()
        dataBinding.maxEtaLabel.text = viewModel.maxEta.toString()
        // Progress counts steps, not ETA values, and integer division drops any remainder. For
        // example, min 1, max 10 and step 3 give max 3.
        dataBinding.etaSeekbar.max = (viewModel.maxEta - viewModel.minEta) / viewModel.etaStep
        // etaDefault is used directly as a step index. The listener is attached afterwards, so
        // etaValueLabel is not filled from this setting.
        dataBinding.etaSeekbar.progress = viewModel.etaDefault
        dataBinding.etaSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
            override fun onProgressChanged(
                seekBarAffected: SeekBar,
                proposedProgress: Int,
                fromUser: Boolean
            ) {
                // Only user drags are forwarded, as a step index; the label then shows the eta
                // read back from nextDeliveryShipment, or stays empty while no shipment is loaded.
                if (fromUser) {
                    viewModel.onEtaSet(proposedProgress)
                    if (viewModel.nextDeliveryShipment != null) {
                        dataBinding.etaValueLabel.text = viewModel.nextDeliveryShipment!!.eta
                    } else {
                        dataBinding.etaValueLabel.text = ""
                    }
                }
            }
        })
    }

    private fun setupView() {
        dataBinding.titleLabel.text = viewModel.getTitleText()
    }

    //endregion

    //region UI event

    private fun observeViewModelLiveEvent() {
        // An event whose data is null, or any event not listed, falls through to the empty else
        // branch.
        val liveEvent = viewModel.liveEvent
        liveEvent.observe(this) {
            val event = it?.data
            when (event) {
                ST.NextDeliveryConfirmEvent.onCloseButtonClicked -> {
                    onCloseButtonClicked()
                }
                ST.NextDeliveryConfirmEvent.onHelpButtonClicked -> {
                    // The help sheet either starts the on-screen showcase or opens the support
                    // flow with this screen's name and viewIssueIds; other selections are ignored.
                    STSupportIntelliSenseSheetHandler.createBuilder(
                        this,
                        supportFragmentManager)
                        .setCallback {
                            when (it) {
                                STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                                    onHelpNeeded()
                                }
                                STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                    STSegue.supportIntelliSenseSegue(
                                        this,
                                        STSupportSelfHelpUtils.viewControllerName(this),
                                        viewModel.viewIssueIds)
                                }
                                else -> {}
                            }

                        }
                        .showIntelliSheet()
                }
                ST.NextDeliveryConfirmEvent.onConfirmButtonClicked -> {
                    confirmNextDelivery()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun confirmNextDelivery() {
        // A null payload skips the network call and shows an alert whose OK button navigates back.
        val nextDeliveryPayload = viewModel.provideNextDeliveryPayload()

        if (nextDeliveryPayload != null) {

            // The handler is given this activity before the call runs. A failed send is only
            // logged, and the user stays on the screen.
            viewModel.operationHandler.setActivity(this)

            viewModel.operationHandler.executeNextDeliveryEvent(nextDeliveryPayload) {
                if (it) {
                    Log.d(TAG, "executionCompleted: IKT-successfully send next delivery shipment.")

                    onNextDeliveryConfirmed()
                } else {
                    Log.d(TAG, "executionCompleted: IKT-oops, failed to send next delivery shipment.")
                }
            }
        } else {
            STAlertDialog.Builder(this)
                .setTitle("Confirmation Failed")
                .setMessage("Next delivery cannot be confirmed. Please try again later. Thank you.")
                .setPositiveButton(viewModel.getTranslation("ok_button")) {
                    onBackPressedDispatcher.onBackPressed()
                }
                .create()
                .show()
        }
    }

    fun onCloseButtonClicked() {
        this.onBackPressedDispatcher.onBackPressed()
    }

    private fun onNextDeliveryConfirmed() {
        Toast.makeText(this, "Next delivery shipment confirmed!", Toast.LENGTH_SHORT).show()

        val result = Intent()

        // result code reporting a confirmed next shipment
        setResult(5112, result)

        // setResult runs before this back navigation so the code is set before the screen closes.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onHelpNeeded() {
        // The list order is the showcase order: ETA, then the comment field, then the confirm
        // button.
        val showcaseViews = mutableListOf<View>()

        showcaseViews.add(dataBinding.etaLayout)

        showcaseViews.add(dataBinding.commentField)

        showcaseViews.add(dataBinding.confirmButton)

        STHintsProvider.provideShowcaseSequenceWith(showcaseViews, viewModel.hints, this).start()
    }

    //endregion
}
