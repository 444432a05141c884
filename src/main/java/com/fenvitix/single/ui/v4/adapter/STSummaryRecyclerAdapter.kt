/*
 * Shows a list of shipment cards in a RecyclerView. The list holds single STShipmentEntity items,
 * STShipmentMilkrunInfo groups of milkrun shipments, and null for a loading row. Each
 * data-changing method rebuilds `data`, may merge milkrun shipments through
 * STShipmentConsolidator, then calls notifyDataSetChanged. getItemViewType picks a layout id from
 * the user role and the shipment state, onCreateViewHolder turns that id into one of five holder
 * classes, and onBindViewHolder hands the item to that holder's onBinding. The holders build their
 * child rows on each bind and send every tap or completed slide to the shared callback. Code
 * outside can later reach bound holders through `viewHolders` and `firstHolder` and call
 * configureSlidersForGeoFence with a location to choose which slider to show.
 */
package com.fenvitix.single.ui.v4.adapter

import android.location.Location
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.util.Pair

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STPredicate
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.info.STPortAppointmentType
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunType
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.data.remote.STApi
import com.fenvitix.single.data.repository.STShipmentTrackingRepository
import com.fenvitix.single.helper.transform.STRoundedTransformation
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ShipmentActiveChildListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentActiveListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentActiveMilkrunListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentActiveStopChildListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentActiveStopChildNoSliderListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentActiveStopListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDeliveredListItemBinding
import com.fenvitix.single.ui.v4.callback.STSummaryRecyclerAdapterCallback
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STShipmentConsolidator
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.viewmodel.STActiveShipmentChildViewModel
import com.fenvitix.single.viewmodel.STElementsViewModel
import com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel
import com.squareup.picasso.Picasso

