/*
 * Shows a list of choices and returns the picked one to the calling screen as an activity result.
 * The list holds either shipment event names, loaded as a network resource with status updates, or
 * the stop names of one shipment. onCreate reads the "option_dialog" extra into the view model,
 * and setupOptionListView branches on that value. Tapping a row puts the option type and the
 * chosen object into a result intent with a code specific to that branch, then leaves through the
 * back dispatcher. The toolbar back button reaches the same exit through the view model's one-shot
 * event.
 */
package com.fenvitix.single.ui.activity.shipment.event.option

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.Observer
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEventEntity
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentEventOptionBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STShipmentEventOptionActivity : STBaseActivity<STShipmentEventOptionViewModel, ActivityShipmentEventOptionBinding>() {

    override fun getViewModel(): Class<STShipmentEventOptionViewModel> {
        return STShipmentEventOptionViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_shipment_event_option
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        pushPresentationStyle = true
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)

        val optionType = intent.getStringExtra("option_dialog")
        // Set before binding and before building the list, because setupOptionListView and
        // getTitleText both branch on it. A missing extra leaves it null, so no list is built and
        // the title falls back to the event text.
        viewModel!!.optionType = optionType
        dataBinding!!.viewModel = viewModel
        observeViewModelEvent()
        setupOptionListView()

        // The screen name joins the class name and the option type, for example
        // "STShipmentEventOptionActivity - select_location_name".
        STUtils.recordScreenView(this, javaClass.simpleName + " - " + optionType)
    }

    private fun observeViewModelEvent() {
        // The back click arrives from the layout through the view model and is handled here, so
        // the view model never touches the activity.
        viewModel!!.singleLiveEvent.observe(this, Observer {
            when (it) {
                ST.ShipmentEventOptionEvent.onBackButtonClicked -> {
                    onBackButtonClicked()
                }
            }
        })
    }

    private fun setupOptionListView() {
        val optionType = viewModel!!.optionType
        when (optionType) {
            "option_select_event_name" -> {
                // Each emission updates the progress hud by status: shown with the loading text
                // while LOADING, dismissed on SUCCESS or ERROR. Other statuses do nothing.
                viewModel!!.loadShipmentEvents().observe(this, Observer {
                    when (it.status) {
                        STNetworkRequestStatus.SUCCESS -> {
                            hud.dismiss()
                            // A success with null data shows the problem toast and builds no list.
                            if (it.data != null) {
                                // Names are added in the same order as the entities, so a list
                                // position indexes straight back into it.data.
                                val eventsArray = ArrayList<String>()
                                for (event: STShipmentEventEntity in it.data!!) {
                                    eventsArray.add(event.name)
                                }

                                val arrayAdapter = ArrayAdapter<String>(
                                    applicationContext,
                                    R.layout.simple_list_item, android.R.id.text1,
                                    eventsArray
                                )
                                dataBinding!!.optionListView.adapter = arrayAdapter
                                // Inside this listener, `it` is still the resource from this
                                // emission, because the listener's own parameters are named. The
                                // row position therefore picks the matching event entity.
                                dataBinding!!.optionListView.setOnItemClickListener { _, _, position, _ ->
                                    val intent = Intent()
                                    intent.putExtra("option_dialog", viewModel!!.optionType)
                                    intent.putExtra("dialog_intent_result", it.data!![position])
                                    // 5130 marks an event-name result, while the location branch
                                    // uses 5129, so the caller can tell the two apart.
                                    setResult(5130, intent)
                                    // The result is set before leaving, so it is in place when the
                                    // screen closes through the back dispatcher.
                                    onBackPressedDispatcher.onBackPressed()
                                }
                            } else {
                                Toast.makeText(
                                    this,
                                    viewModel!!.problemText,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        STNetworkRequestStatus.LOADING -> {
                            hud.setLabel(viewModel!!.loadingText)
                            hud.show()
                        }
                        STNetworkRequestStatus.ERROR -> {
                            hud.dismiss()
                            Toast.makeText(
                                this,
                                viewModel!!.problemText + " - " + it.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        else -> {
                        }
                    }
                })
            }
            "select_location_name" -> {
                // The id is passed on as it is, even when the extra is missing and it is null.
                val shipmentId = intent.getStringExtra("extra_shipment_id")

                viewModel!!.loadShipment(shipmentId).observe(this, Observer { shipment ->
                    if (shipment != null) {
                        // The list holds nullable strings, so stop names are added without any
                        // check.
                        val locationArray = ArrayList<String?>()

                        for (location in shipment.stops) {
                            locationArray.add(location.name)
                        }

                        val arrayAdapter = ArrayAdapter<String?>(
                            applicationContext,
                            R.layout.simple_list_item, android.R.id.text1,
                            locationArray
                        )
                        dataBinding!!.optionListView.adapter = arrayAdapter
                        dataBinding!!.optionListView.setOnItemClickListener { _, _, position, _ ->
                            val intent = Intent()
                            intent.putExtra("option_dialog", viewModel!!.optionType)
                            // Stop names were added in stop order, so the row position selects the
                            // matching stop object.
                            intent.putExtra("dialog_intent_result", shipment.stops[position])
                            setResult(5129, intent)
                            onBackPressedDispatcher.onBackPressed()
                        }
                    } else {
                        // A null shipment shows the problem text with a fixed suffix instead of a
                        // list.
                        Toast.makeText(
                            this,
                            viewModel!!.problemText + " - 114",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
            }
        }
    }

    //region Button click actions

    fun onBackButtonClicked() {
        // Goes through the same dispatcher as the system back key, so both exits behave the same
        // way.
        onBackPressedDispatcher.onBackPressed()
    }

    //endregion

}
