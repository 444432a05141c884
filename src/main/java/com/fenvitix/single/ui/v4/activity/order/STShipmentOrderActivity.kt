/*
 * Shows the shipment sort criteria from STShipmentOrderViewModel, lets the user pick one criterion
 * plus an ascending or descending direction, and returns to the caller with a result whose MANUAL
 * extra tells whether manual sorting was chosen. The dispatcher flag from the launching intent
 * must reach the view model before setupData runs. The binding is attached only after that,
 * because its getters dereference the loaded order info. Row taps and radio changes go to the view
 * model, which republishes the list through liveData into the adapter. Cancel and Save clicks come
 * back as singleLiveEvent values.
 */
package com.fenvitix.single.ui.v4.activity.order

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderBy
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderItem
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderType
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ShipmentOrderLayoutBinding
import com.fenvitix.single.sensor.databinding.ShipmentOrderListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STShipmentOrderActivity : STBaseActivity<STShipmentOrderViewModel, ShipmentOrderLayoutBinding>() {

    companion object {
        private const val TAG = "STShipmentOrderActivity"
    }

    override fun getViewModel(): Class<STShipmentOrderViewModel> = STShipmentOrderViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.shipment_order_layout

    private var adapter: ShipmentOrderListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before setupData, which uses it to choose the stored order info and to drop the
        // manual and sequence criteria for dispatchers.
        viewModel!!.isDispatcher = intent.getBooleanExtra("dispatcher", false)

        viewModel!!.setupData()

        // Bound only after setupData, since the layout's checked and visibility getters read the
        // order info that setupData loads.
        dataBinding!!.viewModel = viewModel

        // Positions index the view model's list, which holds the same items in the same order as
        // the adapter's copy.
        dataBinding!!.listView.setOnItemClickListener { _, _, position, _ ->

            if (viewModel!!.data[position].orderBy == STShipmentOrderBy.manual) {
                // When this preference check is true, manual sorting is refused with a warning
                // alert and nothing is changed or saved.
                if (STUserPreference.needLoadMore("active")) {
                    STSupportSelfHelpHandler
                            .from(
                                    STSupportSelfHelpInfo(
                                            this,
                                            STIssueIdString.manualShipmentSortingUnavailable,
                                            STSupportAlertSeverity.warning,
                                            viewModel!!.getTranslation("manual_sort"),
                                            viewModel!!.getTranslation("manual_sort_unavail_msg"),
                                    )
                            )
                            .showAlert()
                } else {
                    // Manual is saved at once with ascending direction, so the screen closes
                    // without waiting for Save.
                    viewModel!!.onManualOrderBySelected()
                    dataBinding!!.sortTypeLayout.visibility = View.GONE
                    finishAndSetupResult(manual = true)
                }
            } else {
                // Other criteria only update the in-memory selection; they are persisted when Save
                // is pressed.
                dataBinding!!.sortTypeLayout.visibility = View.VISIBLE
                viewModel!!.onOrderSelected(position)
            }
        }

        adapter = ShipmentOrderListAdapter()
        dataBinding!!.listView.adapter = adapter

        observeViewModelEvent()
        observeData()
        setupRadioGroupListener()
    }

    private fun setupRadioGroupListener() {
        // Only the two known radio ids change the direction; any other checked id is ignored.
        dataBinding!!.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.ascRadioButton) {
                viewModel!!.onOrderTypeSelected(STShipmentOrderType.asc)
            } else if (checkedId == R.id.dscRadioButton) {
                viewModel!!.onOrderTypeSelected(STShipmentOrderType.dsc)
            }
        }
    }

    private fun observeData() {
        // Null values are skipped, so the adapter keeps its last list.
        viewModel!!.liveData.observe(this) { response ->
            if (response != null) {
                adapter!!.setData(response)
            }
        }
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) {
            if (it.data != null) {
                when (it.data) {
                    // Cancel leaves without setting a result or saving.
                    ST.ShipmentOrder.onCancelButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    // Persists before finishing so the caller sees the stored choice; the result
                    // reports manual as false.
                    ST.ShipmentOrder.onSaveButtonClicked -> {
                        viewModel!!.onShipmentOrderSaved()
                        finishAndSetupResult(manual = false)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Sets result code 9115 with the MANUAL extra, then closes through the back dispatcher, so
     * setResult has to run first for the caller to receive it.
     */
    private fun finishAndSetupResult(manual: Boolean) {
        val intent = Intent()
        intent.putExtra("MANUAL", manual)
        setResult(9115, intent)
        onBackPressedDispatcher.onBackPressed()
    }

    private inner class ShipmentOrderListAdapter : BaseAdapter() {
        /**
         * A private copy filled by setData; later changes to the view model's list show only after
         * the next setData.
         */
        val data = arrayListOf<STShipmentOrderItem>()

        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<STShipmentOrderItem>) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Any {
            return data[position]
        }

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Inflates and binds a new row on every call without reusing convertView, and tints the
         * check icon with the entry text colour.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = data[position]

            // checkNotNull throws IllegalStateException if the inflated view has no binding.
            val binding = checkNotNull(
                    DataBindingUtil.bind<ShipmentOrderListItemBinding>(
                            layoutInflater.inflate(R.layout.shipment_order_list_item, parent, false)
                    )
            )

            binding.item = item

            binding.checkIcon.background = STUtils.changeDrawableColor(
                    this@STShipmentOrderActivity.applicationContext,
                    R.drawable.ic_checkmark_white,
                    R.color.entryTextColor
            )

            return binding.root
        }
    }
}
