/*
 * Shows a shipment's line items in a list, lets the user open a dimension editor for one item, and
 * hands the edited list back to the caller. onCreate copies the intent extras into the view model,
 * attaches the adapter, then starts observing. The view model's liveData pushes the list into the
 * adapter, and liveEvent carries close, help and save clicks back here. Tapping a row launches the
 * dimension screen through the result launcher. A result with code 7114 goes to the view model,
 * which replaces the matching item and publishes the list again. Save returns the view model's
 * list with result code 7117.
 */
package com.fenvitix.single.ui.v4.activity.step.items

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.BaseAdapter
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionWrapper
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentItemsBinding
import com.fenvitix.single.sensor.databinding.ShipmentItemsItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils

/**
 * The view model owns the item list. The adapter only holds a copy of it for drawing rows.
 */
class STShipmentItemsActivity : STBaseActivity<STShipmentItemsViewModel, ActivityShipmentItemsBinding>() {

    private var adapter: DimensionListAdapter? = null

    override fun getViewModel(): Class<STShipmentItemsViewModel> {
        return STShipmentItemsViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_shipment_items
    }

    /**
     * setupIntentExtra must run before setupData, because setupData publishes whatever
     * viewModel.data holds at that moment. The observers are registered after that, but LiveData
     * hands its latest value to a new observer once it is active, so the adapter still gets the
     * first list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.colorPrimary)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        setupIntentExtra()
        dataBinding.viewModel = viewModel
        adapter = DimensionListAdapter()
        dataBinding.listView.adapter = adapter
        dataBinding.listView.onItemClickListener = OnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
            val item = adapter!!.data[i]
            val dimension = STShipmentDimensionWrapper(item, false, true)
            STSegue.shipmentDimensionSegue(this, activityResultLauncher, dimension)
        }
        viewModel!!.setupData()
        observeData()
        observeLiveEvent()
        STUtils.recordScreenView(this, TAG)
    }

    /**
     * A missing items extra falls back to an empty list, so viewModel.data is never null. The
     * three string extras may be null.
     */
    private fun setupIntentExtra() {
        // API 34 and above use the typed overload. Older versions use the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            viewModel!!.data = intent.getParcelableArrayListExtra("extra_shipment_items",
                STShipmentLineItem::class.java) ?: mutableListOf()
        } else {
            viewModel!!.data = intent.getParcelableArrayListExtra<STShipmentLineItem>("extra_shipment_items") ?: mutableListOf()
        }
        viewModel!!.shipmentNbr =  intent.getStringExtra("shipmentNumber")
        viewModel!!.vol = intent.getStringExtra("extra_shipment_vol")
        viewModel!!.volUom = intent.getStringExtra("extra_shipment_vol_uom")
        // Rebinds so properties read from the layout, such as subtitleText built from shipmentNbr,
        // pick up the values just set.
        dataBinding.invalidateAll()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("shipmentId", intent.getStringExtra("extra_shipment_id"))
    }

    /**
     * Only a result that has data and code 7114 is acted on. Any other result leaves the list
     * unchanged.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        val intent = result.data
        if (intent != null && result.resultCode == 7114) {
            val dimensionWrapper: STShipmentDimensionWrapper? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra("extra_shipment_dimension_wrapper", STShipmentDimensionWrapper::class.java)
            } else {
                // On older APIs the extra is read as a plain Parcelable. The as? cast gives null
                // if it holds another type.
                intent.getParcelableExtra<Parcelable>("extra_shipment_dimension_wrapper") as? STShipmentDimensionWrapper
            }
            viewModel!!.onDimensionUpdated(dimensionWrapper!!)
        }
    }

    /**
     * The showcase targets are the first list row and the save button, in that order. They are
     * paired with the hints that setupData loaded.
     */
    private fun onHelpNeeded() {
        val viewList = mutableListOf<View>()
        viewList.add(STUtils.getViewByPosition(0, dataBinding.listView))
        viewList.add(dataBinding.saveButton)
        STHintsProvider.provideShowcaseSequenceWith(viewList, viewModel!!.hints, this).start()
    }

    private fun observeData() {
        viewModel!!.liveData.observe(
            this
        ) { data: List<STShipmentLineItem> ->
            adapter!!.setData(data)
        }
    }

    private fun observeLiveEvent() {
        viewModel!!.liveEvent.observe(
            this
        ) { stringResource: STResource<ST.ShipmentItems> ->
            stringResource.data?.let { shipmentItems ->
                when (shipmentItems) {
                    ST.ShipmentItems.onCLoseButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ST.ShipmentItems.onHelpButtonClicked -> {
                        onHelpNeeded()
                    }
                    ST.ShipmentItems.onSaveButtonClicked -> {
                        onSaveButtonClicked()
                    }
                }
            }
        }
    }

    /**
     * data holds an ArrayList whether it came from the intent extra or from mutableListOf. It
     * already includes any items swapped in by onDimensionUpdated.
     */
    private fun onSaveButtonClicked() {
        val intent = Intent()
        intent.putParcelableArrayListExtra("extra_shipment_items", viewModel!!.data as ArrayList<out Parcelable?>)
        setResult(7117, intent)
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * setData clears its own list and copies the given one before notifying. Later edits to the
     * view model's list appear only after the next publish.
     */
    private inner class DimensionListAdapter : BaseAdapter() {
        val data = mutableListOf<STShipmentLineItem>()
        fun setData(data: List<STShipmentLineItem>?) {
            this.data.clear()
            this.data.addAll(data!!)
            this.notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(i: Int): Any {
            return data[i]
        }

        /**
         * The row id is simply the position.
         */
        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Every call inflates and binds a fresh row for the item at position i.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            val item = data[i]
            val binding: ShipmentItemsItemBinding = checkNotNull(
                DataBindingUtil.bind<ShipmentItemsItemBinding>(
                    layoutInflater.inflate(
                        R.layout.shipment_items_item,
                        viewGroup,
                        false
                    )
                )
            )
            binding.item = item
            binding.iconLabel.setImageDrawable(
                STUtils.changeDrawableColor(
                    this@STShipmentItemsActivity,
                    R.drawable.ic_edit_white,
                    R.color.entryTextColor
                )
            )
            // All three labels take the primary entry colour only when item.u is exactly true.
            // False or null gives the secondary colour.
            if (item.u == true) {
                binding.qtyLabel.setTextColor(
                    ContextCompat.getColor(
                        this@STShipmentItemsActivity,
                        R.color.entryTextColor
                    )
                )
                binding.dimenLabel.setTextColor(
                    ContextCompat.getColor(
                        this@STShipmentItemsActivity,
                        R.color.entryTextColor
                    )
                )
                binding.volumeLabel.setTextColor(
                    ContextCompat.getColor(
                        this@STShipmentItemsActivity,
                        R.color.entryTextColor
                    )
                )
            } else {
                binding.qtyLabel.setTextColor(
                    ContextCompat.getColor(
                        this@STShipmentItemsActivity,
                        R.color.entrySecondaryTextColor
                    )
                )
                binding.dimenLabel.setTextColor(
                    ContextCompat.getColor(
                        this@STShipmentItemsActivity,
                        R.color.entrySecondaryTextColor
                    )
                )
                binding.volumeLabel.setTextColor(
                    ContextCompat.getColor(
                        this@STShipmentItemsActivity,
                        R.color.entrySecondaryTextColor
                    )
                )
            }
            return binding.root
        }
    }

    companion object {
        private const val TAG = "STShipmentItemsActivity"
    }
}
