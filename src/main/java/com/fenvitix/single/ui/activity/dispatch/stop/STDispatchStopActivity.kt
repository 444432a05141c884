/*
 * Lists the stops of one shipment dispatch and lets the user assign or unassign a driver for each
 * stop. The dispatch arrives as a Parcelable intent extra and is kept in the view model. The list
 * adapter reads stops straight from that object, so each refresh is a notifyDataSetChanged after
 * the object changes. Picking a driver returns result code 132, which replaces the stop and starts
 * a network call through STDispatcherHandler. A successful call sends the driver-change broadcast
 * that the receiver registered in onCreate listens for, which reloads the dispatch. Leaving after
 * a successful assignment returns the updated dispatch with result code 113.
 */
package com.fenvitix.single.ui.activity.dispatch.stop

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STDispatcherHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityDispatchStopBinding
import com.fenvitix.single.sensor.databinding.DispatchStopListItemBinding
import com.fenvitix.single.ui.adapter.shipment.dispatch.STDispatchStopRecyclerViewModel
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue

class STDispatchStopActivity : STBaseActivity<STDispatchStopViewModel, ActivityDispatchStopBinding>() {
    /**
     * Created in initView and used with !! afterwards, so it must exist before any load, result or
     * network callback refreshes the list.
     */
    private var adapter: STStopListAdapter? = null

    private var receiver: STDispatchStopReceiver? = null
    private val intentFilter = IntentFilter()

    /**
     * Set only after a successful assign response; handleBackPressed uses it to decide whether to
     * return the dispatch to the caller.
     */
    private var driverAssigned: Boolean = false

