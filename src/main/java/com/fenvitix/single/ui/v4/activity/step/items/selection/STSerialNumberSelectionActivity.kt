package com.fenvitix.single.ui.v4.activity.step.items.selection

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STSerialNumberSelectionActivity : STBaseComposeActivity<STSerialNumberSelectionViewModel>() {

    companion object {
        private const val TAG = "STCustomPopupActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModel as STSerialNumberSelectionViewModel).snSelection = intent.getStringArrayListExtra("EXTRA_SERIAL_NBR_SELECTION")
        (viewModel as STSerialNumberSelectionViewModel).snItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("EXTRA_STEP_LINE_ITEM_SN_ENTRY", STStepSerialNumberItem::class.java)
        } else {
            intent.getParcelableExtra("EXTRA_STEP_LINE_ITEM_SN_ENTRY") as? STStepSerialNumberItem
        }
        (viewModel as STSerialNumberSelectionViewModel).initiateFilteredData()
        setContent {
            MdcTheme {
                SnSelectionContent(viewModel!! as STSerialNumberSelectionViewModel)
            }
        }
        observeViewModelEvent()
        STUtils.recordScreenView(this, this::class.java.simpleName)
    }

    private fun observeViewModelEvent() {
        (viewModel as STSerialNumberSelectionViewModel).singleLiveEvent.observe(this) { event ->
            when (event.data) {
                ST.LineItemSnSelectionEvent.onCloseButtonClicked -> {
                    // No result is set on this path, so the caller receives no serial number.
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.LineItemSnSelectionEvent.onSerialNumberSelected -> {
                    closeAndProvideResult()
                }
                else -> {}
            }
        }
    }

    private fun closeAndProvideResult() {
        val intent = Intent()
        // The item goes back under the key it arrived with and result code 4115, set before back
        // navigation so it travels with the close.
        intent.putExtra("EXTRA_STEP_LINE_ITEM_SN_ENTRY", viewModel!!.snItem)
        (this).setResult(4115, intent)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun getViewModel(): Class<STSerialNumberSelectionViewModel> {
        return STSerialNumberSelectionViewModel::class.java
    }
}
