/*
 * Shows the list of driver actions configured for the current shipment stop and hands the chosen
 * one back to the calling screen. Once the shipment loads, the screen reads the STSssInfo intent
 * extra, passes it to the view model and then subscribes to the list data and one-shot events. Row
 * taps go to the view model. Its events come back here to close the screen with a result, open the
 * exception note screen, or show a toast.
 */
package com.fenvitix.single.ui.activity.sss.driver

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityDriverActionBinding
import com.fenvitix.single.ui.adapter.sss.STSssDriverActionAdapter
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.utils.ST.SssEvent
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils

class STSssDriverActionActivity : STBaseSssActivity<STSssDriverActionViewModel, SssActivityDriverActionBinding>() {

    companion object {
        private const val TAG = "STSssDrvActActivity"
    }
    
    private lateinit var adapter: STSssDriverActionAdapter
    
    override fun getLayoutRes(): Int {
        return R.layout.sss_activity_driver_action
    }

    override fun getViewModel(): Class<STSssDriverActionViewModel> {
        return STSssDriverActionViewModel::class.java
    }

    override fun observeShipmentLoading() {
        // The list is set up only after setSssInfo has run, because setupListData reads the stop
        // configuration from the view model.
        viewModel!!.loadShipment(shipmentId).observe(this) { shipment: STShipmentEntity? ->

            val sssInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34 and above the typed lookup is used; the older untyped lookup plus a
                // safe cast gives null when the extra is missing or of another type.
                intent.getParcelableExtra("extra_st_sss_info", STSssInfo::class.java)
            } else {
                intent.getParcelableExtra<Parcelable?>("extra_st_sss_info") as? STSssInfo
            }

            viewModel!!.setSssInfo(sssInfo)
            
            // invalidate all binding expressions so they are re-evaluated
            dataBinding!!.invalidateAll()
            observeDataSetup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)

        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        dataBinding!!.viewModel = viewModel

        // The raw row position is passed on and used as an index into the view model's own list,
        // so the adapter rows must keep that list's order.
        dataBinding!!.listView.setOnItemClickListener { _, _, position, _ ->
            viewModel!!.onActionItemClicked(position)
        }

        // The adapter stays empty until setupListData publishes its first value.
        adapter = STSssDriverActionAdapter(layoutInflater)
        dataBinding!!.listView.setAdapter(adapter)

        STUtils.recordScreenView(this, this.javaClass.getSimpleName())
    }
    
    private fun observeDataSetup() {
        viewModel!!.setupListData().observe(this) { data ->
            if (data != null) {
                adapter.setData(data)
            }
        }
        viewModel!!.singleLiveEvent.observe(this) { result ->
            if (result.data != null) {
                when (result.data) {
                    SssEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    SssEvent.sendResultOkFromDriverAction -> {
                        val intent = Intent()
                        // The selected action goes back as a Parcelable extra. The result code is
                        // RESULT_FIRST_USER rather than RESULT_OK, so the caller has to check for
                        // that code.
                        intent.putExtra("extra_driver_action", viewModel!!.selectedDriverAction as Parcelable?)
                        setResult(RESULT_FIRST_USER, intent)
                        onBackPressedDispatcher.onBackPressed()
                    }
                    // An action that has child entries opens the exception note screen instead of
                    // returning straight away.
                    SssEvent.startExceptionNoteActivity -> STSss.Segue.startExceptionNotedActivity(this, viewModel!!.selectedDriverAction)
                    // For this event the text comes from the error resource's message, which is
                    // the prompt to select an action.
                    SssEvent.showToast -> Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
                    else -> {}
                }
            }
        }
    }
}
