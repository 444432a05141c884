/*
 * Runs the booking screen, which shows a horizontal strip of dates above a list of time slots,
 * both filled from LiveData that the view model sets up. Back and location clicks come from the
 * view model as one-shot events, and observeViewModelEvent routes them. The location screen is
 * opened for a result, and the location name it returns fills the subtitle. Tapping a date sets
 * that entry's isSelected flag. refreshUiView then clears the flag on every other entry in
 * viewModel.dateInfoList and redraws the strip. This works because the date adapter's own list
 * holds the same objects as the view model's list.
 */
package com.fenvitix.single.ui.activity.booking.appointment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.booking.STBookingDateInfo
import com.fenvitix.single.data.model.booking.STBookingInfo
import com.fenvitix.single.data.model.booking.STBookingLocationInfo
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentBookingBinding
import com.fenvitix.single.sensor.databinding.ShipmentBookingTimeListItemBinding
import com.fenvitix.single.ui.activity.booking.location.STBookingLocationActivity
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STBookingAppointmentActivity: STBaseActivity<STBookingAppointmentViewModel, ActivityShipmentBookingBinding>() {

    /**
     * Both adapters are created in onCreate before any observer is attached, so the non-null
     * assertions in the observers depend on that order.
     */
    private var dateAdapter: STDateRecyclerViewAdapter? = null
    private var slotAdapter: STSlotListAdapter? = null

    companion object {
        private const val TAG = "STBookingAppointmentActivity"
    }

    override fun getViewModel(): Class<STBookingAppointmentViewModel> = STBookingAppointmentViewModel::class.java

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.activity_shipment_booking

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this@STBookingAppointmentActivity)

        // Gives the layout's data binding access to the view model.
        dataBinding!!.viewModel = viewModel

        dateAdapter = STDateRecyclerViewAdapter()
        slotAdapter = STSlotListAdapter()

        // Lays the date strip out left to right, without reversing it.
        val recyclerViewLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dataBinding!!.dateRecyclerView.layoutManager = recyclerViewLayoutManager
        dataBinding!!.dateRecyclerView.adapter = dateAdapter

        dataBinding!!.listView.adapter = slotAdapter

        // The view model already set both LiveData values in its init, so the observers added here
        // receive the starting lists once the activity is started.
        observeViewModelEvent()

        observeLiveData()

        // Track screen view
        STUtils.recordScreenView(this@STBookingAppointmentActivity, this.javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        // Each event arrives wrapped in a resource object, and only one with non-null data is
        // acted on.
        viewModel!!.singleLiveEvent.observe(this@STBookingAppointmentActivity) {
            if (it.data != null) {
                val event =  it.data
                when (event) {
                    ST.BookingAppointmentEvent.onBackButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ST.BookingAppointmentEvent.onLocationLayoutClicked -> {
                        onLocationLayoutClicked()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun observeLiveData() {

        // Every date-list emission refills the strip and runs refreshUiView with the first entry,
        // which leaves only that entry selected. The view model always creates 30 entries, so
        // index 0 exists.
        viewModel!!.loadDateListData().observe(this@STBookingAppointmentActivity) {
            if (it != null) {
                dateAdapter!!.setData(it)
                refreshUiView(viewModel!!.dateInfoList[0])
            }
        }

        // Refills the slot list whenever the slot LiveData emits a non-null list.
        viewModel!!.loadBookingListData().observe(this@STBookingAppointmentActivity) {
            if (it != null) {
                slotAdapter!!.setData(it)
            }
        }
    }

    /**
     * Callers must set isSelected on the chosen entry first, because this method only clears the
     * others. For example, tapping the third date sets entry 2 to true, this loop sets every other
     * entry to false, and the redraw shows only entry 2 with the selected background.
     */
    private fun refreshUiView(bookingDateInfo: STBookingDateInfo) {
        dataBinding!!.monthLabel.text = bookingDateInfo.month
        Toast.makeText(this@STBookingAppointmentActivity, "You clicked ${bookingDateInfo.date}", Toast.LENGTH_SHORT).show()
        for (info in viewModel!!.dateInfoList) {
            if (bookingDateInfo != info) {
                info.isSelected = false
            }
        }
        // A full redraw is needed because the selection change can touch any item's background,
        // not just the tapped one.
        dateAdapter!!.notifyDataSetChanged()
    }

    /**
     * The launcher comes from the base activity, and the result comes back through
     * handleActivityResult below.
     */
    private fun onLocationLayoutClicked() {
        val intent = Intent(this@STBookingAppointmentActivity, STBookingLocationActivity::class.java)
        activityResultLauncher.launch(intent)
        overridePendingTransitionCompatModalOpen(this@STBookingAppointmentActivity)
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)

        val intent = result.data
        // The result is read only when it carries data and its result code is 5128. Anything else
        // leaves the subtitle unchanged.
        if (intent != null && result.resultCode == 5128) {

            // On UPSIDE_DOWN_CAKE and later the typed extra lookup is used. Older versions read
            // the untyped extra and cast it safely, which yields null if the type differs.
            val bookingLocationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra("extra_booking_location", STBookingLocationInfo::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("extra_booking_location") as? STBookingLocationInfo
            }

            if (bookingLocationInfo != null) {
                dataBinding!!.subtitleLabel.text = bookingLocationInfo.name
            }

        }
    }

    /**
     * Adapter for the horizontal date strip. It keeps its own list, refilled by setData, and
     * paints each item by its isSelected flag.
     */
    inner class STDateRecyclerViewAdapter : RecyclerView.Adapter<STDateRecyclerViewAdapter.STRecyclerViewHolder>() {
        private val mInflater: LayoutInflater = LayoutInflater.from(this@STBookingAppointmentActivity)
        private val dateInfoList = mutableListOf<STBookingDateInfo>()

        /**
         * Replaces the whole contents, so calling it twice does not duplicate entries. A null
         * argument throws because of the non-null assertion.
         */
        fun setData(dateInfoList: List<STBookingDateInfo>?) {
            this.dateInfoList.clear()
            this.dateInfoList.addAll(dateInfoList!!)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): STRecyclerViewHolder {
            val view: View = this.mInflater.inflate(R.layout.shipment_booking_date_list_item, viewGroup, false)
            return STRecyclerViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: STRecyclerViewHolder, position: Int) {
            val bookingDateInfo = this.dateInfoList[position]
            viewHolder.dateLabel.text = bookingDateInfo.date
            viewHolder.dayLabel.text = bookingDateInfo.day
            // The text colour is reset on every bind because views are recycled between positions.
            viewHolder.dateLabel.setTextColor(ContextCompat.getColor(this@STBookingAppointmentActivity, R.color.colorText))
            if (bookingDateInfo.isSelected) {
                viewHolder.dateLabel.setBackgroundResource(R.drawable.booking_date_bg_selected)
            } else {
                viewHolder.dateLabel.setBackgroundResource(R.drawable.booking_date_bg_normal)
            }
        }

        override fun getItemCount(): Int = this.dateInfoList.size

        fun getItem(position: Int): STBookingDateInfo = this.dateInfoList[position]

        /**
         * Each holder listens for clicks on its whole item view.
         */
        inner class STRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            var dayLabel: TextView
            var dateLabel: TextView

            init {
                this.dayLabel = itemView.findViewById(R.id.dayLabel)!!
                this.dateLabel = itemView.findViewById(R.id.dateLabel)!!
                itemView.setOnClickListener(this)
            }

            override fun onClick(view: View) {
                val position = this.adapterPosition
                // The position can be NO_POSITION while the adapter is mid-update. That tap is
                // then ignored rather than indexing the list with it.
                if (position == RecyclerView.NO_POSITION) return
                val bookingDateInfo = this@STDateRecyclerViewAdapter.dateInfoList[position]
                // Marks the tapped entry first, then refreshUiView clears all the others and
                // redraws.
                bookingDateInfo.isSelected = true
                this@STBookingAppointmentActivity.refreshUiView(bookingDateInfo)
            }
        }
    }

    /**
     * ListView adapter for the time slots. It caches each row's data binding in the view tag so
     * recycled rows skip inflating and binding again.
     */
    private inner class STSlotListAdapter : BaseAdapter() {

        private val bookingInfoList = mutableListOf<STBookingInfo>()

        fun setData(bookingInfoList: List<STBookingInfo>?) {
            this.bookingInfoList.clear()
            this.bookingInfoList.addAll(bookingInfoList!!)
            notifyDataSetChanged()
        }

        /**
         * Count, item and id all follow the current order of bookingInfoList, and the id is simply
         * the position.
         */
        override fun getCount(): Int = this.bookingInfoList.size

        override fun getItem(position: Int): Any = this.bookingInfoList[position]

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("ResourceAsColor")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            val item = this.bookingInfoList[position]

            val binding: ShipmentBookingTimeListItemBinding?

            val view: View

            // A fresh row is inflated and bound once, and the binding is stored in its tag. A
            // recycled row gets its binding back from that tag.
            if (convertView == null) {
                view = layoutInflater.inflate(R.layout.shipment_booking_time_list_item, parent, false)
                binding = DataBindingUtil.bind(view)
                view.tag = binding
            } else {
                view = convertView
                binding = view.tag as ShipmentBookingTimeListItemBinding
            }

            // Throws IllegalStateException if binding the inflated view produced no binding.
            checkNotNull(binding)

            binding.item = item

            // Unavailable slots get gray text, and available ones get the normal text colour.
            if (item.available) {
                binding.dayLabel.setTextColor(ContextCompat.getColor(this@STBookingAppointmentActivity, R.color.colorText))
            } else {
                binding.dayLabel.setTextColor(ContextCompat.getColor(this@STBookingAppointmentActivity, R.color.gray_dark))
            }

            binding.availableButton.setBackgroundResource(
                if (item.available) R.drawable.ripple_effect_driver_button
                else R.drawable.button_accept_disabled)
            // The listener is replaced on each call, so a recycled row reports the slot it
            // currently shows.
            binding.availableButton.setOnClickListener {
                Toast.makeText(this@STBookingAppointmentActivity, "Slot ${item.slot} is selected!", Toast.LENGTH_SHORT).show()
            }

            return binding.root
        }
    }

}
