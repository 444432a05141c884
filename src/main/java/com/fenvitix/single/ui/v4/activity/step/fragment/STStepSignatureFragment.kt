/*
 * Runs the signature step of a step pager. A SignaturePad sends each signed bitmap and each clear
 * to the shared step view model, and view-model events can clear the pad or toggle the nsr state.
 * The nsr state blurs the pad and hides the clear button. While the fragment is resumed, a
 * receiver listens for the step-signature broadcast and answers it with a support sheet. The sheet
 * offers on-screen hints or an issue screen.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.gcacace.signaturepad.views.SignaturePad
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.STStepEventType
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentStepSignatureBinding
import com.fenvitix.single.ui.base.STStepBaseFragment
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils

class STStepSignatureFragment : STStepBaseFragment<STStepSharedViewModel, FragmentStepSignatureBinding>() {

    //region Instances: Constants
    companion object{
        private const val TAG = "STStepSignatureFragment"

        /**
         * The shipment id is stored in the arguments under "extra_shipment_id", and a null id is
         * stored as is.
         */
        fun newInstance(shipmentId: String?) = STStepSignatureFragment().apply {
            arguments = Bundle()
                .apply {
                    putString("extra_shipment_id", shipmentId)
                }
        }
    }
    //endregion Instances: Constants

    //region Properties: Overridden
    override fun getLayoutRes() = R.layout.fragment_step_signature

    override fun getViewModel() = STStepSharedViewModel::class.java
    //endregion Properties: Overridden

    //region Properties: Custom
    private var receiver: StepReceiver? = null
    //endregion Properties: Custom

    //region Overridden Methods: Fragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base call must come first, because dataBinding and viewModel are dereferenced with
        // !! right after it.
        super.onCreateView(inflater, container, savedInstanceState)

        //region Assemble
        dataBinding!!.viewModel = viewModel
        dataBinding!!.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {

            }

            // Each time the pad reports a finished signature, its current bitmap is pushed to the
            // view model, replacing whatever the view model held before.
            override fun onSigned() {
                val signatureBitmap = dataBinding!!.signaturePad.signatureBitmap
                viewModel!!.onSignaturePadSigned(signatureBitmap)
            }

            override fun onClear() {
                viewModel!!.onSignaturePadCleared()
            }
        })
        // Event observation is tied to viewLifecycleOwner, so events stop reaching this view once
        // it is destroyed.
        observeEvent()
        //endregion Assemble

        return dataBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Register Sig receiver
        receiver = StepReceiver()
        context?.let {
            val filter = IntentFilter(STHintsProvider.IntentFilter.STEP_SIG)
            context?.let {
                it.registerReceiverCompat(receiver!!, filter)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregister receiver
        if (context != null && receiver != null) {
            context?.unregisterReceiver(receiver)
        }
    }
    //endregion Overridden Methods: Fragment

    //region Methods
    override fun onHelpNeeded() {
        // The hints are set up before stepHints.sigHints is read below. The pad, the clear button
        // and the nsr layout are then handed to the showcase sequence in that order.
        viewModel!!.setupSignatureHints()
        val listView : MutableList<View> = mutableListOf()
        listView.add(dataBinding!!.signaturePad)
        listView.add(dataBinding!!.clearButton)
        listView.add(dataBinding!!.nsrLayout)
        STHintsProvider.provideShowcaseSequenceWith(
            listView,
            viewModel!!.stepHints.sigHints,
            activity).also {
            it.start()
        }
    }

    private fun observeEvent() {
        viewModel!!.singleLiveEvent.observe(viewLifecycleOwner) {
            if (it.data != null) {
                // The pad is cleared in code, and the view model is told as well, so the stored
                // signature matches the empty pad.
                if (it.data == STStepEventType.onClearSignatureClicked) {
                    dataBinding!!.signaturePad.clear()
                    viewModel!!.onSignaturePadCleared()
                }else if(it.data == STStepEventType.onNsrClicked){
                    onNsrClicked()
                }
            }
        }
    }

    private fun onNsrClicked(){
        // This branch runs only when the signature exists and nsr is true. If the signature is
        // null, the else branch runs. There the nsr assignment does nothing, yet the pad is still
        // cleared and blurred.
        if (viewModel!!.sssInfo.signature?.nsr == true){ // Set false, un-blur
                Log.d(TAG, "onNsrClicked: IKT-set blurLayout GONE")
                viewModel!!.sssInfo.signature!!.nsr = false;
                dataBinding!!.blurLayout.visibility = View.GONE
                dataBinding!!.clearButton.visibility = View.VISIBLE
        }else{ // Set true, blur the sig pad, hide delete button
            Log.d(TAG, "onNsrClicked: IKT-set blurLayout VISIBLE")
            viewModel!!.sssInfo.signature?.nsr = true;
            // Turning nsr on throws away any drawn signature, so the step never holds both a
            // signature and the nsr flag.
            dataBinding!!.signaturePad.clear()
            viewModel!!.onSignaturePadCleared()
            dataBinding!!.blurLayout.visibility = View.VISIBLE
            dataBinding!!.clearButton.visibility = View.GONE
        }
        // The check icon is refreshed after either branch, from the view model's current
        // nsrCheckIcon.
        dataBinding!!.nsrCheckIcon.background = viewModel!!.nsrCheckIcon
    }
    //endregion Methods

    //region Receivers: Custom
    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Verify
            if (intent.action == null) return
            if (intent.action == STHintsProvider.IntentFilter.STEP_SIG) {
                // The broadcast can arrive when the fragment has no view. In that case no sheet is
                // shown.
                if (view == null) {
                    return
                }
                // Choice Sheet
                STSupportIntelliSenseSheetHandler
                    .createBuilder(this@STStepSignatureFragment.context, parentFragmentManager)
                    .setCallback {
                        // Only onScreenHelp and iHaveIssue act. cancel and share do nothing, and
                        // any other selection is only logged as an error.
                        when (it) {
                            STSupportIntelliSenseSheetSelection.onScreenHelp -> { onHelpNeeded()}
                            // The issue screen gets this fragment's view-controller name and the
                            // view model's issue ids.
                            STSupportIntelliSenseSheetSelection.iHaveIssue -> { STSegue.supportIntelliSenseSegue(
                                activity,
                                STSupportSelfHelpUtils.viewControllerName(this@STStepSignatureFragment),
                                viewModel!!.viewIssueIds)
                            }
                            STSupportIntelliSenseSheetSelection.cancel -> {}
                            STSupportIntelliSenseSheetSelection.share -> {}
                            else -> { Log.e(TAG, "onReceive: please handle the sheet selection ${it}")
                            }
                        }
                    }.showIntelliSheet()
            }
        }
    }
    //endregion Receivers: Custom
}
