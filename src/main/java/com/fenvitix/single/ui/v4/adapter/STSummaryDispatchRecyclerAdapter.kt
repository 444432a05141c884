/*
 * Adapter that shows shipment dispatch entries as cards, each bound to its own view model and
 * holding two inflated child rows, one for pickup and one for delivery. setData replaces the list,
 * marks the first entry selected when none is, caches the last known location and redraws
 * everything. Each card forwards row taps, date and time taps, accept and reject slides,
 * assign-driver taps and company-logo taps to the callback given to the adapter. onBindViewHolder
 * keeps the holder bound at position 0 in firstHolder, and each bind rebuilds the card's child
 * rows and logo from scratch.
 */
package com.fenvitix.single.ui.v4.adapter

import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.shipment.info.STShipmentCompanyInfo
import com.fenvitix.single.data.remote.STApi
import com.fenvitix.single.helper.transform.STRoundedTransformation
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ShipmentActiveChildListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDispatchItemBinding
import com.fenvitix.single.ui.adapter.shipment.dispatch.STDispatcherRecyclerViewModel
import com.fenvitix.single.ui.v4.callback.STSummaryDispatchRecyclerAdapterCallback
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.viewmodel.STActiveShipmentChildViewModel
import com.fenvitix.single.viewmodel.STElementsViewModel
import com.squareup.picasso.Picasso
import java.util.ArrayList

/**
 * The callback is handed to every holder on each bind, so replacing it affects cards bound after
 * the change.
 */
