/*
 * Shows an editable list of basic support-request fields and keeps it in step with the shared view
 * model. In onCreateView the adapter is built first, then basicInfoLiveData is observed, and only
 * then is the list data requested, so the first list emitted reaches an adapter that already
 * exists. Title edits go straight to the view model. Selection clicks open a selection screen,
 * whose result comes back through handleActivityResult. While resumed, a broadcast receiver waits
 * for the BASIC_INFO hint action and then runs a showcase sequence over the list rows.
 */
package com.fenvitix.single.ui.v4.activity.support.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.STSupportBasicInfoSelectionType
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentSupportBasicInfoBinding
import com.fenvitix.single.ui.base.STSupportBaseFragment
import com.fenvitix.single.ui.v4.activity.support.pager.STSupportSharedViewModel
import com.fenvitix.single.ui.v4.adapter.STSupportListAdapter
import com.fenvitix.single.ui.v4.callback.STSupportBasicInfoCallback
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils

class STSupportBasicInfoFragment : STSupportBaseFragment<STSupportSharedViewModel, FragmentSupportBasicInfoBinding>(),
    STSupportBasicInfoCallback {

    /**
     * Null until onCreateView builds it; the observer dereferences it with !!, so it must be
     * created before observeBasicInfoData is called.
     */
    private var adapter: STSupportListAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_support_basic_info
    }

    override fun getViewModel(): Class<STSupportSharedViewModel> {
        return STSupportSharedViewModel::class.java
    }

    companion object {
        private const val TAG: String = "STSupportBasicInfoFragm"
        /**
         * The shipment id is stored under "extra_shipment_id"; a null id is stored as a null value
         * rather than omitted.
         */
        fun newInstance(shipmentId: String?): STSupportBasicInfoFragment {
            val fragment = STSupportBasicInfoFragment()
            val args = Bundle()
            args.putString("extra_shipment_id", shipmentId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A new instance is created on each onResume and unregistered in onPause, so it is only
     * registered while the fragment is resumed.
     */
    private var receiver: STSupportBasicInfoFragment.StepReceiver? = null

    override fun onHelpNeeded() {
        val itemViews : MutableList<View> = arrayListOf()

        // The hint at index i is paired with the row view at list position i, so the hint count
        // and order have to match the rows the list shows.
        val size = viewModel!!.supportHints.basicInfoHints.size
        for (i in 0 until  size) {
            val view: View = STUtils.getViewByPosition(i, dataBinding!!.listView)
            itemViews.add(view)
        }

        // The showcase steps through the collected views in the same order as basicInfoHints.
        STHintsProvider.provideShowcaseSequenceWith(itemViews, viewModel!!.supportHints.basicInfoHints, activity)
            .start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The code below dereferences dataBinding and viewModel with !!, so both have to be
        // non-null once this call returns.
        super.onCreateView(inflater, container, savedInstanceState)

        adapter = STSupportListAdapter(inflater).apply {
            setBasicInfoCallback(this@STSupportBasicInfoFragment)
        }

        dataBinding!!.listView.apply {
            // The qualified this is needed: inside apply, a plain adapter would resolve to the
            // list view's own adapter property.
            adapter = this@STSupportBasicInfoFragment.adapter
        }
        observeBasicInfoData()
        viewModel!!.provideBasicInfoFragmentListData()
        return dataBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        receiver =
            StepReceiver()
        if (context != null) {
            val filter: IntentFilter =
                IntentFilter(STHintsProvider.IntentFilterSupport.BASIC_INFO)
            context?.let {
                registerReceiverCompat(
                    it,
                    receiver!!,
                    filter
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (context != null && receiver != null) {
            context?.unregisterReceiver(receiver)
        }
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        if (result.data != null) {
            if (result.resultCode == 2035) {
                // Both branches read the same extra, which may be null; any result code other than
                // 2035 or 2036 is ignored.
                viewModel!!.onAreaSelected(
                    result.data!!.getStringExtra(
                        "extraBasicSelectionResult"
                    )
                )
            } else if (result.resultCode == 2036) {
                viewModel!!.onTypeSelected(
                    result.data!!.getStringExtra(
                        "extraBasicSelectionResult"
                    )
                )
            }
        }
    }

    private fun observeBasicInfoData() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed; a null list
        // leaves the adapter unchanged.
        viewModel!!.basicInfoLiveData.observe(viewLifecycleOwner) { list ->
            list?.let {
                adapter!!.setData(it)
            }
        }
    }

    override fun onTitleFieldTextChanged(title: String) {
        viewModel!!.onTitleChanged(title = title)
    }

    override fun onSelectionClicked(selectionType: STSupportBasicInfoSelectionType) {
        // The launcher is handed over so the chosen value returns to handleActivityResult.
        STSegue.supportSelectionSegue(
            activity,
            activityResultLauncher,
            selectionType
        )
    }

    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any broadcast with a different or missing action is ignored.
            if (intent.action != null && intent.action == STHintsProvider.IntentFilterSupport.BASIC_INFO) {
                onHelpNeeded()
            }
        }
    }
}
