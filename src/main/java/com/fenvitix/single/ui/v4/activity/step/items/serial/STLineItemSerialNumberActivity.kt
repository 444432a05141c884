/*
 * Lets the user review and edit the serial numbers of one shipment line item, returning the final
 * list to the caller. onCreate loads the line item and any preselected serials from the intent
 * into the view model, registers observers, calls setupData and then renders the Compose screen.
 * Tapping an item opens either a selection or an entry screen through activityResultLauncher, and
 * handleActivityResult hands each returned entry to the view model. Saving validates the serials,
 * then either finishes with them as the result or shows an alert.
 */
package com.fenvitix.single.ui.v4.activity.step.items.serial

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils

class STLineItemSerialNumberActivity: STBaseComposeActivity<STLineItemSerialNumberViewModel>() {

    companion object {
        private const val TAG = "STShipmentDimensionActi"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.colorPrimary)
        super.onCreate(savedInstanceState)

        // On API 34 and above the typed getParcelableExtra overload is used, and the deprecated
        // untyped one below that; if the extra is absent, lineItem becomes null.
        viewModel!!.lineItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("EXTRA_STEP_LINE_ITEM", STShipmentLineItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("EXTRA_STEP_LINE_ITEM")
        }

        // When the extra is missing the selection is left as it was; otherwise the incoming
        // serials are appended to snSelection rather than replacing it.
        intent.getStringArrayListExtra("EXTRA_SERIAL_NBR_SELECTION")?.let {
            viewModel!!.snSelection.addAll(it)
        }

        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Observers are registered and setupData is called only after lineItem and snSelection
        // have been filled from the intent.
        observeViewModelEvent()
        observeViewModelData()
        viewModel!!.setupData()

        setContent {
            MdcTheme {
                SerialNumberScreen(viewModel = viewModel!!)
            }
        }

        STUtils.recordScreenView(this, this::class.java.simpleName)
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        // Results without a data intent are ignored. Codes 4114 and 4115 are handled identically,
        // and the trailing !! throws if the entry extra is missing.
        result.data?.let {
            if (result.resultCode == 4114) {
                viewModel!!.onSerialNbrUpdated(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    it.getParcelableExtra("EXTRA_STEP_LINE_ITEM_SN_ENTRY", STStepSerialNumberItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra("EXTRA_STEP_LINE_ITEM_SN_ENTRY")
                }!!)

            } else if (result.resultCode == 4115) {
                viewModel!!.onSerialNbrUpdated(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    it.getParcelableExtra("EXTRA_STEP_LINE_ITEM_SN_ENTRY", STStepSerialNumberItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra("EXTRA_STEP_LINE_ITEM_SN_ENTRY")
                }!!)
            }
        }
    }

    private fun onHelpNeeded() {
        val views = arrayListOf<View>()
        // Starts a showcase sequence built from the view model's hints, with an empty view list.
        STHintsProvider.provideShowcaseSequenceWith(views, viewModel!!.hints, this).start()
    }

    /**
     *  observe viewmodel data
     * */
    private fun observeViewModelData() {
        viewModel!!.itemClickedLiveData.observe(this) {
            onUpdateButtonClicked(it)
        }
    }

    /**
     *  observe viewmodel event
     * */
    private fun observeViewModelEvent() {
        // Routes each one-shot event from the view model to its action; events not matched here
        // are ignored.
        viewModel!!.singleLiveEvent.observe(this, Observer {
            when (it.data) {
                ST.SerialNumberEvent.onCloseButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.SerialNumberEvent.onSaveButtonClicked -> {
                    onSaveButtonClicked()
                }
                ST.SerialNumberEvent.onHelpButtonClicked -> {
                    // Help opens a support sheet: on-screen help starts the hint showcase, and
                    // reporting an issue opens the support flow with this screen's name and
                    // viewIssueIds.
                    STSupportIntelliSenseSheetHandler.createBuilder(this, supportFragmentManager)
                        .setCallback {
                            when (it) {
                                STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                                    onHelpNeeded()
                                }

                                STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                    STSegue.supportIntelliSenseSegue(this, STSupportSelfHelpUtils.viewControllerName(this), viewModel!!.viewIssueIds)
                                }
                                else -> {}
                            }
                        }
                        .showIntelliSheetCompose()
                }
                else -> { }
            }
        })
    }

    /**
     * Save button clicked
     * */
    private fun onSaveButtonClicked() {
        // When validation fails, the alert uses the translated screen title and the translation of
        // "sn_alert_msg".
        if (viewModel!!.validSerialNumbers()) {
            closeAndProvideResult()
        } else {
            STUtils.showGenericAlertDialog(this, viewModel!!.getTranslation(viewModel!!.getTitleText()), viewModel!!.getTranslation("sn_alert_msg"))
        }
    }

    /**
     * Provide the selected serial numbers back to the caller
     * */
    private fun closeAndProvideResult() {
        val intent = Intent()
        intent.putStringArrayListExtra("EXTRA_STEP_LINE_ITEM_SERIALS", viewModel!!.provideSerialNumbers() as ArrayList<String>)

        // The result code 41146 differs from the 4114 and 4115 codes this activity accepts from
        // its own child screens.
        setResult(41146, intent)
        // The result is set before the back press so that it is in place when the activity
        // finishes.
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Update button clicked on list of SN item's
     * */
    private fun onUpdateButtonClicked(it: STStepSerialNumberItem) {
        // Warehouse loaders choose from the view model's filtered serials, while other users type
        // entries checked against the current serials. Both routes use activityResultLauncher, so
        // replies arrive in handleActivityResult.
        if(STUserPreference.isWhLoader()) {
            STSegue.startSerialNumberSelectionActivity(this, activityResultLauncher, viewModel!!.getFilteredSn(), it)
        } else {
            STSegue.startSerialNumberEntryActivity(this, activityResultLauncher, viewModel.currentSerials(), it)
        }
    }

    /**
     * Tells the base activity which view model class to create for this screen.
     */
    override fun getViewModel(): Class<STLineItemSerialNumberViewModel> {
        return STLineItemSerialNumberViewModel::class.java
    }

}