class STSummaryDispatchRecyclerAdapter(var callback: STSummaryDispatchRecyclerAdapterCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list; the public data getter returns this same instance typed as a read-only List.
     */
    private val items = ArrayList<STShipmentDispatchEntity>()

    /**
     * Only setAnimation reads and writes this; starting at -1 makes the first animated position
     * count as moving forward.
     */
    private var lastPosition = -1
    /**
     * Set only in onBindViewHolder, whenever position 0 is bound.
     */
    var firstHolder: RecyclerView.ViewHolder? = null
        private set

    /**
     * Refreshed on every setData call from STPingUtils.getLastLocation().
     */
    var location: Location? = null

    /**
     * Clearing before adding drops all previous entries; duplicates in data are kept. When no
     * entry is selected, the first entity object itself is mutated. Example: three entries, none
     * selected, gives items[0].isSelected = true; if the second is already selected nothing
     * changes. An empty list selects nothing but still triggers a full redraw.
     */
    fun setData(data: List<STShipmentDispatchEntity>) {
        items.clear()
        items.addAll(data)
        if (!anySelectedShipment() && items.isNotEmpty()) {
            items[0].isSelected = true
        }
        location = STPingUtils.getLastLocation()
        notifyDataSetChanged()
    }


    /**
     * Every position reports the same layout id, so there is one view type and onCreateViewHolder
     * ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.shipment_dispatch_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return STDispatchItemViewHolder.create(LayoutInflater.from(parent.context), parent)
    }


    /**
     * The cast holds because onCreateViewHolder only ever creates STDispatchItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as STDispatchItemViewHolder).onBinding(item, callback)
        if (position == 0) {
            firstHolder = holder
        }
    }

    val data: List<STShipmentDispatchEntity>
        get() = items

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Stops at the first selected entry; returns false for an empty list.
     */
    private fun anySelectedShipment(): Boolean {
        for (item in items) {
            if (item.isSelected) {
                return true
            }
        }
        return false
    }

    /**
     * Direction comes from comparing with the previous call. Example: lastPosition 3 and position
     * 5 loads up_from_bottom; a following position 2 loads down_from_top, then 2 is stored.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        val animation =
            AnimationUtils.loadAnimation(
                STMainApplication.getInstance(),
                if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
            )
        viewToAnimate.startAnimation(animation)
        lastPosition = position
    }

    /**
     * The private constructor forces creation through create in the companion.
     */
    class STDispatchItemViewHolder private constructor(val binding: ShipmentDispatchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds one dispatch entity fully each time, because a recycled holder keeps the
         * listeners, child views and image left by its previous entity.
         */
        fun onBinding(
            dispatchInfo: STShipmentDispatchEntity,
            callback: STSummaryDispatchRecyclerAdapterCallback?,
        ) {
            val elementsViewModel = STElementsViewModel(
                null,
                dispatchInfo.vol,
                dispatchInfo.volUom,
                dispatchInfo.wt,
                dispatchInfo.wtUom
            )


            val dispatcherModel = STDispatcherRecyclerViewModel(dispatchInfo)
            dispatcherModel.elementsViewModel = elementsViewModel
            binding.dispatchViewModel = dispatcherModel
            // Applies the binding at once so a recycled card does not show the previous entity's
            // values until the next frame.
            binding.executePendingBindings()

            // Inflated without a parent and added to childLayout further down.
            val childLayout = LayoutInflater.from(STMainApplication.getInstance().applicationContext)
                .inflate(R.layout.shipment_active_child_list_item, null)
            val childBinding = DataBindingUtil.bind<ShipmentActiveChildListItemBinding>(
                childLayout
            )!!

            val pickupInfo = dispatchInfo.pickup.toShipmentAddress()
            val pickupChildViewModel =
                STActiveShipmentChildViewModel(pickupInfo, "pickup")
            childBinding.itemModel = pickupChildViewModel
            // Date and time labels both send the same pickup text and pickup name.
            childBinding.dateLabel.setOnClickListener {
                onDateTimeLabelClicked(
                    callback,
                    pickupChildViewModel,
                    pickupInfo.name
                )
            }
            childBinding.timeLabel.setOnClickListener {
                onDateTimeLabelClicked(
                    callback,
                    pickupChildViewModel,
                    pickupInfo.name
                )
            }

            // The delivery row is built the same way as the pickup row, from its own newly
            // inflated layout.
            val deliveryInfo = dispatchInfo.delivery.toShipmentAddress()
            val deliveryChildViewModel =
                STActiveShipmentChildViewModel(deliveryInfo, "delivery")
            val deliveryChildBinding =
                DataBindingUtil.bind<ShipmentActiveChildListItemBinding>(
                    LayoutInflater.from(
                        STMainApplication.getInstance().applicationContext
                    )
                        .inflate(R.layout.shipment_active_child_list_item, null)
                )!!
            deliveryChildBinding.itemModel = deliveryChildViewModel
            deliveryChildBinding.dateLabel.setOnClickListener {
                onDateTimeLabelClicked(
                    callback,
                    deliveryChildViewModel,
                    deliveryInfo.name
                )
            }
            deliveryChildBinding.timeLabel.setOnClickListener {
                onDateTimeLabelClicked(
                    callback,
                    deliveryChildViewModel,
                    deliveryInfo.name
                )
            }

            // Holders are reused, so without clearing first every rebind would stack two more rows
            // under the old ones.
            binding.childLayout.removeAllViews()
            binding.childLayout.addView(childBinding.root)
            binding.childLayout.addView(deliveryChildBinding.root)

            binding.root.setOnClickListener {
                callback?.onItemClicked(dispatchInfo)
            }
            // Both sliders pass the slider view along with the entity so the callback can act on
            // that view.
            binding.acceptSlider.onSlideCompleteListener = object :
                SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    callback?.onAcceptTenderSlided(view, dispatchInfo)
                }
            }
            binding.rejectSlider.onSlideCompleteListener = object :
                SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    callback?.onRejectTenderSlided(view, dispatchInfo)
                }
            }

            // Zero or one stop, or no stops list, goes to the whole-shipment assignment; more
            // stops go to the per-stop one. Example: three stops calls
            // onAssignDriverForStopClicked.
            binding.assignDriverButton.setOnClickListener {
                if (dispatchInfo.stops == null || dispatchInfo.stops?.size!! <= 1) {
                    callback!!.onAssignDriverClicked(dispatchInfo)
                } else {
                    callback!!.onAssignDriverForStopClicked(dispatchInfo)
                }
            }

            // The button look tells whether a driver is already set on the entity.
            binding.assignDriverButton.setBackgroundResource(
                if (dispatchInfo.driver == null) {
                    R.drawable.ripple_effect_yes_button
                } else {
                    R.drawable.ripple_effect_driver_button
                }
            )

            // logoS3 is loaded as a full URL and wins over logo; an empty value or the text
            // "null", compared case-insensitively, counts as absent.
            if (dispatchInfo.company != null && dispatchInfo.company.logoS3 != null
                && !dispatchInfo.company.logoS3.equals("", true)
                && !dispatchInfo.company.logoS3.equals("null", true)
            ) {
                Picasso.get().load(dispatchInfo.company.logoS3)
                    .transform(STRoundedTransformation(30, 2))
                    .centerCrop()

                    .fit()
                    .placeholder(R.drawable.ic_tender)
                    .into(binding.statusLabel)
            } else if (dispatchInfo.company != null && dispatchInfo.company.logo != null
                && !dispatchInfo.company.logo.equals("", true)
                && !dispatchInfo.company.logo.equals("null", true)
            ) {
                // logo holds only a name, so the URL is built from the API base URL plus "/LOGOS/"
                // and that name.
                Picasso.get()
                    .load(
                        STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance().applicationContext)
                                + "/LOGOS/" + dispatchInfo.company.logo
                    )
                    .transform(STRoundedTransformation(30, 2))
                    .centerCrop()

                    .fit()
                    .placeholder(R.drawable.ic_tender)
                    .into(binding.statusLabel)
            } else {
                // Cancelling stops a load started by an earlier bind of this reused view from
                // replacing the tinted icon.
                Picasso.get().cancelRequest(binding.statusLabel)
                binding.statusLabel.setImageDrawable(
                    STUtils.changeDrawableColor(
                        STMainApplication.getInstance().applicationContext,
                        R.drawable.ic_tender,
                        R.color.colorAccent
                    )
                )
                // Without a company logo the image is not clickable
                binding.statusLabel.setOnClickListener(null)
                binding.statusLabel.isClickable = false
                // Returning here skips the company click listener set below.
                return
            }
            // Reached only when one of the two logo branches matched, so company is non-null here.
            binding.statusLabel.setOnClickListener {
                if (callback != null) {
                    callback.onCompanyImageClicked(
                        STShipmentCompanyInfo(
                            dispatchInfo.company.name,
                            dispatchInfo.company.logo,
                            dispatchInfo.company.logoS3,
                            dispatchInfo.company._id
                        )
                    )
                }
            }
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the item view itself.
             */
            fun create(inflater: LayoutInflater, parent: ViewGroup): STDispatchItemViewHolder {
                val binding = ShipmentDispatchItemBinding.inflate(inflater, parent, false)
                return STDispatchItemViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Used for both pickup and delivery rows despite the parameter name. Date and time are
         * joined by one space, so the pair ("A", "B") becomes "A B"; the second callback argument
         * is always null, and nothing happens without a callback.
         */
        private fun onDateTimeLabelClicked(
            callback: STSummaryDispatchRecyclerAdapterCallback?,
            pickupChildViewModel: STActiveShipmentChildViewModel,
            locationName: String?
        ) {
            if (callback != null) {
                val dateTimePair = pickupChildViewModel.getDateTimePair()
                val dateString = String.format("%s %s", dateTimePair.first, dateTimePair.second)
                callback.onDateTimeLabelClicked(
                    dateString,
                    null,
                    locationName,
                    pickupChildViewModel.getPickupOrDeliveryText()
                )
            }
        }
    }
}
