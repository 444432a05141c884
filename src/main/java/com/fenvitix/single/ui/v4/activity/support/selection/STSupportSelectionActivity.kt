/*
 * Shows a list of either support types or support areas, picked by the "extraBasicSelectionType"
 * intent extra, and returns the tapped entry to the caller as an activity result. onCreate sets
 * the view model's selectionType before it binds the view model and builds the list, because the
 * title and the result code both depend on it. The view model supplies the display names and posts
 * a close event, which the activity observes in order to go back.
 */
package com.fenvitix.single.ui.v4.activity.support.selection

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ArrayAdapter
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.support.STSupportBasicInfoSelectionType
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivitySupportSelectionBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STSupportSelectionActivity :
    STBaseActivity<STSupportSelectionViewModel, ActivitySupportSelectionBinding>() {
    companion object {
        private const val TAG = "STSupportSelectionActiv"
    }

    override fun getLayoutRes(): Int = R.layout.activity_support_selection
    override fun getViewModel(): Class<STSupportSelectionViewModel> =
        STSupportSelectionViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = STMainApplication.getInstance()
        application.addActivity(this)

        val typeString = intent.getStringExtra("extraBasicSelectionType")
        // The extra must hold the exact name of an STSupportBasicInfoSelectionType constant. A
        // missing extra or a string that matches no constant makes onCreate throw.
        viewModel!!.selectionType = STSupportBasicInfoSelectionType.valueOf(typeString!!)

        // This runs after selectionType is assigned, so the bound getTitleText reads the type from
        // the intent rather than the default area.
        dataBinding!!.viewModel = viewModel
        setupOptionListView()
        observeViewModelEvent()

        // Track screen view
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) { accountOptionEvent: ST.SupportSelectionEvent ->
            if (accountOptionEvent == ST.SupportSelectionEvent.onCloseButtonClicked) {
                onCloseButtonClicked()
            }
        }
    }

    private fun setupOptionListView() {
        val type = intent.getStringExtra("extraBasicSelectionType")
        Log.d(TAG, "setupOptionListView: type $type")
        val dataList: List<String>
        dataList =
            if (STSupportBasicInfoSelectionType.valueOf(type!!) == STSupportBasicInfoSelectionType.type) {
                viewModel!!.setupDataForType()
            } else {
                viewModel!!.setupDataForArea()
            }

        val adapter = ArrayAdapter(
            applicationContext,
            R.layout.simple_list_item, android.R.id.text1, dataList
        )

        dataBinding!!.optionListView.adapter = adapter
        // The tapped display name is returned under "extraBasicSelectionResult", and the activity
        // then goes back with that result set.
        dataBinding!!.optionListView.setOnItemClickListener { _, _, position, _ ->
            // Result code tells the caller which selection (area or type) was made
            val fragmentCode = if (viewModel!!.selectionType == STSupportBasicInfoSelectionType.area) {
                2035
            } else {
                2036
            }
            val intent = Intent()
            intent.putExtra("extraBasicSelectionResult", dataList[position])
            setResult(fragmentCode, intent)
            onBackPressedDispatcher.onBackPressed()
        }
    }

    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }
}
