/*
 * Shows a list of booking locations, lets the user pick one, and returns it to the caller. The
 * view model owns the list and the selection. The activity observes the view model's LiveData and
 * copies each emitted list into the inner adapter. Row taps go back to the view model, which flips
 * the flags and emits the list again. Button presses arrive as one-shot events; a select event
 * either returns the chosen item as an extra and closes the screen, or shows a toast if nothing is
 * chosen.
 */
package com.fenvitix.single.ui.activity.booking.location

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.booking.STBookingLocationInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentBookingLocationBinding
import com.fenvitix.single.sensor.databinding.SssSelectionItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STBookingLocationActivity: STBaseActivity<STBookingLocationViewModel, ActivityShipmentBookingLocationBinding>() {
    /**
     * Assigned in onCreate before initView runs; it is nullable only because it is set after
     * construction.
     */
    private var adapter: STLocationListAdapter? = null


    override fun getLayoutRes(): Int {
        return R.layout.activity_shipment_booking_location
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)

        // Gives the layout's binding expressions access to the view model.
        dataBinding!!.viewModel = viewModel

        // Must exist before initView attaches it and before the list observer calls setData on it.
        adapter = STLocationListAdapter()

        initView()

        setupListData()

        observeViewModelEvent()
    }

    private fun initView() {
        dataBinding!!.listView.adapter = adapter
        // The adapter holds a copy of the view model's list in the same order, so the row position
        // can index the view model's own list directly.
        dataBinding!!.listView.setOnItemClickListener { _, _, pos: Int, _ ->
            viewModel!!.onLocationItemClicked(pos)
        }
    }

    private fun setupListData() {
        val locationListData = this.viewModel!!.loadLocationsData()
        locationListData.observe(this, Observer {
            // Null values are skipped; otherwise the adapter's contents are replaced by the whole
            // emitted list.
            if (it != null) {
                adapter!!.setData(it)
            }
        })
    }

    private fun observeViewModelEvent() {
        // Each event carries the action in its data field; an event with null data is ignored.
        viewModel!!.singleLiveEvent.observe(this, Observer { event ->
            if (event.data != null) {
                when (event.data) {
                    ST.BookingLocEvent.onBackButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    ST.BookingLocEvent.onSelectButtonClicked -> {
                        onSelectButtonClicked()
                    }
                }
            }
        })
    }

    private fun onSelectButtonClicked() {
        // If nothing is chosen, the screen stays open and only a toast is shown.
        if (viewModel!!.selectedLocationInfo != null) {
            val intent = Intent()
            intent.putExtra("extra_booking_location", viewModel!!.selectedLocationInfo)
            // The result is set before the back dispatch so that it is already recorded when the
            // activity finishes.
            setResult(5128, intent)
            onBackPressedDispatcher.onBackPressed()
        } else {
            Toast.makeText(this, "Please select location to continue!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getViewModel(): Class<STBookingLocationViewModel> {
        return STBookingLocationViewModel::class.java
    }

    /**
     * Declared inner so that it can use the activity's layoutInflater and context.
     */
    inner class STLocationListAdapter: BaseAdapter() {
        /**
         * Holds the same item objects as the view model's list, copied by reference. setData
         * replaces the whole list, so every emission redraws every row.
         */
        private val locations = mutableListOf<STBookingLocationInfo>()

        fun setData(data: List<STBookingLocationInfo>) {
            locations.clear()
            locations.addAll(data)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return locations.size
        }

        override fun getItem(pos: Int): Any {
            return locations[pos]
        }

        override fun getItemId(pos: Int): Long {
            return pos.toLong()
        }

        @SuppressLint("ViewHolder", "InflateParams")
        override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {
            val location = locations[pos]
            // A recycled row keeps its binding in the view tag, so only a new row is inflated and
            // bound.
            val itemBinding: SssSelectionItemBinding? = if (convertView == null) {
                val itemView = layoutInflater.inflate(R.layout.sss_selection_item, parent, false)
                DataBindingUtil.bind<SssSelectionItemBinding>(itemView).also {
                    itemView.tag = it
                }
            } else {
                convertView.tag as SssSelectionItemBinding
            }
            // DataBindingUtil.bind can return null; this check fails here instead of at the first
            // field access.
            checkNotNull(itemBinding)

            itemBinding.titleLabel.text = location.name
            itemBinding.titleLabel.setTextColor(ContextCompat.getColor(this@STBookingLocationActivity, R.color.black))

            // The icon is set in both branches because a recycled row may still show the previous
            // item's checked state.
            if (location.isSelected) {
                itemBinding.checkIcon.background = STUtils.changeDrawableColor(this@STBookingLocationActivity,
                    R.drawable.ic_sss_checked, R.color.black)
            } else {
                itemBinding.checkIcon.background = STUtils.changeDrawableColor(this@STBookingLocationActivity,
                    R.drawable.ic_sss_unchecked, R.color.black)
            }

            return itemBinding.root
        }
    }
}
