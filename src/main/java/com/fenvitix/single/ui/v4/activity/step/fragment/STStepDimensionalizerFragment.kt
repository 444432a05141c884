/*
 * Shows one step's shipment dimensions as a list backed by the shared step view model, and turns
 * row events into view-model updates. onCreateView binds the view model and wires an adapter whose
 * callbacks point back at this fragment. It then observes dimensionalizerLiveData and asks the
 * view model to build the list. From onResume to onPause the fragment holds a broadcast receiver
 * that opens a support sheet, and a layout listener that rebuilds the list when the soft keyboard
 * closes. Results from the AR measurement and unit screens come back through handleActivityResult
 * and are passed to the view model.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.dimension.STArMeasurementInfo
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionType
import com.fenvitix.single.data.model.v4.step.item.STShipmentDimensionItem
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentStepDimensionalizerBinding
import com.fenvitix.single.ui.base.STStepBaseFragment
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import com.fenvitix.single.ui.v4.adapter.STStepListAdapter
import com.fenvitix.single.ui.v4.callback.STStepDimensionalizerListAdapterCallback
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils

/**
 * Acts as the adapter's callback, so taps and text edits inside list rows arrive at the override
 * methods at the end of the class.
 */
class STStepDimensionalizerFragment : STStepBaseFragment<STStepSharedViewModel, FragmentStepDimensionalizerBinding>(),
    STStepDimensionalizerListAdapterCallback  {

    private var adapter: STStepListAdapter? = null

    /**
     * Created anew on every onResume and unregistered in onPause, so at most one instance is
     * registered while the fragment is resumed.
     */
    private var receiver: StepReceiver? = null

    /**
     * Records that the keyboard was seen open, so the list is reloaded once per close rather than
     * on every layout pass.
     */
    private var isKeyboardOpen = false

    companion object {
        private const val TAG = "STStepDimenszerFragment"

        /**
         * The shipment id is stored under extra_shipment_id, and a null id is stored as null.
         */
        fun newInstance(shipmentId: String?): STStepDimensionalizerFragment {
            val fragment = STStepDimensionalizerFragment()
            val args = Bundle()
            args.putString("extra_shipment_id", shipmentId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_step_dimensionalizer

    override fun getViewModel(): Class<STStepSharedViewModel> = STStepSharedViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding!!.viewModel = viewModel

        adapter = STStepListAdapter(inflater)
        adapter!!.setDimensionalizerCallback(this)
        dataBinding!!.listView.adapter = adapter

        // The observer is attached before data is requested, and both steps need the adapter
        // created above, because the observer dereferences adapter with !!.
        observeDimensionalizerData()

        viewModel!!.provideDimensionalizerFragmentListData()

        return dataBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        receiver = StepReceiver()
        if (context != null) {
            val filter = IntentFilter(STHintsProvider.IntentFilter.STEP_DIMENSIONALIZER)
            // Registration happens only with a non-null context, and onPause checks the same
            // conditions before unregistering.
            context?.registerReceiverCompat(receiver!!, filter)
        }

        setupGlobalLayoutListener()

    }

    override fun onPause() {
        super.onPause()
        if (context != null && receiver != null) {
            context?.unregisterReceiver(receiver)
        }

        removeGlobalLayoutListener()
    }

    override fun onHelpNeeded() {
        val views = mutableListOf<View>()
        // Collects the row views at positions 0, 1 and 2, then 4, skipping 3, and starts a
        // showcase over them with the dimensionalizer hints.
        for (i in 0..2) {
            views.add(STUtils.getViewByPosition(i, dataBinding!!.listView))
        }
        views.add(STUtils.getViewByPosition(4, dataBinding!!.listView))
        STHintsProvider.provideShowcaseSequenceWith(views, viewModel!!.stepHints.dimensionalizerHints, activity).start()
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)

        // A result without an intent is ignored, whatever its result code.
        val data = result.data ?: return

        when (result.resultCode) {
            9116 -> {
                // On API 34 and later the typed getParcelableExtra is used; older versions read
                // the extra untyped and the safe cast yields null on a type mismatch, which the
                // let below skips.
                val arMeasurementInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    data.getParcelableExtra("extra_ar_measurement_info", STArMeasurementInfo::class.java)
                } else {
                    data.getParcelableExtra<Parcelable>("extra_ar_measurement_info") as? STArMeasurementInfo
                }
                Log.d(TAG, "handleActivityResult: IKT-ar measurement info: $arMeasurementInfo")
                arMeasurementInfo?.let {
                    viewModel!!.onArMeasurementInfoResult(it)
                }
            }

            // Matches the code passed in onUomLabelTapped; the returned unit is always applied to
            // the length type, whichever row was tapped.
            7116 -> {
                val selectedUom = data.getStringExtra("dialog_intent_result")
                Log.d(TAG, "handleActivityResult: IKT-selected uom: $selectedUom")
                selectedUom?.let {
                    viewModel!!.onDimensionUomUpdated(STShipmentDimensionType.length, it)
                }
            }

            else -> {
                Log.w(TAG, "handleActivityResult: please handle result code ${result.resultCode}")
            }
        }
    }


    private fun observeDimensionalizerData() {
        // Null emissions are skipped, so the adapter keeps its previous rows.
        viewModel!!.dimensionalizerLiveData.observe(viewLifecycleOwner) { list ->
            list?.let {
                adapter!!.setData(it)
            }
        }
    }

    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        dataBinding!!.rootView.getWindowVisibleDisplayFrame(r)
        val screenHeight = dataBinding!!.rootView.rootView.height
        // Example: screen height 2000 and visible bottom 1400 give 600, which is above 300 (15%),
        // so the keyboard counts as open; after it closes, the bottom returns near 2000 and the
        // list is reloaded once.
        val keypadHeight = screenHeight - r.bottom

        if (keypadHeight > screenHeight * 0.15) { // Keypad is visible
            isKeyboardOpen = true
        } else if (isKeyboardOpen) { // Keypad just closed
            viewModel!!.provideDimensionalizerFragmentListData()
            isKeyboardOpen = false
        }
    }

    private fun setupGlobalLayoutListener() {
        dataBinding!!.rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    private fun removeGlobalLayoutListener() {
        dataBinding!!.rootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    }

    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The view check stops the sheet from opening once the fragment's view is gone.
            if (intent.action != null && intent.action == STHintsProvider.IntentFilter.STEP_DIMENSIONALIZER && view != null) {
                // Only onScreenHelp and iHaveIssue trigger any action; share and cancel are
                // accepted without effect.
                STSupportIntelliSenseSheetHandler.createBuilder(this@STStepDimensionalizerFragment.context, parentFragmentManager).setCallback {
                    when (it) {
                        STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                            onHelpNeeded()
                        }

                        STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                            // The issue id comes from this fragment, and the view model supplies
                            // the related issue ids for the support screen.
                            val issueId = STSupportSelfHelpUtils.viewControllerName(this@STStepDimensionalizerFragment)
                            STSegue.supportIntelliSenseSegue(activity, issueId, viewModel!!.getViewIssueIds())
                        }

                        STSupportIntelliSenseSheetSelection.share,
                        STSupportIntelliSenseSheetSelection.cancel -> {
                            // do nothing
                        }

                        else -> {
                            Log.w(TAG, "onReceive: please handle the status $it")
                        }
                    }

                }.showIntelliSheet()
            }
        }
    }

    override fun onArRulerIconTapped(item: STShipmentDimensionItem) {
        // The launcher is shared with handleActivityResult, where code 9116 carries the
        // measurement back.
        STSegue.arMeasurementSegue(activity, activityResultLauncher, viewModel!!.arMeasurementInfoFrom(item))
    }

    override fun onUomLabelTapped(item: STShipmentDimensionItem) {
        STSegue.shipmentDimensionUomSegue(activity, activityResultLauncher, 7116)
    }

    override fun onDimensionFieldTextChanged(item: STShipmentDimensionItem, value: String) {
        viewModel!!.onDimensionValueUpdated(item.type, value)
    }

    /**
     * Description text goes through the same update path as dimension values, keyed by the desc
     * type.
     */
    override fun onDescriptionFieldTextChanged(description: String) {
        viewModel!!.onDimensionValueUpdated(STShipmentDimensionType.desc, description)
    }
}