    override fun getLayoutRes(): Int = R.layout.activity_dispatch_stop
    override fun getViewModel(): Class<STDispatchStopViewModel> = STDispatchStopViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)

        // On API 34 and later the typed getParcelableExtra is used; on older versions the untyped
        // extra is safe-cast, so an extra of another type gives null rather than a cast exception.
        viewModel.dispatchInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra("extra_dispatch_info", STShipmentDispatchEntity::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity
            }
        dataBinding.viewModel = viewModel

        // Must run after dispatchInfo is set, because attaching the adapter lets the list ask
        // getCount, which reads the stops from dispatchInfo.
        initView()
        observeViewModelEvent()

        // Reload the dispatch whenever a driver gets assigned or unassigned
        this.receiver = STDispatchStopReceiver()
        intentFilter.addAction("com.fenvitix.single.sensor.DRIVER_ASSIGN_UNASSIGN_FILTER")
        // The filter gets its action first, so the receiver is registered for the same action that
        // sendBroadcast emits.
        registerReceiverCompat(receiver!!, intentFilter)
    }

    private fun initView() {
        adapter = STStopListAdapter()
        dataBinding.listView.adapter = adapter
    }

    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this) { event ->
            when (event) {
                ST.DispatcherStopEvent.onCloseButtonClicked -> onCloseButtonClicked()
                else -> {}
            }
        }
    }

    private fun loadDispatch() {
        Log.d(TAG, "loadDispatch: IKT-reloading the dispatch..")
        // Reloads by the current dispatch _id; if loadDispatch returns null nothing is observed.
        // Each call adds another observer tied to this activity's lifecycle.
        viewModel.loadDispatch(viewModel.dispatchInfo!!._id)?.observe(this) { shipment ->
            Log.d(TAG, "onChanged: IKT-got shipment load on change..")
            // A null emission is ignored, so the list keeps showing the previous dispatch.
            if (shipment != null) {
                viewModel.dispatchInfo = shipment
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds no copy of the data: every method reads viewModel.dispatchInfo, so replacing that
     * object or its stops changes what the list shows.
     */
    inner class STStopListAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return viewModel.dispatchInfo!!.stops.size
        }

        override fun getItem(i: Int): Any {
            return viewModel.dispatchInfo!!.stops[i]
        }

        override fun getItemId(i: Int): Long {
            // The position doubles as the id, so ids are not stable when stops are reordered.
            return i.toLong()
        }

        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            val stopInfo: STDispatchStopInfo =
                viewModel.dispatchInfo!!.stops[position]
            // Numbers stops from 1 by list position, for example position 0 becomes stop 1. This
            // writes into the shared stop object each time the row is drawn.
            stopInfo.stopNbr = (position + 1).toLong()
            // New rows are inflated without a parent and keep their binding in the view tag;
            // recycled rows reuse the binding from the tag.
            val binding: DispatchStopListItemBinding = if (convertView == null) {
                val view = LayoutInflater.from(applicationContext)
                    .inflate(R.layout.dispatch_stop_list_item, null)
                val dataBinding: DispatchStopListItemBinding? = DataBindingUtil.bind(view)
                view.tag = dataBinding
                checkNotNull(dataBinding)
            } else {
                convertView.tag as DispatchStopListItemBinding
            }
            binding.viewModel = STDispatchStopRecyclerViewModel(stopInfo)
            // Rebound on every getView so a recycled row acts on its current stop and position,
            // not on the one it showed before.
            binding.assignButton.setOnClickListener { view: View? ->
                this@STDispatchStopActivity.assignDriver(stopInfo, position)
            }
            return binding.root
        }
    }

    private fun assignDriver(stopInfo: STDispatchStopInfo?, position: Int) {
        // Pre-pull is used only when the user config exists and enables it; a null config falls
        // through to the direct driver screen.
        if (viewModel.user.config != null && viewModel.user.config!!.isPrePullEnabled) {
            Log.d(
                TAG,
                "onAssignDriverClicked: IKT-isPrePullEnabled: " + viewModel.user.config!!.isPrePullEnabled
            )
            STSegue.startPrePullQuestionActivity(
                this@STDispatchStopActivity,
                viewModel.dispatchInfo
            )
        } else {
            // Passes the row position so the returned result can say which stop to replace.
            STSegue.startAssignUnAssignDriverForStopSegue(
                this@STDispatchStopActivity,
                activityResultLauncher,
                viewModel.dispatchInfo, stopInfo, position
            )
        }
    }

    private fun sendBroadcast() {
        val intent = Intent("com.fenvitix.single.sensor.DRIVER_ASSIGN_UNASSIGN_FILTER")
        sendBroadcast(intent)
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)

        val intent = result.data

        // Only result code 132 with data is handled. A missing position extra defaults to 0, the
        // first stop.
        if (intent != null && result.resultCode == 132) {
            val position = intent.getIntExtra("position", 0)
            val stopInfo: STDispatchStopInfo? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableExtra(
                        "extra_dispatch_stop_info",
                        STDispatchStopInfo::class.java
                    )
                } else {
                    intent.getParcelableExtra<Parcelable>("extra_dispatch_stop_info") as? STDispatchStopInfo
                }
            val operation = intent.getStringExtra("extra_dispatch_stop_operation")

            // The returned stop replaces the list entry before the network call, so the row shows
            // the change right away.
            viewModel.dispatchInfo!!.stops[position] = stopInfo
            adapter!!.notifyDataSetChanged()

            assignStopDriver(stopInfo, operation)
        }
    }

    private fun assignStopDriver(stopInfo: STDispatchStopInfo?, operation: String?) {
        val handler = STDispatcherHandler.builder()
            .setContext(this)
            .setDispatchInfo(viewModel.dispatchInfo)
            .forStop(stopInfo)
            .setOperation(operation)
            .withDispatchRepository(viewModel.dispatcherRepository)
            .setHud(hud)
            .build()

        // LOADING shows the hud and every final status dismisses it.
        handler.execute().observe(this) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.LOADING -> hud.show()
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    // The list is refreshed, the broadcast sent and the flag set only when the
                    // response body reports success true; any other body shows a toast.
                    if (resource.data?.data?.success == true) {
                        adapter!!.notifyDataSetChanged()
                        sendBroadcast()
                        driverAssigned = true
                    } else {
                        Toast.makeText(
                            this,
                            String.format(
                                "%s - %s",
                                viewModel.problemText, resource.data?.data?.status ?: 0
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(
                        this,
                        String.format("%s - %s", viewModel.problemText, resource.message),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {}
            }
        }
    }

    fun onCloseButtonClicked() {
        // Goes through the back-press dispatcher rather than finishing directly, so the same path
        // as a hardware back press runs.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun handleBackPressed() {
        if (driverAssigned) {
            val intent = Intent()
            intent.putExtra("extra_dispatch_info", viewModel.dispatchInfo)
            // The result is set before delegating to the base handling; without a successful
            // assignment no result is set here.
            setResult(113, intent)
        }
        super.handleBackPressed()
    }

    companion object {
        private const val TAG = "STDispatchStopActivity"
    }

    private inner class STDispatchStopReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts that arrive while the activity is finishing are ignored, so no reload is
            // started for a closing screen.
            if (!isFinishing && intent.action != null) {
                if (intent.action == "com.fenvitix.single.sensor.DRIVER_ASSIGN_UNASSIGN_FILTER") {
                    Log.d(
                        TAG,
                        "onReceive: IKT-got DRIVER_ASSIGN_UN-ASSIGN_FILTER broadcast"
                    )
                    loadDispatch()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Copied to a local so the null check and the unregister call use the same reference.
        val receiver = this.receiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }
}
