package com.fenvitix.single.ui.v4.activity.step.items.split

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STLineItemSplitActivity : STBaseComposeActivity<STLineItemSplitViewModel>() {
    companion object{
        const val TAG = "STLineItemSplitActivity"
    }
    override fun getViewModel(): Class<STLineItemSplitViewModel> {
        return STLineItemSplitViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(com.fenvitix.single.sensor.R.color.colorPrimary)

        super.onCreate(savedInstanceState)

        val intent = intent
        // The class-typed getParcelableExtra is used from API 34; older versions cast instead.
        // Either way a missing or mismatched extra gives null.
        val lineItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("EXTRA_STEP_LINE_ITEM", STShipmentLineItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("EXTRA_STEP_LINE_ITEM") as? STShipmentLineItem
        }

        // With no line item, the screen still opens and the view model keeps its own state.
        if (lineItem != null) {
            Log.d(TAG, "onCreate: line item: ${lineItem.skuNbr}")
            viewModel.setLineItem(lineItem)
        }

        setContent {
            MdcTheme {
                STLineItemSplitScreen(viewModel)
            }
        }

        observeViewModelEvent()


        STUtils.recordScreenView(this,this::class.java.simpleName)

    }

    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this@STLineItemSplitActivity) { resource ->
            when(resource.data) {
                ST.LineItemSplitEvent.onCloseButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.LineItemSplitEvent.onSplitSaved -> {
                  closeAndProvideResult()
                }
                else -> {}
            }
        }
    }

    private fun closeAndProvideResult() {
        // This runs before lineItem is read, so the returned item reflects whatever onSaved
        // changes.
        viewModel.onSaved()
        val data = Intent().apply {
            // The result reuses the input extra key, so the caller reads the edited item under the
            // same name.
            putExtra("EXTRA_STEP_LINE_ITEM", viewModel.lineItem)
        }
        // The result must be set before the back press finishes the activity. The close button
        // path sets none.
        setResult(41147, data)
        onBackPressedDispatcher.onBackPressed()
    }

}