class STSummaryRecyclerAdapter(var callback: STSummaryRecyclerAdapterCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onBindViewHolder each time position 0 is bound. Recycling never clears it, so it can
     * point to a holder that now shows another row.
     */
    var firstHolder: RecyclerView.ViewHolder? = null
        private set

    /**
     * Refreshed from STPingUtils.getLastLocation only in setData, and passed only to the active
     * and stop holders. It may be null. addMoreData, addDataAtTheTop and removeDataWithIds keep
     * the old value.
     */
    var location: Location? = null
    /**
     * Mixed item list. getItemViewType treats null and any other unknown type as the load-more
     * row.
     */
    val data: MutableList<Any?> = ArrayList()
    /**
     * Used as the key for STUserPreference.needLoadMore during consolidation, and shown by the
     * load-more row. It must be set before setData so the right key is read.
     */
    var tab: String = "active"
    /**
     * Milkrun consolidation runs only while this is STSummaryStatus.active.
     */
    var summaryStatus: STSummaryStatus = STSummaryStatus.active

    /**
     * Last position that setAnimation animated. It starts at -1, so the first call always slides
     * up.
     */
    private var lastPosition = -1
    /**
     * Each bind appends the holder and each recycle removes one occurrence. The add has no
     * duplicate check, so a holder bound again without being recycled in between appears more than
     * once.
     */
    val viewHolders: MutableList<RecyclerView.ViewHolder> = ArrayList()

    companion object {
        private const val TAG = "STSummaryRecyclerAdapt"

        // Logo order is: logoS3 is loaded as a full URL; otherwise `logo` is appended to the
        // sensor API base URL under /LOGOS/, for example "x.png" gives "<base>/LOGOS/x.png";
        // otherwise the status drawable is shown. Both logo branches use rounded, centre-cropped
        // Picasso loads with ic_tender as the placeholder. Only those branches reach the click
        // listener at the end, which forwards to onLogoClicked.
        private fun setupStatusImageView(
            shipmentViewModel: STShipmentRecyclerViewModel,
            statusLabel: ImageView,
            callback: STSummaryRecyclerAdapterCallback?
        ) {
            val shipmentEntity = shipmentViewModel.shipmentInfo
            if (shipmentEntity.companyInfo != null && shipmentEntity.companyInfo.logoS3 != null && shipmentEntity.companyInfo.logoS3!!.isNotEmpty()) {
                Picasso.get().load(shipmentEntity.companyInfo.logoS3).transform(STRoundedTransformation(30, 2)).centerCrop()
                    .fit().placeholder(R.drawable.ic_tender).into(statusLabel)
            } else if (shipmentEntity.companyInfo != null && shipmentEntity.companyInfo.logo != null && shipmentEntity.companyInfo.logo!!.isNotEmpty()) {
                val imageUrl: String =
                    "${STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance().applicationContext)}/LOGOS/${shipmentEntity.companyInfo.logo}"
                Picasso.get().load(imageUrl).transform(STRoundedTransformation(30, 2)).centerCrop()
                    .fit().placeholder(R.drawable.ic_tender).into(statusLabel)
            } else {
                // Without a company logo the status icon is shown and is not clickable
                Picasso.get().cancelRequest(statusLabel)
                statusLabel.setOnClickListener(null)
                statusLabel.isClickable = false
                statusLabel.setImageDrawable(shipmentViewModel.statusDrawable)
                return
            }
            // Reached only after a logo load has started. A null callback makes the click do
            // nothing.
            statusLabel.setOnClickListener { v: View? ->
                if (callback != null) {
                    callback.onLogoClicked(shipmentEntity)
                }
            }
        }

        // Stop rows report "date time" of the start, the end and the stop name, titled by
        // pair.first. pair is (title, (date, time)) and secondPair is (endDate, endTime).
        private fun onStopDateTimeLabelClicked(pair: Pair<*, *>, secondPair: Pair<*, *>, stop: STShipmentStop, callback: STSummaryRecyclerAdapterCallback?) {
            if (callback != null) {
                // This cast requires pair.second to be a Pair; anything else throws
                // ClassCastException. Example: pair ("Pickup", ("D", "T")) and secondPair ("D2",
                // "T2") give "D T" and "D2 T2".
                val dateTime = pair.second as Pair<*, *>
                val displayDateTime = String.format("%s %s", dateTime.first, dateTime.second)
                val endDateText = String.format("%s %s", secondPair.first, secondPair.second)
                callback.onDateTimeLabelClicked(displayDateTime, endDateText, stop.name, pair.first as String)
            }
        }

        // Joins the child row's date and time with a space, as in ("D", "T") giving "D T". It
        // passes no end text, the location name from the row's shipment view model, and the
        // pickup-or-delivery text as the title. recyclerViewModel!! throws if it is null, but only
        // when a callback is present.
        private fun onDateTimeLabelClicked(
            callback: STSummaryRecyclerAdapterCallback?,
            pickupChildViewModel: STActiveShipmentChildViewModel,
            recyclerViewModel: STShipmentRecyclerViewModel?
        ) {
            if (callback != null) {
                val dateTimePair = pickupChildViewModel.getDateTimePair()
                val displayDateTime = String.format("%s %s", dateTimePair.first, dateTimePair.second)
                callback.onDateTimeLabelClicked(
                    displayDateTime,
                    null,
                    recyclerViewModel!!.localLocationName,
                    pickupChildViewModel.getPickupOrDeliveryText()
                )
            }
        }
    }

    /**
     * Replaces all content. `data!!` throws on null. Consolidation runs before the selection
     * check, so the item marked selected can be a whole milkrun group rather than a single
     * shipment.
     */
    fun setData(data: List<*>?) {
        this.data.clear()
        this.data.addAll(data!!)
        this.location = STPingUtils.getLastLocation()
        consolidateIfNeeded()
        checkForInitialSelection()
        notifyDataSetChanged()
    }

    /**
     * Flattens the current items back to plain shipments and appends the new ones. This drops any
     * null loading row and ungroups milkruns. It then removes duplicates and consolidates again.
     * Selection is not checked again, and `moreData!!` throws on null.
     */
    fun addMoreData(moreData: List<STShipmentEntity>?) {
        val filtered = filterForShipment().toMutableList()
        filtered.addAll(moreData!!)
        consolidateAndAddToData(filtered)
    }

    /**
     * Same as addMoreData but inserts at index 0. The LinkedHashSet keeps the first occurrence of
     * equal entities, so the new copies win over equal entries already in the list.
     */
    fun addDataAtTheTop(shipments: List<STShipmentEntity>?) {
        val filtered = filterForShipment().toMutableList()
        filtered.addAll(0, shipments!!)
        consolidateAndAddToData(filtered)
    }

    /**
     * The LinkedHashSet drops entries that are equal by equals/hashCode and keeps first-seen
     * order. For example, [A, B, A, C] becomes [A, B, C]. A null entry would be kept once.
     */
    private fun consolidateAndAddToData(list: List<STShipmentEntity?>) {
        val set = LinkedHashSet(list)
        this.data.clear()
        this.data.addAll(set)
        consolidateIfNeeded()
        notifyDataSetChanged()
    }

    /**
     * Appends as-is, with no de-duplication or consolidation, so a milkrun shipment added here
     * stays ungrouped until the next rebuild.
     */
    fun addData(s: STShipmentEntity?) {
        this.data.add(s)
        notifyDataSetChanged()
    }

    /**
     * `position` indexes the consolidated list, so on a milkrun row it removes the whole group. An
     * out-of-range index throws.
     */
    fun removeData(position: Int) {
        this.data.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Keeps shipments whose id is not in `ids`, and then rebuilds. For example, ids ["2"] over
     * shipments with ids 1, 2 and 3 leaves 1 and 3. Any loading row is dropped by the flattening.
     */
    fun removeDataWithIds(ids: ArrayList<String>) {
        val filteredForShipment = filterForShipment().toMutableList()
        val filtered = STUtils.filter(filteredForShipment, object : STPredicate<STShipmentEntity?> {
            override fun isTrue(item: STShipmentEntity?): Boolean {
                return !ids.contains(item?.id)
            }
        })
        consolidateAndAddToData(ArrayList(filtered))
    }

    fun addLoadingIndicator() {
        // The null becomes the load-more row. Nothing is notified here, so the caller must notify
        // the RecyclerView.
        this.data.add(null)
    }

    fun removeLoadingIndicator() {
        // Removes only the first null and does not notify.
        this.data.remove(null)
    }

    // Collects the shipments in the data list, unpacking those grouped in STShipmentMilkrunInfo items.
    private fun filterForShipment(): MutableList<STShipmentEntity> {
        val filtered = mutableListOf<STShipmentEntity>()

        // Loop through data and unpack the shipments
        for (item in this.data) {
            if (item is STShipmentEntity) {
                filtered.add(item)
            } else if (item is STShipmentMilkrunInfo) {
                // `shipments!!` throws if a group has no list. Nulls and other item types are
                // skipped.
                filtered.addAll(item.shipments!!)
            }
        }
        return filtered
    }

    /**
     * The whole decision rests on the first shipment only. For example, [milkrun A, plain B] still
     * consolidates, and [plain B, milkrun A] never does. `isMilkrun!!` throws if the flag is null.
     * When any condition fails, `data` is left untouched, including any loading row.
     */
    private fun consolidateIfNeeded() {
        val shipments = filterForShipment().toMutableList()
        Log.d(TAG, "consolidateIfNeeded: IKT-filtered shipment size: ${shipments.size}")

        if (shipments.isNotEmpty()) {
            // While more pages remain for this tab, shipments stay unconsolidated.
            val shouldLoadMore = STUserPreference.needLoadMore(tab)
            val firstShipment = shipments[0]
            val isMilkrun = firstShipment.companyConfig.isMilkrun!!
            val shouldConsolidate = STConfig.shouldConsolidateMilkrun()
            val msg = String.format("isMilkrun, summaryStatus, shouldConsolidate, shouldLoadMore: %s, %s, %s, %s", isMilkrun, summaryStatus, shouldConsolidate, shouldLoadMore)
            Log.d(TAG, "consolidateIfNeeded: IKT-$msg")

            if (isMilkrun && summaryStatus == STSummaryStatus.active && shouldConsolidate && !shouldLoadMore) {
                val shipmentConsolidator = STShipmentConsolidator(shipments)
                shipmentConsolidator.consolidateShipments()
                // Replace the raw data with the consolidated objects
                this.data.clear()
                val adapterData = shipmentConsolidator.getAdapterData()
                Log.d(TAG, "consolidateIfNeeded: IKT-object size: ${adapterData.size}")
                this.data.addAll(adapterData)
            }
        }
    }

    /**
     * Looks only at index 0. A null or unknown first item leaves nothing selected, and an existing
     * selection anywhere in the list is never changed.
     */
    private fun checkForInitialSelection() {
        val anySelected = anySelectedShipment()
        // If none selected and there are items, select first one
        if (!anySelected) {
            if (this.data.isNotEmpty()) {
                val firstItem = this.data[0]
                if (firstItem is STShipmentEntity) {
                    firstItem.isSelected = true
                } else if (firstItem is STShipmentMilkrunInfo) {
                    firstItem.selected = true
                }
            }
        }
    }

    /**
     * Counts underlying shipments rather than rows. For example, [A, group of 3, null] gives 4.
     */
    fun shipmentCount(): Int {
        var count = 0
        for (item in this.data) {
            if (item != null) {
                if (item is STShipmentEntity) {
                    count++
                } else if (item is STShipmentMilkrunInfo) {
                    count += item.shipments!!.size
                }
            }
        }
        return count
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Keeps viewHolders limited to holders that still show data.
        viewHolders.remove(holder)
        super.onViewRecycled(holder)
    }

    /**
     * The returned layout id doubles as the view type, and onCreateViewHolder maps it back.
     * Receivers get the active card only for editable shipments; otherwise they get the delivered
     * card. For other roles, a slidable action gives the active card. "Delivered" with stops gives
     * the stop card, and without stops the delivered card. A current-stop config mode of "NO"
     * gives the delivered card. Otherwise stops give the stop card, or the active card while
     * acknowledgement is pending. Example: not delivered, no slidable action, mode not "NO", two
     * stops, acknowledgement enabled but not accepted gives shipment_active_list_item.
     */
    override fun getItemViewType(position: Int): Int {
        val item = this.data[position]
        if (item == null) return R.layout.shipment_load_more_item
        else if (item is STShipmentEntity) {
            if (STUserPreference.getUserSwitchedRole() == "receiver") {
                return if (item.isAllowToEdit) {
                    R.layout.shipment_active_list_item
                } else {
                    R.layout.shipment_delivered_list_item
                }
            } else {
                // When true, this forces the single active card even for shipments with stops.
                val awaitingAssignmentAck =
                    item.isAssignmentAckEnabled && !item.isAssignmentAccepted

                if (item.hasSlidableAction()) {
                    return if (awaitingAssignmentAck) {
                        R.layout.shipment_active_list_item
                    } else {
                        R.layout.shipment_active_list_item
                    }
                } else if (item.shipmentStatus == "Delivered") {
                    return if (item.stops != null && item.stops.isNotEmpty()) {
                        R.layout.shipment_active_stop_list_item
                    } else {
                        R.layout.shipment_delivered_list_item
                    }
                } else {
                    // getConfig may return null, and both null and a null mode fall through to the
                    // stops check.
                    val appConfig = item.getConfig(item.currentStop)
                    if (appConfig != null && appConfig.mode != null && appConfig.mode == "NO") {
                        return R.layout.shipment_delivered_list_item
                    }
                    return if (item.stops != null && item.stops.isNotEmpty()) {
                        if (awaitingAssignmentAck) {
                            R.layout.shipment_active_list_item
                        } else {
                            R.layout.shipment_active_stop_list_item
                        }
                    } else {
                        R.layout.shipment_active_list_item
                    }
                }
            }
        } else if (item is STShipmentMilkrunInfo) {
            return R.layout.shipment_active_milkrun_list_item
        } else {
            return R.layout.shipment_load_more_item
        }
    }

    /**
     * Any id not matched, including shipment_delivered_list_item, gets the delivered holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.shipment_load_more_item) {
            return STShipmentLoadMoreViewHolder.create(LayoutInflater.from(parent.context), parent)
        } else if (viewType == R.layout.shipment_active_list_item) {
            return STShipmentActiveViewHolder.create(LayoutInflater.from(parent.context), parent)
        } else if (viewType == R.layout.shipment_active_stop_list_item) {
            return STShipmentActiveStopViewHolder.create(LayoutInflater.from(parent.context), parent)
        } else if (viewType == R.layout.shipment_active_milkrun_list_item) {
            return STShipmentActiveMilkrunViewHolder.create(LayoutInflater.from(parent.context), parent)
        } else {
            return STShipmentDeliveredViewHolder.create(LayoutInflater.from(parent.context), parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class, and each cast relies on getItemViewType having chosen the
        // layout from this same item. Changing `data` without notifying can break that pairing and
        // throw ClassCastException.
        val item = this.data[position]
        if (holder is STShipmentLoadMoreViewHolder) {
            val count = shipmentCount()
            // The load-more row gets the tab and the shipment count.
            holder.onBinding(tab, count)
        } else if (holder is STShipmentActiveMilkrunViewHolder) {
            holder.onBinding(item as STShipmentMilkrunInfo, position, callback)
        } else if (holder is STShipmentActiveViewHolder) {
            holder.onBinding(item as STShipmentEntity, position, location, callback)
        } else if (holder is STShipmentActiveStopViewHolder) {
            holder.onBinding(item as STShipmentEntity, position, location, callback)
        } else if (holder is STShipmentDeliveredViewHolder) {
            holder.onBinding(item as STShipmentEntity, position, callback)
        }

        if (position == 0) {
            firstHolder = holder
        }
        viewHolders.add(holder)
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    /**
     * Returns true as soon as any entity or group is selected. Null rows are skipped.
     */
    private fun anySelectedShipment(): Boolean {
        for (item in this.data) {
            if (item == null) continue
            val selected = if (item is STShipmentEntity) {
                item.isSelected
            } else if (item is STShipmentMilkrunInfo) {
                item.selected
            } else {
                false
            }
            if (selected) return true
        }
        return false
    }

    /**
     * Picks the direction from the previous position. For example, with lastPosition 3, position 5
     * plays up_from_bottom and stores 5; then position 2 plays down_from_top.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        val context = STMainApplication.getInstance()
        val animation = AnimationUtils.loadAnimation(context,
            if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top)
        viewToAnimate.startAnimation(animation)
        lastPosition = position
    }

    /**
     * Binds a single shipment card with a pickup row and a delivery row, a status logo, notify and
     * item taps, geo-fence sliders, and assignment-acknowledgement controls.
     */
    class STShipmentActiveViewHolder private constructor(val binding: ShipmentActiveListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBinding(shipmentEntity: STShipmentEntity, position: Int, location: Location?, callback: STSummaryRecyclerAdapterCallback?) {
            // Builds the elements summary from the shipment's elements and its volume and weight
            // labels and units.
            val STElementsViewModel = STElementsViewModel(shipmentEntity.elements, STShipmentUtils.volLabelText(shipmentEntity), STShipmentUtils.volUomLabelText(shipmentEntity), STShipmentUtils.wtLabelText(shipmentEntity), STShipmentUtils.wtUomLabelText(shipmentEntity))
            // Only this holder gives the row view model the current location.
            val shipmentViewModel = STShipmentRecyclerViewModel(shipmentEntity, location)
            shipmentViewModel.setElementsViewModel(STElementsViewModel)
            binding.shipmentViewModel = shipmentViewModel
            // Applies the bound expressions now, before the manual view changes below, so those
            // changes are not followed by a later binding pass.
            binding.executePendingBindings()
            setupStatusImageView(shipmentViewModel, binding.statusLabel, callback)
            binding.statusLayout.setBackgroundResource(shipmentViewModel.getStatusColor())
            binding.notifyImageView.setImageDrawable(STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_notify, R.color.white))
            // The child rows are inflated with no parent on every bind. childLayout is cleared
            // just before they are added, so a rebound holder replaces its rows instead of piling
            // them up.
            val pickupViewModel = STActiveShipmentChildViewModel(shipmentEntity.pickup, "pickup")
            pickupViewModel.portAppointment = shipmentEntity.portAppointment
            val pickupBinding = DataBindingUtil.bind<ShipmentActiveChildListItemBinding>(LayoutInflater.from(STMainApplication.getInstance().applicationContext).inflate(R.layout.shipment_active_child_list_item, null as ViewGroup?))
            pickupBinding!!.itemModel = pickupViewModel
            pickupBinding.dateLabel.setOnClickListener { v: View? -> onDateTimeLabelClicked(callback, pickupViewModel, shipmentViewModel) }
            pickupBinding.timeLabel.setOnClickListener { v: View? -> onDateTimeLabelClicked(callback, pickupViewModel, shipmentViewModel) }
            pickupBinding.portAppointmentIconLayout.setOnClickListener { v: View? -> if (callback != null) { callback.onPortAppointmentClicked(shipmentEntity) } }
            val deliveryViewModel = STActiveShipmentChildViewModel(shipmentEntity.delivery, "delivery")
            deliveryViewModel.portAppointment = shipmentEntity.portAppointment
            val deliveryBinding = DataBindingUtil.bind<ShipmentActiveChildListItemBinding>(LayoutInflater.from(STMainApplication.getInstance().applicationContext).inflate(R.layout.shipment_active_child_list_item, null as ViewGroup?))
            deliveryBinding!!.itemModel = deliveryViewModel
            deliveryBinding.dateLabel.setOnClickListener { v: View? -> onDateTimeLabelClicked(callback, deliveryViewModel, shipmentViewModel) }
            deliveryBinding.timeLabel.setOnClickListener { v: View? -> onDateTimeLabelClicked(callback, deliveryViewModel, shipmentViewModel) }
            deliveryBinding.portAppointmentIconLayout.setOnClickListener { v: View? -> if (callback != null) { callback.onPortAppointmentClicked(shipmentEntity) } }
            binding.childLayout.removeAllViews()
            binding.childLayout.addView(pickupBinding.root)
            binding.childLayout.addView(deliveryBinding.root)
            // There is no else branch. For other roles, slider visibility stays as the layout
            // binding or an earlier configureSlidersForGeoFence call left it.
            if (STUserPreference.getUserSwitchedRole() == "receiver") {
                binding.deliveryGrayButton.visibility = View.GONE
                binding.deliveryButton.visibility = View.VISIBLE
            }
            // `position` is captured at bind time and goes stale if rows shift without this holder
            // being bound again.
            binding.root.setOnClickListener { v: View -> if (callback != null) callback.onItemClicked(shipmentEntity, position) }
            binding.notifyLayout.setOnClickListener { v: View -> if (callback != null) callback.onNotifyClicked(shipmentEntity) }
            // The green slider takes completions inside the geo-fence and the gray one takes
            // completions outside it. Each gets its own listener class holding the callback and
            // the shipment.
            binding.deliveryButton.onSlideCompleteListener = STShipmentActiveSliderInsideGeoFenceListener(callback, shipmentEntity)
            binding.deliveryGrayButton.onSlideCompleteListener = STShipmentActiveSliderOutsideGeoFenceListener(callback, shipmentEntity)
            // The reject and accept sliders and the matching buttons below all send the assignment
            // decision for this shipment to the callback.
            binding.includedAssignmentAckSliderLayout.rejectSlider.onSlideCompleteListener = STShipmentActiveRejectSliderListener(callback, shipmentEntity)
            binding.includedAssignmentAckSliderLayout.acceptSlider.onSlideCompleteListener = STShipmentActiveAcceptSliderListener(callback, shipmentEntity)
            binding.includedAssignmentAckButtonLayout.acceptAckButton.setOnClickListener { v: View -> if (callback != null) callback.onAcceptAssignmentButtonClicked(v, shipmentEntity) }
            binding.includedAssignmentAckButtonLayout.rejectAckButton.setOnClickListener { v: View -> if (callback != null) callback.onRejectAssignmentButtonClicked(v, shipmentEntity) }
            binding.includedAssignmentAckButtonLayout.ackRejectIcon.setImageDrawable(STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_button_close, R.color.white))
            binding.includedAssignmentAckButtonLayout.ackAcceptIcon.setImageDrawable(STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_check_white, R.color.white))
        }

        /**
         * When auto tracking is on or the shipment is tracked, the geo-fence test chooses green
         * (inside) or gray (outside). With no tracking, green is shown. The last check then
         * overrides both choices: a shipment with no slidable action and a default config mode of
         * "NO" hides both sliders. Example: tracked, outside the radius, with a slidable action
         * gives gray visible and green gone.
         */
        fun configureSlidersForGeoFence(shipment: STShipmentEntity, location: Location?, trackingRepo: STShipmentTrackingRepository?) {
            if (STPingUtils.autoTracking() || STShipmentUtils.beingTracked(shipment, trackingRepo)) {
                Log.d(TAG, "configureSlidersForGeoFence: configure-slider: IKT-configuring sliders...")
                if (STShipmentUtils.isShipmentInsideGeoFenceRadius(location, shipment)) {
                    binding.deliveryButton.visibility = View.VISIBLE
                    binding.deliveryGrayButton.visibility = View.GONE
                } else {
                    binding.deliveryButton.visibility = View.GONE
                    binding.deliveryGrayButton.visibility = View.VISIBLE
                }
            } else {
                binding.deliveryButton.visibility = View.VISIBLE
                binding.deliveryGrayButton.visibility = View.GONE
            }
            if (!shipment.hasSlidableAction() && shipment.getConfig(null).mode == "NO") {
                binding.deliveryButton.visibility = View.GONE
                binding.deliveryGrayButton.visibility = View.GONE
            }
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup?): STShipmentActiveViewHolder {
                val from = ShipmentActiveListItemBinding.inflate(inflater, parent, false)
                return STShipmentActiveViewHolder(from)
            }
        }
    }

    /**
     * Binds a card with one child row per stop. Stops whose action is empty get a row without
     * sliders, and all other stops get a row with inside and outside sliders.
     */
    class STShipmentActiveStopViewHolder private constructor(val binding: ShipmentActiveStopListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The primary and secondary handlers both forward to onStopDateTimeLabelClicked and ignore
         * the view.
         */
        fun handleStopPrimaryClick(pair: Pair<*, *>, secondPair: Pair<*, *>, stop: STShipmentStop, callback: STSummaryRecyclerAdapterCallback?, view: View) =
            onStopDateTimeLabelClicked(pair, secondPair, stop, callback)

        fun handleStopSecondaryClick(pair: Pair<*, *>, secondPair: Pair<*, *>, stop: STShipmentStop, callback: STSummaryRecyclerAdapterCallback?, view: View) =
            onStopDateTimeLabelClicked(pair, secondPair, stop, callback)

        fun onBinding(shipmentEntity: STShipmentEntity, position: Int, location: Location?, callback: STSummaryRecyclerAdapterCallback?) {
            val elementsViewModel = STElementsViewModel(shipmentEntity.elements, STShipmentUtils.volLabelText(shipmentEntity), STShipmentUtils.volUomLabelText(shipmentEntity), STShipmentUtils.wtLabelText(shipmentEntity), STShipmentUtils.wtUomLabelText(shipmentEntity))
            // Unlike the active holder, this view model is built without a location.
            val shipmentViewModel = STShipmentRecyclerViewModel(shipmentEntity)
            shipmentViewModel.setElementsViewModel(elementsViewModel)
            binding.shipmentViewModel = shipmentViewModel
            binding.executePendingBindings()
            setupStatusImageView(shipmentViewModel, binding.statusLabel, callback)
            binding.statusLayout.setBackgroundResource(shipmentViewModel.getStatusColorForStop())
            binding.notifyImageView.setImageDrawable(STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_notify, R.color.white))
            binding.root.setOnClickListener { v: View -> if (callback != null) callback.onItemClicked(shipmentEntity, position) }
            binding.notifyLayout.setOnClickListener { v: View -> if (callback != null) callback.onNotifyClicked(shipmentEntity) }
            // getItemViewType gives this layout only to shipments with stops, so through the
            // adapter this guard always passes and the rows are rebuilt.
            if (shipmentEntity.stops != null && shipmentEntity.stops.isNotEmpty()) {
                binding.childLayout.removeAllViews()
                // Tags let outside code find this card's stop container by shipment id, and each
                // row by stop _id, for example with findViewWithTag.
                binding.childLayout.tag = shipmentEntity.id
                val portAppointmentInfo = shipmentEntity.portAppointment
                for (shipmentStop in shipmentEntity.stops) {
                    // `action!!` throws if a stop has no action. An empty action means the row has
                    // nothing to slide for.
                    if (shipmentStop.action!!.isEmpty()) {
                        val stopItemBinding = checkNotNull(DataBindingUtil.bind<ShipmentActiveStopChildNoSliderListItemBinding>(LayoutInflater.from(STMainApplication.getInstance().applicationContext).inflate(R.layout.shipment_active_stop_child_no_slider_list_item, null as ViewGroup?)))
                        // Both pairs come from the view model's utilities. dateTimePair has the
                        // form (title, (date, time)), so the labels read its second part, and the
                        // whole pair goes to the tap listener.
                        val dateTimePair = shipmentViewModel.shipmentViewModelUtils!!.getDateTime(shipmentStop)
                        val endDateTimePair = shipmentViewModel.shipmentViewModelUtils!!.getEndDateTime(shipmentStop)
                        stopItemBinding.dateLabel.text = dateTimePair.second.first
                        stopItemBinding.timeLabel.text = dateTimePair.second.second
                        stopItemBinding.timeLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, STUtils.getDateInfoIcon(), 0)
                        val onStopDateTimeLabelTapped = STShipmentActiveStopPrimaryClickListener(this, dateTimePair, endDateTimePair, shipmentStop, callback)
                        stopItemBinding.dateLabel.setOnClickListener(onStopDateTimeLabelTapped)
                        stopItemBinding.timeLabel.setOnClickListener(onStopDateTimeLabelTapped)
                        stopItemBinding.sequenceLabel.text = shipmentViewModel.shipmentViewModelUtils!!.getStopSeqLabelText(shipmentStop)
                        stopItemBinding.sequenceLabel.background = shipmentViewModel.shipmentViewModelUtils!!.getStopSeqLabelBackground(shipmentStop)
                        // Stop number 0 on a shipment with a port appointment that is not
                        // "Delivered" always shows the top connecting line; other stops ask the
                        // utilities.
                        if (shipmentStop.stopNbr != null && shipmentStop.stopNbr == 0L && shipmentEntity.portAppointment != null && shipmentEntity.shipmentStatus != "Delivered") {
                            stopItemBinding.verticalLineTopView.visibility = View.VISIBLE
                        } else {
                            stopItemBinding.verticalLineTopView.visibility = shipmentViewModel.shipmentViewModelUtils!!.getStopSeqLabelVerticalLineTopVisibility(shipmentStop)
                        }
                        stopItemBinding.titleLabel.text = shipmentViewModel.shipmentViewModelUtils!!.getStopTitle(shipmentStop)
                        stopItemBinding.subtitleLabel.text = shipmentViewModel.shipmentViewModelUtils!!.getStopSubtitle(shipmentStop)
                        stopItemBinding.accessoryLabel.visibility = View.GONE
                        stopItemBinding.portAppointmentIconLayout.visibility = View.GONE
                        stopItemBinding.portAppointmentIcon.background = STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_ship_circled, R.color.colorText)
                        // The port icon shows on stop number 0 for importPickup or emptyPickup
                        // appointments, and on stop number 1000 for emptyDropOff or exportDropOff
                        // ones. The listener is attached whenever an appointment type exists, but
                        // a GONE layout cannot be tapped.
                        if (portAppointmentInfo != null && portAppointmentInfo.appointmentType != null) {
                            val stopNbr = shipmentStop.stopNbr
                            if ((portAppointmentInfo.appointmentType == STPortAppointmentType.importPickup.displayName || portAppointmentInfo.appointmentType == STPortAppointmentType.emptyPickup.displayName) && stopNbr != null && stopNbr == 0L) {
                                stopItemBinding.portAppointmentIconLayout.visibility = View.VISIBLE
                            } else if (portAppointmentInfo.appointmentType == STPortAppointmentType.emptyDropOff.displayName || portAppointmentInfo.appointmentType == STPortAppointmentType.exportDropOff.displayName) {
                                val stopNbr2 = shipmentStop.stopNbr
                                if (stopNbr2 != null && stopNbr2 == 1000L) {
                                    stopItemBinding.portAppointmentIconLayout.visibility =
                                        View.VISIBLE
                                }
                            }
                            stopItemBinding.portAppointmentIconLayout.setOnClickListener { v ->
                                if (callback != null) {
                                    callback.onPortAppointmentClicked(
                                        shipmentEntity
                                    )
                                }
                            }
                        }
                        stopItemBinding.root.tag = shipmentStop._id
                        binding.childLayout.addView(stopItemBinding.root)
                    } else {
                        // Slider row for a stop with an action. Its fields are filled as in the
                        // no-slider row, plus the two sliders.
                        val stopItemBinding = checkNotNull(DataBindingUtil.bind<ShipmentActiveStopChildListItemBinding>(LayoutInflater.from(STMainApplication.getInstance().applicationContext).inflate(R.layout.shipment_active_stop_child_list_item, null as ViewGroup?)))
                        val dateTimePair = shipmentViewModel.shipmentViewModelUtils!!.getDateTime(shipmentStop)
                        val endDateTimePair = shipmentViewModel.shipmentViewModelUtils!!.getEndDateTime(shipmentStop)
                        stopItemBinding.dateLabel.text = dateTimePair.second.first
                        stopItemBinding.timeLabel.text = dateTimePair.second.second
                        stopItemBinding.timeLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, STUtils.getDateInfoIcon(), 0)
                        val onStopDateTimeLabelTapped = STShipmentActiveStopSecondaryClickListener(this, dateTimePair, endDateTimePair, shipmentStop, callback)
                        stopItemBinding.dateLabel.setOnClickListener(onStopDateTimeLabelTapped)
                        stopItemBinding.timeLabel.setOnClickListener(onStopDateTimeLabelTapped)
                        // This row shows only the start date and time. The end-range labels stay
                        // hidden, and the end pair is only passed on through taps.
                        stopItemBinding.toLabel.visibility = View.GONE
                        stopItemBinding.endDateLabel.visibility = View.GONE
                        stopItemBinding.endTimeLabel.visibility = View.GONE
                        stopItemBinding.sequenceLabel.text = shipmentViewModel.shipmentViewModelUtils!!.getStopSeqLabelText(shipmentStop)
                        stopItemBinding.sequenceLabel.background = shipmentViewModel.shipmentViewModelUtils!!.getStopSeqLabelBackground(shipmentStop)
                        if (shipmentStop.stopNbr != null && shipmentStop.stopNbr == 0L && shipmentEntity.portAppointment != null && shipmentEntity.shipmentStatus != "Delivered") {
                            stopItemBinding.verticalLineTopView.visibility = View.VISIBLE
                        } else {
                            stopItemBinding.verticalLineTopView.visibility = shipmentViewModel.shipmentViewModelUtils!!.getStopSeqLabelVerticalLineTopVisibility(shipmentStop)
                        }
                        stopItemBinding.titleLabel.text = shipmentViewModel.shipmentViewModelUtils!!.getStopTitle(shipmentStop)
                        stopItemBinding.subtitleLabel.text = shipmentViewModel.shipmentViewModelUtils!!.getStopSubtitle(shipmentStop)
                        stopItemBinding.accessoryLabel.visibility = View.GONE
                        // Tags such as "INSIDE_s1" and "OUTSIDE_s1" for stop _id "s1" let the
                        // caller find both sliders of a stop before calling
                        // configureSlidersForGeoFence.
                        stopItemBinding.sliderButton.tag = String.format("%s_%s", "INSIDE", shipmentStop._id)
                        stopItemBinding.sliderButton.text = shipmentViewModel.getSliderTextForStop(shipmentStop)
                        // Both sliders get the same visibility here. configureSlidersForGeoFence
                        // later chooses between them.
                        stopItemBinding.sliderButton.visibility = shipmentViewModel.getSliderVisibilityForStop(shipmentStop)
                        stopItemBinding.sliderGrayButton.tag = String.format("%s_%s", "OUTSIDE", shipmentStop._id)
                        stopItemBinding.sliderGrayButton.text = shipmentViewModel.getSliderTextForStop(shipmentStop)
                        stopItemBinding.sliderGrayButton.visibility = shipmentViewModel.getSliderVisibilityForStop(shipmentStop)
                        stopItemBinding.sliderButton.onSlideCompleteListener = STShipmentActiveStopSliderInsideGeoFenceListener(callback, shipmentEntity)
                        stopItemBinding.sliderGrayButton.onSlideCompleteListener = STShipmentActiveStopSliderOutsideGeoFenceListener(callback, shipmentEntity)
                        stopItemBinding.portAppointmentIconLayout.visibility = View.GONE
                        stopItemBinding.portAppointmentIcon.background = STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_ship_circled, R.color.colorText)
                        if (portAppointmentInfo != null && portAppointmentInfo.appointmentType != null) {
                            val stopNbr = shipmentStop.stopNbr
                            if ((portAppointmentInfo.appointmentType == STPortAppointmentType.importPickup.displayName || portAppointmentInfo.appointmentType == STPortAppointmentType.emptyPickup.displayName) && stopNbr != null && stopNbr == 0L) {
                                stopItemBinding.portAppointmentIconLayout.visibility = View.VISIBLE
                            } else if (portAppointmentInfo.appointmentType == STPortAppointmentType.emptyDropOff.displayName || portAppointmentInfo.appointmentType == STPortAppointmentType.exportDropOff.displayName) {
                                val stopNbr2 = shipmentStop.stopNbr
                                if (stopNbr2 != null && stopNbr2 == 1000L) {
                                    stopItemBinding.portAppointmentIconLayout.visibility =
                                        View.VISIBLE
                                }
                            }
                            stopItemBinding.portAppointmentIconLayout.setOnClickListener { v ->
                                if (callback != null) {
                                    callback.onPortAppointmentClicked(
                                        shipmentEntity
                                    )
                                }
                            }
                        }
                        stopItemBinding.root.tag = shipmentStop._id
                        binding.childLayout.addView(stopItemBinding.root)
                    }
                }
            }
        }

        /**
         * Takes the slider views directly so the caller can supply the pair it found by tag. A
         * stop with a non-empty action shows the inside slider when not tracking, or when tracked
         * and inside the stop's radius, and otherwise the outside slider. A stop with no action
         * hides both.
         */
        fun configureSlidersForGeoFence(insideSlider: SlideToActView, outsideSlider: SlideToActView, shipment: STShipmentEntity?, stop: STShipmentStop, location: Location?, trackingRepo: STShipmentTrackingRepository?) {
            Log.d(TAG, "configureSlidersForGeoFence: configure-slider: IKT-configuring sliders..")
            if (stop.action != null && stop.action!!.isNotEmpty()) {
                if (STPingUtils.autoTracking() || STShipmentUtils.beingTracked(shipment, trackingRepo)) {
                    if (STShipmentUtils.isStopInsideGeoFenceRadius(location, stop)) {
                        insideSlider.visibility = View.VISIBLE
                        outsideSlider.visibility = View.GONE
                    } else {
                        insideSlider.visibility = View.GONE
                        outsideSlider.visibility = View.VISIBLE
                    }
                } else {
                    insideSlider.visibility = View.VISIBLE
                    outsideSlider.visibility = View.GONE
                }
            } else {
                insideSlider.visibility = View.GONE
                outsideSlider.visibility = View.GONE
            }
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup?): STShipmentActiveStopViewHolder {
                val from = ShipmentActiveStopListItemBinding.inflate(inflater, parent, false)
                return STShipmentActiveStopViewHolder(from)
            }
        }
    }

    /**
     * Binds a consolidated milkrun group. A group of type stop shows a single row for the
     * shipment's current stop; any other type shows one pickup or delivery row chosen by shipment
     * status.
     */
    class STShipmentActiveMilkrunViewHolder private constructor(val binding: ShipmentActiveMilkrunListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun handleMilkrunClick(pair: Pair<*, *>, secondPair: Pair<*, *>, stop: STShipmentStop, callback: STSummaryRecyclerAdapterCallback?, view: View) =
            onStopDateTimeLabelClicked(pair, secondPair, stop, callback)

        fun onBinding(milkrunInfo: STShipmentMilkrunInfo, position: Int, callback: STSummaryRecyclerAdapterCallback?) {
            binding.shipmentViewModel = milkrunInfo
            binding.executePendingBindings()
            // The group's view model and shipment are required; `!!` throws if either is missing.
            setupStatusImageView(milkrunInfo.viewModel!!, binding.statusLabel, callback)
            binding.statusLayout.setBackgroundResource(milkrunInfo.viewModel!!.getStatusColor())
            binding.notifyImageView.setImageDrawable(STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_notify, R.color.white))
            val shipmentEntity = milkrunInfo.shipment
            val appointmentInfo = shipmentEntity!!.portAppointment
            if (milkrunInfo.type == STMilkrunType.stop) {
                val shipmentViewModel = milkrunInfo.viewModel!!
                val shipmentStop = shipmentEntity.currentStop
                val stopItemBinding = checkNotNull(DataBindingUtil.bind<ShipmentActiveStopChildNoSliderListItemBinding>(
                    LayoutInflater.from(STMainApplication.getInstance().applicationContext).inflate(R.layout.shipment_active_stop_child_no_slider_list_item, null)
                ))
                // Same stop-row filling as in the stop holder, but driven by the representative
                // shipment's current stop. Here the top line always comes from the utilities, with
                // no stop-0 override.
                val dateTimePair = shipmentViewModel.shipmentViewModelUtils.getDateTime(shipmentStop)
                val endDateTimePair = shipmentViewModel.shipmentViewModelUtils.getEndDateTime(shipmentStop)
                stopItemBinding.dateLabel.text = dateTimePair.second.first
                stopItemBinding.timeLabel.text = dateTimePair.second.second
                stopItemBinding.timeLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, STUtils.getDateInfoIcon(), 0)
                val onStopDateTimeLabelTapped = STShipmentActiveMilkrunClickListener(this, dateTimePair, endDateTimePair, shipmentStop!!, callback)
                stopItemBinding.dateLabel.setOnClickListener(onStopDateTimeLabelTapped)
                stopItemBinding.timeLabel.setOnClickListener(onStopDateTimeLabelTapped)
                stopItemBinding.sequenceLabel.text = shipmentViewModel.shipmentViewModelUtils.getStopSeqLabelText(shipmentStop)
                stopItemBinding.sequenceLabel.background = shipmentViewModel.shipmentViewModelUtils.getStopSeqLabelBackground(shipmentStop)
                stopItemBinding.verticalLineTopView.visibility = shipmentViewModel.shipmentViewModelUtils.getStopSeqLabelVerticalLineTopVisibility(shipmentStop)
                stopItemBinding.titleLabel.text = shipmentViewModel.shipmentViewModelUtils.getStopTitle(shipmentStop)
                stopItemBinding.subtitleLabel.text = shipmentViewModel.shipmentViewModelUtils.getStopSubtitle(shipmentStop)
                stopItemBinding.accessoryLabel.visibility = View.GONE
                stopItemBinding.portAppointmentIconLayout.visibility = View.GONE
                stopItemBinding.portAppointmentIcon.background = STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_ship_circled, R.color.colorText)
                // Port-icon rule as in the stop holder: pickup appointments on stop number 0,
                // drop-off appointments on stop number 1000.
                if (appointmentInfo != null && appointmentInfo.appointmentType != null) {
                    val stopNbr = shipmentStop!!.stopNbr
                    if ((appointmentInfo.appointmentType == STPortAppointmentType.importPickup.displayName || appointmentInfo.appointmentType == STPortAppointmentType.emptyPickup.displayName) && stopNbr != null && stopNbr == 0L) {
                        stopItemBinding.portAppointmentIconLayout.visibility = View.VISIBLE
                    } else if (appointmentInfo.appointmentType == STPortAppointmentType.emptyDropOff.displayName || appointmentInfo.appointmentType == STPortAppointmentType.exportDropOff.displayName) {
                        val stopNbr2 = shipmentStop.stopNbr
                        if (stopNbr2 != null && stopNbr2 == 1000L) {
                            stopItemBinding.portAppointmentIconLayout.visibility = View.VISIBLE
                        }
                    }
                    stopItemBinding.portAppointmentIconLayout.setOnClickListener { v ->
                        if (callback != null) {
                            callback.onPortAppointmentClicked(shipmentEntity)
                        }
                    }
                }
                // Cleared just before adding, so a rebound holder keeps exactly one child row.
                binding.childLayout.removeAllViews()
                binding.childLayout.addView(stopItemBinding.root)
            } else {
                // A shipment with status "Created" shows its pickup; every other status shows its
                // delivery.
                val pickupViewModel = getStActiveShipmentChildViewModel(milkrunInfo, shipmentEntity)
                val pickupBinding = DataBindingUtil.bind<ShipmentActiveChildListItemBinding>(LayoutInflater.from(STMainApplication.getInstance().applicationContext).inflate(R.layout.shipment_active_child_list_item, null as ViewGroup?))
                pickupBinding!!.itemModel = pickupViewModel
                pickupBinding.dateLabel.setOnClickListener { v: View? -> onDateTimeLabelClicked(callback, pickupViewModel, milkrunInfo.viewModel) }
                pickupBinding.timeLabel.setOnClickListener { v: View? -> onDateTimeLabelClicked(callback, pickupViewModel, milkrunInfo.viewModel) }
                pickupBinding.portAppointmentIconLayout.setOnClickListener { v: View? -> if (callback != null) { callback.onPortAppointmentClicked(shipmentEntity) } }
                binding.childLayout.removeAllViews()
                binding.childLayout.addView(pickupBinding.root)
            }
            // Same receiver override as the active card, with no else branch.
            if (STUserPreference.getUserSwitchedRole() == "receiver") {
                binding.deliveryGrayButton.visibility = View.GONE
                binding.deliveryButton.visibility = View.VISIBLE
            }
            // Taps and slides report the whole group through the milkrun-specific callback
            // methods, not the single-shipment ones.
            binding.root.setOnClickListener { v: View -> if (callback != null) callback.onMilkrunItemClicked(milkrunInfo, position) }
            binding.notifyLayout.setOnClickListener { v: View -> if (callback != null) callback.onMilkrunNotifyClicked(milkrunInfo) }
            binding.deliveryButton.onSlideCompleteListener = STShipmentMilkrunSliderInsideGeoFenceListener(callback, milkrunInfo)
            binding.deliveryGrayButton.onSlideCompleteListener = STShipmentMilkrunSliderOutsideGeoFenceListener(callback, milkrunInfo)
        }

        /**
         * Same rule as the active holder's version, applied to the green and gray sliders of the
         * milkrun card.
         */
        fun configureSlidersForGeoFence(shipment: STShipmentEntity, location: Location?, trackingRepo: STShipmentTrackingRepository?) {
            if (STPingUtils.autoTracking() || STShipmentUtils.beingTracked(shipment, trackingRepo)) {
                Log.d(TAG, "configureSlidersForGeoFence: configure-slider: IKT-configuring sliders...")
                if (STShipmentUtils.isShipmentInsideGeoFenceRadius(location, shipment)) {
                    binding.deliveryButton.visibility = View.VISIBLE
                    binding.deliveryGrayButton.visibility = View.GONE
                } else {
                    binding.deliveryButton.visibility = View.GONE
                    binding.deliveryGrayButton.visibility = View.VISIBLE
                }
            } else {
                binding.deliveryButton.visibility = View.VISIBLE
                binding.deliveryGrayButton.visibility = View.GONE
            }
            if (!shipment.hasSlidableAction() && shipment.getConfig(null).mode == "NO") {
                binding.deliveryButton.visibility = View.GONE
                binding.deliveryGrayButton.visibility = View.GONE
            }
        }

        companion object {
            /**
             * Chooses the row data by status: "Created" gives the pickup, anything else the
             * delivery. Both are labelled to match, and the row gets the shipment's port
             * appointment.
             */
            private fun getStActiveShipmentChildViewModel(milkrunInfo: STShipmentMilkrunInfo, shipmentEntity: STShipmentEntity): STActiveShipmentChildViewModel {
                val pickupViewModel: STActiveShipmentChildViewModel
                if (shipmentEntity.shipmentStatus == "Created") {
                    pickupViewModel = STActiveShipmentChildViewModel(milkrunInfo.shipment!!.pickup, "pickup")
                } else {
                    pickupViewModel = STActiveShipmentChildViewModel(milkrunInfo.shipment!!.delivery, "delivery")
                }
                pickupViewModel.portAppointment = shipmentEntity.portAppointment
                return pickupViewModel
            }

            fun create(inflater: LayoutInflater, parent: ViewGroup): STShipmentActiveMilkrunViewHolder {
                val from = ShipmentActiveMilkrunListItemBinding.inflate(inflater, parent, false)
                return STShipmentActiveMilkrunViewHolder(from)
            }
        }
    }

    /**
     * Binds a read-only card with pickup and delivery rows. It sets no status colour, notify,
     * sliders or port-appointment taps, and only the item and date-time taps reach the callback.
     */
    class STShipmentDeliveredViewHolder private constructor(val binding: ShipmentDeliveredListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBinding(shipmentEntity: STShipmentEntity, position: Int, callback: STSummaryRecyclerAdapterCallback?) {
            val STElementsViewModel = STElementsViewModel(shipmentEntity.elements, STShipmentUtils.volLabelText(shipmentEntity), STShipmentUtils.volUomLabelText(shipmentEntity), STShipmentUtils.wtLabelText(shipmentEntity), STShipmentUtils.wtUomLabelText(shipmentEntity))
            val shipmentViewModel = STShipmentRecyclerViewModel(shipmentEntity)
            shipmentViewModel.setElementsViewModel(STElementsViewModel)
            binding.shipmentViewModel = shipmentViewModel
            binding.executePendingBindings()
            setupStatusImageView(shipmentViewModel, binding.statusLabel, callback)
            // The child view models here get no port appointment, unlike the active card's.
            val pickupViewModel = STActiveShipmentChildViewModel(shipmentEntity.pickup, "pickup")
            val pickupBinding = DataBindingUtil.bind<ShipmentActiveChildListItemBinding>(LayoutInflater.from(STMainApplication.getInstance().applicationContext).inflate(R.layout.shipment_active_child_list_item, null as ViewGroup?))
            pickupBinding!!.itemModel = pickupViewModel
            pickupBinding.dateLabel.setOnClickListener { v: View? -> onDateTimeLabelClicked(callback, pickupViewModel, shipmentViewModel) }
            pickupBinding.timeLabel.setOnClickListener { v: View? -> onDateTimeLabelClicked(callback, pickupViewModel, shipmentViewModel) }
            val deliveryViewModel = STActiveShipmentChildViewModel(shipmentEntity.delivery, "delivery")
            val deliveryBinding = DataBindingUtil.bind<ShipmentActiveChildListItemBinding>(LayoutInflater.from(STMainApplication.getInstance().applicationContext).inflate(R.layout.shipment_active_child_list_item, null as ViewGroup?))
            deliveryBinding!!.itemModel = deliveryViewModel
            deliveryBinding.dateLabel.setOnClickListener { v: View? -> onDateTimeLabelClicked(callback, deliveryViewModel, shipmentViewModel) }
            deliveryBinding.timeLabel.setOnClickListener { v: View? -> onDateTimeLabelClicked(callback, deliveryViewModel, shipmentViewModel) }
            // Cleared before both rows are added, so a rebound delivered card shows exactly two
            // child rows.
            binding.childLayout.removeAllViews()
            binding.childLayout.addView(pickupBinding.root)
            binding.childLayout.addView(deliveryBinding.root)
            binding.root.setOnClickListener { v: View -> if (callback != null) callback.onItemClicked(shipmentEntity, position) }
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup?): STShipmentDeliveredViewHolder {
                val from = ShipmentDeliveredListItemBinding.inflate(inflater, parent, false)
                return STShipmentDeliveredViewHolder(from)
            }
        }
    }
}
