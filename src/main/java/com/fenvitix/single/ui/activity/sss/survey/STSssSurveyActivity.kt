/*
 * Lists the survey questions for one shipment and writes each answer back to the view model by
 * list position. onCreate binds the view model and attaches the list adapter. When the shipment
 * load emits and shipment info exists, the survey info is read from the intent and stored on the
 * view model. The binding is then refreshed, the event and list observers are started, and the
 * view model is asked to build the list. If no shipment info is present, a stale data alert is
 * shown instead.
 */
package com.fenvitix.single.ui.activity.sss.survey

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivitySurveyBinding
import com.fenvitix.single.ui.adapter.sss.STSssSurveyListAdapter
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.ui.callback.STSssSurveyCallback
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils

/**
 * This page shows the SSS survey questions in a list.
 * Answers to Yes/No and phone questions are passed on to the view model.
 */
class STSssSurveyActivity : STBaseSssActivity<STSssSurveyViewModel, SssActivitySurveyBinding>() {

    companion object {
        private const val TAG = "STSssSurveyActivity"
    }

    /**
     * Yes/No and phone answers take the same path, so the view model gets only the row position
     * and answer text, not the question type.
     */
    private val adapterCallback = object : STSssSurveyCallback {
        override fun onYesNoSurveyAnswered(position: Int, answer: String) {
            viewModel.setSurveyAnswer(position, answer)
        }

        override fun onPhoneSurveyAnswered(position: Int, answer: String) {
            viewModel.setSurveyAnswer(position, answer)
        }
    }

    private var adapter: STSssSurveyListAdapter? = null

    override fun getViewModel(): Class<STSssSurveyViewModel> {
        return STSssSurveyViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.sss_activity_survey
    }

    override fun observeShipmentLoading() {
        viewModel.loadShipment(shipmentId).observe(this) {
            if(null != viewModel.shipmentInfo) {
                // The typed extra lookup is used from this release on; older releases read an
                // untyped Parcelable, and the safe cast yields null if the extra is missing or has
                // another type.
                val sssInfo =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra(
                    "extra_st_sss_info", STSssInfo::class.java
                ) else intent.getParcelableExtra<Parcelable>(
                    "extra_st_sss_info"
                ) as? STSssInfo
                Log.d(TAG, "observeShipmentLoading: IKT-sssInfo: $sssInfo")
                viewModel.sssInfo = sssInfo
                dataBinding.invalidateAll()
                // Observers are registered before setupListData, so the list it builds reaches the
                // adapter.
                observeViewModelEvent()
                viewModel.setupListData()
            } else {
                STShipmentUtils.showStaleDataAlert(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        dataBinding.viewModel = viewModel
        adapter = STSssSurveyListAdapter(this, layoutInflater, adapterCallback)
        dataBinding.listView.adapter = adapter

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this) { event ->
            STSss.handleViewModelEvent(event, viewModel.shipmentInfo, viewModel.sssInfo, this, viewModel.operationHandler, true)
        }

        // Null list emissions are ignored, so the adapter keeps its current rows.
        viewModel.listLiveData.observe(this) {
            it?.let { list ->
                adapter!!.setData(list)
            }
        }
    }
}
