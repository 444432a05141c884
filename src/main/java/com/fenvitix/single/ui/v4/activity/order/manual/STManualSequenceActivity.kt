/*
 * Shows the active shipments as a list the user can drag to reorder, and saves the new order as
 * the manual shipment sequence. onCreate connects the adapter, the drag helper and the layout
 * manager. It then subscribes to the view model's list and event streams, and only after that
 * starts loading shipments. Drag results go back to the view model, which renumbers them. Button
 * clicks arrive as single events. Saving shows the progress HUD until the view model reports
 * completion, then stores a manual ascending sort preference, sets result 9116 and navigates back.
 */
package com.fenvitix.single.ui.v4.activity.order.manual

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.shipment.order.STShipmentDraggable
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderBy
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderType
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityManualSequenceBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.adapter.STManualSequenceRecyclerAdapter
import com.fenvitix.single.ui.v4.adapter.STManualSequenceRecyclerAdapter.STManualSequenceViewHolder
import com.fenvitix.single.ui.v4.callback.STManualSequenceItemMoveCallback
import com.fenvitix.single.ui.v4.callback.STManualSequenceRecyclerAdapterCallback
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class STManualSequenceActivity : STBaseActivity<STManualSequenceViewModel, ActivityManualSequenceBinding>(),
    STManualSequenceRecyclerAdapterCallback {
    override fun getLayoutRes(): Int = R.layout.activity_manual_sequence

    override fun getViewModel(): Class<STManualSequenceViewModel> = STManualSequenceViewModel::class.java

    private var adapter: STManualSequenceRecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        // The HUD is created here because loadActiveShipment, called later in onCreate, shows it
        // straight away.
        hud = KProgressHUD(this)

        dataBinding!!.viewModel = viewModel

        adapter = STManualSequenceRecyclerAdapter(this)

        // The drag callback wraps the same adapter instance that is set on the RecyclerView, so
        // finished drags reach this activity through onItemDidMoved.
        val callback = STManualSequenceItemMoveCallback(adapter!!)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(dataBinding!!.recyclerView)

        dataBinding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding!!.recyclerView.adapter = adapter

        // Both observers are attached before loading starts, so the first list built by setupData
        // dismisses the HUD and fills the adapter.
        observeData()
        observeLiveEvent()
        loadActiveShipment()
        STUtils.recordScreenView(this, this::class.java.simpleName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the shipment id intent extra into the saved state under a different key,
        // "shipmentId".
        outState.putString(
            "shipmentId",
            intent.getStringExtra("extra_shipment_id")
        )
    }

    private fun onHelpNeeded() {

        // Showcase targets are added in a fixed order: the first row's root view if a row exists,
        // then the save button. With no rows, only the save button is highlighted.
        val targetViewList = mutableListOf<View>()

        if (adapter!!.viewHolders.isNotEmpty() && adapter!!.viewHolders[0] is STManualSequenceViewHolder) {

            val holder =
                (adapter!!.viewHolders[0] as STManualSequenceViewHolder).binding
            targetViewList.add(holder.root)
        }


        targetViewList.add(dataBinding!!.saveButton)

        val sequence =
            STHintsProvider.provideShowcaseSequenceWith(
                targetViewList,
                viewModel!!.hints,
                this
            )

        sequence.start()

    }


    private fun loadActiveShipment() {
        hud.show()
        val shipments = viewModel!!.loadShipment()
        // A null list is replaced by an empty one so that setupData still publishes a value.
        // Without this, observeData would never run and the HUD would stay on screen.
        shipments.observe(this) {
            if (it != null) {
                viewModel!!.setupData(it)
            }
            else {
                viewModel!!.setupData(mutableListOf())
            }
        }

    }

    private fun observeData() {
        viewModel!!.liveData.observe(this) {
            // Dismissal runs on every list emission, drag updates included, not only the first
            // load.
            hud.dismiss()
            if (it != null) {
                adapter!!.updateData(it)
            }
        }
    }

    private fun observeLiveEvent() {
        viewModel!!.liveEvent.observe(this) {
            // Events with null data are ignored, and so is any event other than close, help and
            // save.
            if (it.data != null) {
                when (it.data) {
                    ST.ManualSequenceEvent.onCLoseButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ST.ManualSequenceEvent.onHelpButtonClicked -> {
                        onHelpNeeded()
                    }
                    ST.ManualSequenceEvent.onSaveButtonClicked -> {
                        onSequencesSaved()
                    }
                    else -> {

                    }
                }
            }

        }
    }
    private fun onSequencesSaved() {
        val result = viewModel!!.onSequenceSaved()
        // Each save creates a new LiveData with its own observer. true shows the HUD; false
        // dismisses it and finishes.
        result.observe(this) { loading ->
            if (loading != null) {
                if (loading) {
                    hud.show()
                }
                else {
                    hud.dismiss()
                    setupResultAndFinish()
                }
            }
        }
    }

    private fun setupResultAndFinish() {
        // The order info is read and saved with the same false flag. It is switched to manual
        // ordering, ascending, before the result is returned.
        val info = STUserPreference.getShipmentOrderInfo(false)
        info.orderType = STShipmentOrderType.asc
        info.orderBy = STShipmentOrderBy.manual
        info.save(false)
        // Returns result code 9116 with an empty Intent, then leaves the screen through the back
        // dispatcher.
        setResult(9116, Intent())
        onBackPressedDispatcher.onBackPressed()
    }

    @Suppress("unused")
    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onItemDidMoved(items: List<STShipmentDraggable>) {
        // Called by the adapter after a drag, with the rows in their new on-screen order.
        viewModel!!.onItemMoved(items)
    }

    companion object {
        private const val TAG = "STManualSequenceActivit"
    }

}
