/*
 * Shows a selectable list of exception events and returns the chosen one to the calling activity.
 * The events belong to one shipment when shipmentId is set, and are all exceptions otherwise.
 * onCreate registers the screen with the application, binds the view model, wires row clicks to
 * it, attaches the adapter and starts listening for view-model events. Loading results go through
 * handleExceptionLoadingResource, which drives the progress hud and fills both the adapter and
 * viewModel.data. Pressing OK puts viewModel.selectedException into the result intent and closes
 * the screen through the back dispatcher.
 */
package com.fenvitix.single.ui.activity.sss.exception

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityExceptionBinding
import com.fenvitix.single.sensor.databinding.SssSelectionItemBinding
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

import java.util.ArrayList

class STSssExceptionActivity :
    STBaseSssActivity<STSssExceptionViewModel, SssActivityExceptionBinding>() {
    /**
     * Assigned in onCreate; handleExceptionLoadingResource calls adapter.setData, so no loading
     * result may be handled before onCreate has run.
     */
    private lateinit var adapter: ShipmentListAdapter

    override fun getViewModel(): Class<STSssExceptionViewModel> {
        return STSssExceptionViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.sss_activity_exception
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        dataBinding.viewModel = viewModel

        // Only the row position is passed on. It lines up with rows because SUCCESS handling gives
        // the adapter and viewModel.data the same elements in the same order.
        dataBinding.listView.setOnItemClickListener { adapterView, view, position, id ->
            viewModel.onExceptionItemClicked(position)
        }

        adapter = ShipmentListAdapter()
        dataBinding.listView.adapter = adapter
        observeViewModelEvent()
    }

    override fun observeShipmentLoading() {
        // Load exceptions from the shipment if there is one, otherwise load all exceptions
        if (shipmentId != null) {
            // The shipment must load before the sss info and exceptions are used; the exceptions
            // request is made from inside this observer.
            val loadShipmentLiveData = viewModel.loadShipment(shipmentId)
            loadShipmentLiveData.observe(this@STSssExceptionActivity) { shipment: STShipmentEntity? ->
                if (shipment != null) {
                    // From API 34 the typed getParcelableExtra is used. Older versions use the
                    // untyped call with a safe cast, so a missing or wrongly typed extra becomes
                    // null and is passed to setSssInfo as null.
                    val sssInfoExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        intent.getParcelableExtra(
                            "extra_st_sss_info",
                            STSssInfo::class.java
                        )
                    } else {
                        intent.getParcelableExtra<Parcelable>("extra_st_sss_info") as? STSssInfo
                    }

                    // Set up the SssInfo in the view model
                    Log.d(TAG, "observeShipmentLoading: IKT-sssInfo: $sssInfoExtra")
                    viewModel.setSssInfo(sssInfoExtra)

                    // Rebinds every layout expression so the views pick up the view model state
                    // after setSssInfo.
                    this@STSssExceptionActivity.dataBinding.invalidateAll()

                    val loadExceptionLiveData = viewModel.loadExceptionFromShipment()
                    loadExceptionLiveData.observe(this@STSssExceptionActivity) { accessorialEventListResource: STResource<List<STAccessorialEvent>> ->
                        handleExceptionLoadingResource(
                            accessorialEventListResource
                        )
                    }
                } else {
                    // A null shipment only shows the stale-data alert, and no exceptions are
                    // requested.
                    STShipmentUtils.showStaleDataAlert(this@STSssExceptionActivity)
                }
            }
        } else {
            val loadExceptionLiveData = viewModel.loadExceptions()
            loadExceptionLiveData.observe(this@STSssExceptionActivity) { accessorialEventListResource: STResource<List<STAccessorialEvent>> ->
                handleExceptionLoadingResource(
                    accessorialEventListResource
                )
            }
        }
    }

    /**
     * LOADING shows the hud with a label. ERROR hides it and toasts problemText and the message
     * joined by " - ", for example "X - timeout". SUCCESS hides it and shows the list. The hud!!
     * calls need the base class's hud to be set before any status arrives.
     */
    fun handleExceptionLoadingResource(accessorialEventListResource: STResource<List<STAccessorialEvent>>) {
        when (accessorialEventListResource.status) {
            STNetworkRequestStatus.LOADING -> {
                this@STSssExceptionActivity.hud!!.setLabel("Loading exceptions...")
                this@STSssExceptionActivity.hud!!.show()
            }

            STNetworkRequestStatus.ERROR -> {
                this@STSssExceptionActivity.hud!!.dismiss()
                Toast.makeText(
                    this@STSssExceptionActivity, String.format(
                        "%s - %s",
                        viewModel.problemText,
                        accessorialEventListResource.message
                    ), Toast.LENGTH_SHORT
                ).show()
            }

            STNetworkRequestStatus.SUCCESS -> {
                this@STSssExceptionActivity.hud!!.dismiss()
                val list = accessorialEventListResource.data
                if (list != null) {
                    for (accessorialEvent in list) {
                        // Each event is flagged in place before display, so the adapter copy and
                        // viewModel.data share the flagged objects.
                        accessorialEvent.setException(true)
                    }

                    // The adapter copies the elements into its own list, while viewModel.data
                    // keeps the received list.
                    adapter.setData(list)
                    viewModel.data = list
                } else {
                    // A successful response with no data only shows problemText and leaves the
                    // list unchanged.
                    Toast.makeText(
                        this@STSssExceptionActivity,
                        viewModel.problemText,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {}
        }
    }

    private fun observeViewModelEvent() {
        // Events with null data are ignored, and any event type other than the two below does
        // nothing.
        viewModel.singleLiveEvent.observe(this) { resource: STResource<ST.SssEvent> ->
            if (resource.data != null) {
                when (resource.data) {
                    ST.SssEvent.onBackButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    ST.SssEvent.onExceptionOkButtonClicked -> {
                        val returnIntent = Intent()
                        returnIntent.putExtra(
                            "extra_exception",
                            viewModel.selectedException
                        )
                        // The result code is 5124 when the list was loaded for a shipment and 5123
                        // when all exceptions were loaded, so the result shows which mode produced
                        // it.
                        val resultCode =
                            (if (this@STSssExceptionActivity.shipmentId != null) 5124 else 5123)
                        // The result has to be set before the back dispatch closes the activity,
                        // or it will not reach the caller.
                        setResult(resultCode, returnIntent)

                        onBackPressedDispatcher.onBackPressed()
                    }

                    else -> {}
                }
            }
        }
    }

    private inner class ShipmentListAdapter : BaseAdapter() {
        /**
         * Owned by the adapter and replaced only through setData.
         */
        val data: MutableList<STAccessorialEvent> = ArrayList<STAccessorialEvent>()

        /**
         * The list is cleared and refilled with a copy. The argument must be non-null because of
         * the !! below; the only caller shown passes a list already checked for null.
         */
        fun setData(data: List<STAccessorialEvent>?) {
            this.data.clear()
            this.data.addAll(data!!)

            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return this.data.size
        }

        override fun getItem(position: Int): Any {
            return this.data[position]
        }

        override fun getItemId(position: Int): Long {
            // Row ids are the positions, so they change whenever the data changes.
            return position.toLong()
        }

        /**
         * Each call inflates and binds a new row instead of reusing convertView. checkNotNull
         * fails at once if binding returns null.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val taskItem: STAccessorialEvent = this.data[position]
            val binding = checkNotNull(
                DataBindingUtil.bind<SssSelectionItemBinding>(
                    layoutInflater.inflate(
                        R.layout.sss_selection_item,
                        parent,
                        false
                    )
                )
            )
            binding.item = taskItem
            binding.titleLabel.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.black
                )
            )

            // The icon follows the item's selected flag, and both the checked and unchecked
            // drawables are tinted black.
            if (taskItem.isSelected()) {
                binding.checkIcon.background = STUtils.changeDrawableColor(
                    applicationContext,
                    R.drawable.ic_sss_checked,
                    R.color.black
                )
            } else {
                binding.checkIcon.background = STUtils.changeDrawableColor(
                    applicationContext,
                    R.drawable.ic_sss_unchecked,
                    R.color.black
                )
            }
            return binding.root
        }
    }

    companion object {
        /**
         * Tag used by the debug log call in observeShipmentLoading.
         */
        private const val TAG = "STSssExceptionActivity"
    }
}
