/*
 * Shows a mixed list of shipments, scanned codes and plain strings in one RecyclerView.
 * getItemViewType picks a layout resource id from each item's runtime type, and for shipments also
 * from the scannerView flag. onCreateViewHolder uses that same id to choose one of four holder
 * classes, and onBindViewHolder matches the item type with the holder type before binding. The
 * adapter keeps its own copy of the list and the latest location, and pushes that location into
 * shipment holders at every bind. Shipment holders pass row taps, date/time taps, slide
 * completions and "view more" taps to the shared callback.
 */
package com.fenvitix.single.ui.adapter.shipment.receiver

import android.location.Location
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.v4.receiver.STScannedCode
import com.fenvitix.single.data.model.v4.receiver.STScannedCodeStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ReceiverMultiScanCodeItemBinding
import com.fenvitix.single.sensor.databinding.ReceiverMultiScanItemBinding
import com.fenvitix.single.sensor.databinding.ReceiverMultiScanShipmentListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentListItemNormalBinding
import com.fenvitix.single.ui.callback.STReceiverCompletedItemCallback
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel
import java.util.Locale

class STReceiverMultiScannerRecyclerAdapter(
    /**
     * Flag that indicates if this is the receiver scanner view. If so, shipments are displayed with
     * [R.layout.receiver_multi_scan_shipment_list_item] rather than
     * [R.layout.shipment_list_item_normal].
     */
    private val scannerView: Boolean,
    var currentLocation: Location?,
    var callback: STReceiverCompletedItemCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items of any type are accepted. The runtime type decides the row: STShipmentEntity,
     * STScannedCode, String, or anything else, which gets the string layout but is not bound by
     * onBindViewHolder.
     */
    private val data = mutableListOf<Any>()

    companion object {
        private const val TAG = "STReceiverMultiScanne"
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not shown until setData is called again. notifyDataSetChanged then rebinds every row without
     * diffing.
     */
    fun setData(data: List<Any>) {
        Log.d(TAG, "setData: IKT-got data set with size: ${data.size}")
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Rebinds all rows. Each shipment holder is given the current location when it is bound.
     */
    fun updateCurrentLocation(currentLocation: Location) {
        this.currentLocation = currentLocation
        notifyDataSetChanged()
    }

    /**
     * Layout resource ids double as view type ids, and onCreateViewHolder compares against the
     * same ids. For example, a shipment yields receiver_multi_scan_shipment_list_item when
     * scannerView is true and shipment_list_item_normal when it is false.
     */
    override fun getItemViewType(position: Int): Int {
        return when(data[position]) {
            is STShipmentEntity -> {
                if(scannerView)
                    R.layout.receiver_multi_scan_shipment_list_item
                else
                    R.layout.shipment_list_item_normal
            }
            // A scanned code
            is STScannedCode -> {
                R.layout.receiver_multi_scan_code_item
            }
            // A default string
            else -> R.layout.receiver_multi_scan_item
        }
    }

    /**
     * Any view type that matches none of the three shipment or code layouts falls through to the
     * string holder. Shipment holders receive the location current at creation, but
     * onBindViewHolder overwrites it on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == R.layout.shipment_list_item_normal) {
            val layoutInflater = LayoutInflater.from(parent.context)
            ShipmentListItemNormalViewHolder.create(layoutInflater,
                parent, callback, currentLocation)
        } else if(viewType == R.layout.receiver_multi_scan_shipment_list_item) {
            val layoutInflater = LayoutInflater.from(parent.context)
            MultiScanShipmentItemViewHolder.create(layoutInflater,
                parent, callback, currentLocation)
        } else if(viewType == R.layout.receiver_multi_scan_code_item) {
            val layoutInflater = LayoutInflater.from(parent.context)
            MultiScanScannedCodeItemViewHolder.create(layoutInflater,
                parent)
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            MultiScanStringItemViewHolder.create(layoutInflater,
                parent)

        }
    }

    /**
     * Item type and view type both come from data[position], so they match the holder created for
     * that position. The holder checks keep a mismatched holder from being bound. The location is
     * assigned before onBind because onBind builds its view model from the holder's
     * currentLocation field.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(val item = data[position]) {
            is STShipmentEntity -> {
                if(holder is ShipmentListItemNormalViewHolder) {
                    holder.currentLocation = currentLocation
                    holder.onBind(item)
                } else if(holder is MultiScanShipmentItemViewHolder) {
                    holder.currentLocation = currentLocation
                    holder.onBind(item)
                }

            }
            is STScannedCode -> {
                if(holder is MultiScanScannedCodeItemViewHolder) {
                    holder.onBind(item)
                }
            }
            is String -> {
                if(holder is MultiScanStringItemViewHolder) {
                    holder.onBind(item)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Row for a plain string item, shown in shipmentNbrLabel.
     */
    class MultiScanStringItemViewHolder
        private constructor(
            val binding: ReceiverMultiScanItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            internal fun create(inflater: LayoutInflater, parent: ViewGroup)
                    : MultiScanStringItemViewHolder {
                val binding = ReceiverMultiScanItemBinding.inflate(inflater, parent, false)

                return MultiScanStringItemViewHolder(binding)
            }
        }

        // The text is set after executePendingBindings, so it is applied after any pending binding
        // work on this layout.
        fun onBind(string: String) {
            binding.executePendingBindings()
            binding.shipmentNbrLabel.text = string
        }
    }

    class MultiScanScannedCodeItemViewHolder
    private constructor(
        val binding: ReceiverMultiScanCodeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            internal fun create(inflater: LayoutInflater, parent: ViewGroup)
                    : MultiScanScannedCodeItemViewHolder {
                val binding = ReceiverMultiScanCodeItemBinding.inflate(inflater, parent, false)

                return MultiScanScannedCodeItemViewHolder(binding)
            }
        }

        // The item is first bound through data binding. The status icon is then set directly:
        // pending and processing use the entry text color, failed uses the red warning in st_red,
        // and every other status falls to the checked checkbox in the success color.
        fun onBind(scannedCode: STScannedCode) {
            binding.item = scannedCode
            binding.executePendingBindings()

            binding.statusImageView.setImageDrawable(
                when(scannedCode.status) {
                    STScannedCodeStatus.pending ->
                        STUtils.changeDrawableColor(
                            STMainApplication.getInstance(),
                            R.drawable.ic_action_pending,
                            R.color.entryTextColor)
                    STScannedCodeStatus.processing ->
                        STUtils.changeDrawableColor(
                            STMainApplication.getInstance(),
                            R.drawable.progress_animation,
                            R.color.entryTextColor)
                    STScannedCodeStatus.failed ->
                        STUtils.changeDrawableColor(
                            STMainApplication.getInstance(),
                            R.drawable.red_warning,
                            R.color.st_red)
                    else ->
                        STUtils.changeDrawableColor(
                            STMainApplication.getInstance(),
                            R.drawable.ic_checked_checkbox,
                            R.color.success)
                }
            )
        }
    }

    /**
     * Shipment row used when scannerView is true. It reports row taps and date/time label taps to
     * the callback.
     */
    class MultiScanShipmentItemViewHolder
    private constructor(
        val binding: ReceiverMultiScanShipmentListItemBinding,
        val callback: STReceiverCompletedItemCallback,
        var currentLocation: Location?
    ) : RecyclerView.ViewHolder(binding.root) {

        // Registered once per holder. The listener reads the view model from the binding at tap
        // time, so it reports whichever shipment was bound last. It passes null if no view model
        // has been bound yet.
        init {
            binding.root.setOnClickListener {
                callback.onShipmentClicked(binding.shipmentViewModel?.shipmentInfo)
            }
        }

        companion object {
            fun create(inflater: LayoutInflater,
                       parent: ViewGroup,
                       callback: STReceiverCompletedItemCallback,
                       currentLocation: Location?)
                    : MultiScanShipmentItemViewHolder {
                val binding = ReceiverMultiScanShipmentListItemBinding
                    .inflate(inflater, parent, false)

                return MultiScanShipmentItemViewHolder(binding, callback, currentLocation)
            }

        }


        // Binds the view model, then decides whether to show an end date/time beside the start.
        // Every bind reassigns the label listeners, so a recycled row acts on the newly bound
        // shipment.
        fun onBind(shipmentInfo: STShipmentEntity) {


            // A fresh view model is built on every bind, with the location the adapter last set on
            // this holder.
            val viewModel = STShipmentRecyclerViewModel(shipmentInfo, currentLocation)
            binding.shipmentViewModel = viewModel
            binding.executePendingBindings()


            // dateTime.second holds the start date and start time, and dateTime.first is passed
            // through as the last callback argument. endDateTime holds the end date and end time.
            val dateTime = viewModel.dateTime
            val endDateTime = viewModel.endDateTime

            // One listener serves the start and end labels. It captures the pairs from this bind.
            val onClickListener = View.OnClickListener { onShipmentDateTimeLabelTapped(
                dateTime, endDateTime, viewModel) }
            binding.dateLabel.setOnClickListener(onClickListener)
            binding.timeLabel.setOnClickListener(onClickListener)
            binding.timeLabel.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                STUtils.getDateInfoIcon(), 0)

            // Show the end date and time only when all values are present and differ from the start
            if(dateTime.second != null &&
                    dateTime.second?.first != null &&
                    dateTime.second?.second != null &&
                    endDateTime.first != null &&
                    endDateTime.second != null) {
                // If scheduled end date and time are both empty strings,
                // hide endDateTimeLayout
                if(endDateTime.first == "" && endDateTime.second == "") {
                    // Both end values are empty strings, so there is nothing to show. The end
                    // labels still get the listener below.
                    binding.endDateTimeLayout.visibility = View.GONE
                } else if(dateTime.second?.first == endDateTime.first &&
                    dateTime.second?.second == endDateTime.second) {
                    // Start date D with time T equals end date D with time T, so the range
                    // collapses to a single point and the end layout is hidden.
                    binding.endDateTimeLayout.visibility = View.GONE

                    // Set on-click listeners
                    binding.endDateLabel.setOnClickListener(onClickListener)
                    binding.endTimeLabel.setOnClickListener(onClickListener)

                    // Ends the bind here after setting the same end-label listeners that the
                    // shared lines below would set.
                    return
                } else if(dateTime.second?.first == endDateTime.first) {
                    // Same date, different time. For example, start (D, T1) and end (D, T2) show
                    // "TO" plus T2 in endDateLabel, with endTimeLabel hidden. The info icon
                    // therefore moves to endDateLabel.
                    binding.toLabel.text = STLabelProvider.label("to").uppercase(Locale.getDefault())
                    binding.endDateLabel.text = endDateTime.second
                    binding.endDateLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, STUtils.getDateInfoIcon(), 0)
                    binding.endTimeLabel.visibility = View.GONE
                    binding.endDateTimeLayout.visibility = View.VISIBLE
                } else {
                    // Dates differ, so the end date and end time are both shown, with the info
                    // icon on the time label.
                    binding.toLabel.text = STLabelProvider.label("to").uppercase(Locale.getDefault())
                    binding.endDateLabel.text = endDateTime.first
                    binding.endTimeLabel.text = endDateTime.second
                    binding.endTimeLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, STUtils.getDateInfoIcon(), 0)
                    binding.endTimeLabel.visibility = View.VISIBLE
                    binding.endDateTimeLayout.visibility = View.VISIBLE
                }
                // Set on-click listeners
                binding.endDateLabel.setOnClickListener(onClickListener)
                binding.endTimeLabel.setOnClickListener(onClickListener)
            } else {
                // Some start or end value is missing. The end layout is hidden and the start-label
                // listeners set above are cleared, so a tap cannot reach the !! on dtPair.second
                // in onShipmentDateTimeLabelTapped.
                binding.endDateTimeLayout.visibility = View.GONE
                binding.dateLabel.setOnClickListener(null)
                binding.timeLabel.setOnClickListener(null)
            }
        }

        // Joins each date and time with one space. For example, start (D, T1) gives "D T1", and an
        // end pair of two empty strings gives a single space. The location name comes from the
        // view model.
        private fun onShipmentDateTimeLabelTapped(dtPair: Pair<String, Pair<String, String>>,
                                                  endDtPair: Pair<String, String>,
                                                  recyclerViewModel: STShipmentRecyclerViewModel) {
            val dt = String.format("%s %s", dtPair.second!!.first, dtPair.second!!.second)

            val endDt = String.format("%s %s", endDtPair.first, endDtPair.second)


            callback.onDateTimeLabelClicked(dt, endDt, recyclerViewModel.localLocationName, dtPair.first)
        }

    }

    /**
     * Shipment row used when scannerView is false. Besides row and date/time taps, it reports
     * slide-to-act completion and taps on the "view more elements" label.
     */
    class ShipmentListItemNormalViewHolder
    private constructor(
        val binding: ShipmentListItemNormalBinding,
        val callback: STReceiverCompletedItemCallback,
        var currentLocation: Location?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                callback.onShipmentClicked(binding.shipmentViewModel?.shipmentInfo)
            }
        }

        companion object {
            internal fun create(inflater: LayoutInflater,
                       parent: ViewGroup,
                       callback: STReceiverCompletedItemCallback,
                       currentLocation: Location?)
                    : ShipmentListItemNormalViewHolder {
                val binding = ShipmentListItemNormalBinding
                    .inflate(inflater, parent, false)

                return ShipmentListItemNormalViewHolder(binding, callback, currentLocation)
            }

        }


        // The view model is rebuilt on every bind with the location the adapter just set. Setup
        // runs after executePendingBindings, so its direct label changes come after the binding's
        // own updates.
        fun onBind(shipmentInfo: STShipmentEntity) {
            val viewModel = STShipmentRecyclerViewModel(shipmentInfo, currentLocation)
            binding.shipmentViewModel = viewModel
            binding.executePendingBindings()

            setupShipmentListItemNormalViewHolder(shipmentInfo, viewModel)
        }

        // Uses the same end date/time rules as MultiScanShipmentItemViewHolder.onBind. This
        // version has no early return, so the slide and view-more listeners below are wired on
        // every bind, whichever branch runs.
        private fun setupShipmentListItemNormalViewHolder(shipmentInfo: STShipmentEntity, recyclerViewModel: STShipmentRecyclerViewModel) {
            val dateTime = recyclerViewModel.dateTime
            val endDateTime = recyclerViewModel.endDateTime

            val onClickListener = View.OnClickListener { onShipmentDateTimeLabelTapped(dateTime, endDateTime, recyclerViewModel) }
            binding.dateLabel.setOnClickListener(onClickListener)
            binding.timeLabel.setOnClickListener(onClickListener)
            binding.timeLabel.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                STUtils.getDateInfoIcon(), 0)

            // Show the end date and time only when all values are present and differ from the start
            if(dateTime.second != null &&
                    dateTime.second?.first != null &&
                    dateTime.second?.second != null &&
                    endDateTime.first != null &&
                    endDateTime.second != null) {
                // If scheduled end date and time are both empty strings,
                // hide endDateTimeLayout
                if(endDateTime.first == "" && endDateTime.second == "") {
                    binding.endDateTimeLayout.visibility = View.GONE
                } else if(dateTime.second?.first == endDateTime.first &&
                    dateTime.second?.second == endDateTime.second) {
                    // Start and end are identical, so the end layout is hidden. Control then
                    // continues to the shared end-label listeners and the listeners below.
                    binding.endDateTimeLayout.visibility = View.GONE
                } else if(dateTime.second?.first == endDateTime.first) {
                    binding.toLabel.text = STLabelProvider.label("to").uppercase(Locale.getDefault())
                    binding.endDateLabel.text = endDateTime.second
                    binding.endDateLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, STUtils.getDateInfoIcon(), 0)
                    binding.endTimeLabel.visibility = View.GONE
                    binding.endDateTimeLayout.visibility = View.VISIBLE
                } else {
                    binding.toLabel.text = STLabelProvider.label("to").uppercase(Locale.getDefault())
                    binding.endDateLabel.text = endDateTime.first
                    binding.endTimeLabel.text = endDateTime.second
                    binding.endTimeLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, STUtils.getDateInfoIcon(), 0)
                    binding.endTimeLabel.visibility = View.VISIBLE
                    binding.endDateTimeLayout.visibility = View.VISIBLE
                }
                // Set on-click listeners
                binding.endDateLabel.setOnClickListener(onClickListener)
                binding.endTimeLabel.setOnClickListener(onClickListener)
            } else {
                // Clearing the start-label listeners here keeps a tap from reaching the !! on
                // dtPair.second in onShipmentDateTimeLabelTapped.
                binding.endDateTimeLayout.visibility = View.GONE
                binding.dateLabel.setOnClickListener(null)
                binding.timeLabel.setOnClickListener(null)
            }

            // Replaced on each bind, so a completed slide reports the shipment currently bound to
            // this row together with the slider view.
            binding.pickupButton.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    callback.onSlideToEdit(shipmentInfo, view)
                }
            }

            // Also replaced on each bind, so the callback receives the shipment shown in this row.
            binding.includedElementLayout.viewMoreElementsLabel.setOnClickListener {
                callback.onViewMoreElementsLabelClicked(shipmentInfo)
            }
        }

        // Builds the same "date time" strings as the scanner row's handler. For example, start (D,
        // T1) and end (D, T2) become "D T1" and "D T2", passed along with the location name and
        // dtPair.first.
        private fun onShipmentDateTimeLabelTapped(dtPair: Pair<String, Pair<String, String>>,
                                                  endDtPair: Pair<String, String>,
                                                  recyclerViewModel: STShipmentRecyclerViewModel) {
            val dt = String.format("%s %s", dtPair.second!!.first, dtPair.second!!.second)
            val endDt = String.format("%s %s", endDtPair.first, endDtPair.second)


            callback.onDateTimeLabelClicked(dt, endDt, recyclerViewModel.localLocationName, dtPair.first)
        }

    }
}
