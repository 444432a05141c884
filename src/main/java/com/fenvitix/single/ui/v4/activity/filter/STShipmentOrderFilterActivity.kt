/*
 * Shows a list of shipment sort and filter rows and sends the chosen setup back to the screen that
 * opened it. onCreate prepares the view model, binds it to the layout, sends list clicks to
 * onItemSelected and installs the adapter. It then observes two streams: liveData replaces the
 * adapter's rows, and singleLiveEvent carries the close and apply button events. Apply saves the
 * order and finishes with a result only when at least one filter exists. The adapter picks a row
 * layout from each item's runtime type, and segmented rows report ascending or descending choices
 * straight to the view model.
 */
package com.fenvitix.single.ui.v4.activity.filter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.fenvitix.single.data.model.shipment.order.STShipmentFilterItem
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderItem
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderSegmentedItem
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderTitleItem
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderType
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityOrderFilterBinding
import com.fenvitix.single.sensor.databinding.ShipmentOrderFilterListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentOrderSegmentedListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentOrderTitleListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentSortListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STShipmentOrderFilterActivity : STBaseActivity<STShipmentOrderFilterViewModel, ActivityOrderFilterBinding>() {

    companion object {
        private const val TAG = "STShipmentOrderFilterAc"
    }

    /**
     * Created in onCreate before observeData registers its observer, so that observer can
     * dereference it with !!.
     */
    private var adapter: ShipmentOrderFilterListAdapter? = null

    override fun getViewModel(): Class<STShipmentOrderFilterViewModel> = STShipmentOrderFilterViewModel::class.java


    override fun getLayoutRes() = R.layout.activity_order_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // prepare view and setup viewModel
        viewModel!!.setupData()
        dataBinding!!.viewModel = viewModel

        // The raw row position is passed on; it lines up with the adapter because setData keeps
        // the order of the list it receives.
        dataBinding!!.listView.setOnItemClickListener { _, _, position, _ -> viewModel!!.onItemSelected(position) }

        adapter = ShipmentOrderFilterListAdapter()
        dataBinding!!.listView.adapter = adapter

        // observe data
        observeViewModelEvent()
        // Both observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        observeData()

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeData() {
        // Null emissions are skipped; each non-null list replaces every row the adapter shows.
        viewModel!!.liveData.observe(this, Observer { items ->
            items?.let {
                adapter!!.setData(items)
            }
        })
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this, Observer { event ->
            if (event.data != null) {
                // A null payload or an event other than the two buttons falls through to the empty
                // else branch.
                val eventData = event.data as ST.ShipmentFilter?

                when (eventData) {
                    ST.ShipmentFilter.onCloseButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    ST.ShipmentFilter.onApplyButtonClicked -> {
                        // Apply goes ahead only when orderFilterInfo is set and its filter list
                        // has at least one entry; otherwise a translated alert is shown and the
                        // screen stays open.
                        if (viewModel!!.orderFilterInfo != null && !viewModel!!.orderFilterInfo!!.filterInfo.filters.isEmpty()) {
                            viewModel!!.onShipmentOrderSaved()
                            // The order is saved before manualSelected is read, so the flag
                            // reflects the saved state.
                            finishAndSetupResult(viewModel!!.manualSelected())
                        } else {
                            val title = viewModel!!.getTranslation("filter")
                            STUtils.showGenericOkayAlert(this, title, viewModel!!.getTranslation("no_filter_selected"))
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * The result is set before the back dispatch so the caller receives code 9115 with the boolean
     * extra "MANUAL" when this screen closes.
     */
    private fun finishAndSetupResult(manual: Boolean) {
        val intent = Intent()
        intent.putExtra("MANUAL", manual)
        setResult(9115, intent)
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Declared inner so rows can use the activity's layoutInflater, context and viewModel.
     */
    private inner class ShipmentOrderFilterListAdapter : BaseAdapter() {
        val data: MutableList<Any>

        init {
            this.data = ArrayList()
        }

        /**
         * The incoming items are copied into the adapter's own list, so the caller's list can
         * change without altering the rows until the next call.
         */
        fun setData(items: List<Any>) {
            data.clear()
            data.addAll(items)

            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Any {
            return data[position]
        }

        /**
         * The position doubles as the row id, so ids are not stable across setData calls.
         */
        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * A new view is inflated and bound on every call, because each of the four item types
         * needs its own layout. Order rows and filter rows get the same text colour and checkmark
         * tint.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = data[position]
            if (item is STShipmentOrderItem) {
                val binding = checkNotNull(DataBindingUtil.bind<ShipmentSortListItemBinding>(layoutInflater.inflate(R.layout.shipment_sort_list_item, parent, false)))
                binding.item = item
                binding.titleLabel.setTextColor(ContextCompat.getColor(this@STShipmentOrderFilterActivity, R.color.colorText))
                binding.checkIcon.background = STUtils.changeDrawableColor(applicationContext, R.drawable.ic_checkmark_white, R.color.colorText)
                return binding.root
            } else if (item is STShipmentFilterItem) {
                val binding = checkNotNull(DataBindingUtil.bind<ShipmentOrderFilterListItemBinding>(layoutInflater.inflate(R.layout.shipment_order_filter_list_item, parent, false)))
                binding.item = item
                binding.titleLabel.setTextColor(ContextCompat.getColor(this@STShipmentOrderFilterActivity, R.color.colorText))
                binding.checkIcon.background = STUtils.changeDrawableColor(applicationContext, R.drawable.ic_checkmark_white, R.color.colorText)
                return binding.root
            } else if (item is STShipmentOrderSegmentedItem) {
                val binding = checkNotNull(DataBindingUtil.bind<ShipmentOrderSegmentedListItemBinding>(layoutInflater.inflate(R.layout.shipment_order_segmented_list_item, parent, false)))
                binding.item = item

                // listen to changes
                binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                    if (checkedId == R.id.ascRadioButton) {
                        viewModel!!.onOrderTypeSelected(STShipmentOrderType.asc)
                    } else if (checkedId == R.id.dscRadioButton) {
                        viewModel!!.onOrderTypeSelected(STShipmentOrderType.dsc)
                    }
                }

                return binding.root
            } else if (item is STShipmentOrderTitleItem) {
                val binding = checkNotNull(DataBindingUtil.bind<ShipmentOrderTitleListItemBinding>(layoutInflater.inflate(R.layout.shipment_order_title_list_item, parent, false)))
                binding.item = item
                binding.titleLabel.setTextColor(ContextCompat.getColor(this@STShipmentOrderFilterActivity, R.color.colorText))
                return binding.root
            }

            // An item of any other type gets a blank plain View, so the list still has a row at
            // that position.
            return View(this@STShipmentOrderFilterActivity)
        }
    }
}
