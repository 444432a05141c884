/*
 * Turns a mixed list of dashboard items into rows of a RecyclerView. getItemViewType maps each
 * item's class to a layout resource id, onCreateViewHolder uses that id to pick which nested
 * holder to inflate, and onBindViewHolder casts the item back to the matching model and passes it,
 * usually with the shared callback, to that holder's onBinding. Items of any unlisted type fall
 * through to the plain title row, which expects a String. Each holder fills its binding, sets
 * backgrounds such as gradients, and sends taps to callback methods. updateData replaces the whole
 * list, and the adapter keeps a running list of bound holders that loses entries as holders are
 * recycled.
 */
package com.fenvitix.single.ui.v4.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.dashboard.STDashActiveProgress
import com.fenvitix.single.data.model.v4.dashboard.STDashAssigned
import com.fenvitix.single.data.model.v4.dashboard.STDashProgress
import com.fenvitix.single.data.model.v4.dashboard.STDashRealTimeMode
import com.fenvitix.single.data.model.v4.dashboard.STDashReport
import com.fenvitix.single.data.model.v4.dashboard.STDashShipmentCount
import com.fenvitix.single.data.model.v4.dashboard.STDashShipmentTitle
import com.fenvitix.single.data.model.v4.dashboard.STDashSupport
import com.fenvitix.single.data.model.v4.dashboard.STDashTitleWithButton
import com.fenvitix.single.data.model.v4.dashboard.STDashWorkingHourItem
import com.fenvitix.single.data.model.v4.dashboard.STDashWorkingTimeItem
import com.fenvitix.single.data.model.v4.dashboard.queue.STDashQueue
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.DashActiveProgressItemBinding
import com.fenvitix.single.sensor.databinding.DashAssignedItemBinding
import com.fenvitix.single.sensor.databinding.DashProgressItemBinding
import com.fenvitix.single.sensor.databinding.DashQueueItemBinding
import com.fenvitix.single.sensor.databinding.DashRealtimeModeItemBinding
import com.fenvitix.single.sensor.databinding.DashShipmentCntItemBinding
import com.fenvitix.single.sensor.databinding.DashShipmentReportItemBinding
import com.fenvitix.single.sensor.databinding.DashShipmentTitleListItemBinding
import com.fenvitix.single.sensor.databinding.DashSupportItemBinding
import com.fenvitix.single.sensor.databinding.DashWorkingHourItemBinding
import com.fenvitix.single.sensor.databinding.DashWorkingTimeItemBinding
import com.fenvitix.single.sensor.databinding.TitleListItemBinding
import com.fenvitix.single.sensor.databinding.TitleListItemWithButtonBinding
import com.fenvitix.single.ui.v4.callback.STDashboardRecyclerAdapterCallback
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils
import java.util.Date

/**
 * The callback is held for the adapter's lifetime and passed to every holder whose onBinding
 * accepts one; holders call it only from click listeners.
 */
class STDashboardRecyclerAdapter(private val callback: STDashboardRecyclerAdapterCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds items of any type, so the class checks in getItemViewType and the casts in
     * onBindViewHolder must agree for every item. It changes only through updateData.
     */
    private val data = mutableListOf<Any>()
    /**
     * Public and mutable: a holder is appended on every bind and removed on recycle. Because add
     * does not check for duplicates, a holder bound again without being recycled in between is
     * listed more than once.
     */
    val viewHolders = mutableListOf<RecyclerView.ViewHolder>()

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen until the next call.
     */
    fun updateData(data: List<Any>) {
        this.data.clear()
        this.data.addAll(data)
        // Signals a full refresh with no diffing, so every visible row is rebound and each bind
        // appends to viewHolders again.
        notifyDataSetChanged()
    }

    /**
     * Keeps viewHolders in step with the holders RecyclerView considers active; remove drops only
     * the first matching entry.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        viewHolders.remove(holder)
        super.onViewRecycled(holder)
    }

    /**
     * Layout resource ids double as view-type keys, so each id returned here needs a matching
     * branch in onCreateViewHolder. The first matching `is` check wins. For example, a String item
     * reaches else and gets title_list_item.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is STDashActiveProgress -> R.layout.dash_active_progress_item
            is STDashProgress -> R.layout.dash_progress_item
            is STDashAssigned -> R.layout.dash_assigned_item
            is STDashReport -> R.layout.dash_shipment_report_item
            is STDashTitleWithButton -> R.layout.title_list_item_with_button
            is STDashQueue -> R.layout.dash_queue_item
            is STDashRealTimeMode -> R.layout.dash_realtime_mode_item
            is STDashShipmentTitle -> R.layout.dash_shipment_title_list_item
            is STDashWorkingTimeItem -> R.layout.dash_working_time_item
            is STDashWorkingHourItem -> R.layout.dash_working_hour_item
            is STDashShipmentCount -> R.layout.dash_shipment_cnt_item
            is STDashSupport -> R.layout.dash_support_item
            else -> R.layout.title_list_item
        }
    }

    /**
     * Mirrors getItemViewType branch for branch. A new model type needs entries in
     * getItemViewType, here and in onBindViewHolder, or it is drawn as a plain title row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The inflater comes from the parent's context, so inflated rows use the theme of the
        // RecyclerView's context.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.dash_progress_item -> STDashProgressViewHolder.create(inflater, parent)
            R.layout.dash_queue_item -> STDashQueueViewHolder.create(inflater, parent)
            R.layout.dash_assigned_item -> STDashAssignedViewHolder.create(inflater, parent)
            R.layout.dash_shipment_report_item -> STDashShipmentReportViewHolder.create(
                inflater,
                parent
            )

            R.layout.dash_active_progress_item -> STDashActiveViewHolder.create(inflater, parent)
            R.layout.dash_realtime_mode_item -> STDashRealTimeModeViewHolder.create(
                inflater,
                parent
            )

            R.layout.title_list_item_with_button -> STDashTitleWithButtonViewHolder.create(
                inflater,
                parent
            )

            R.layout.dash_shipment_title_list_item -> STDashShipmentTitleViewHolder.create(
                inflater,
                parent
            )

            R.layout.dash_working_time_item -> STDashWorkingTimeViewHolder.create(inflater, parent)
            R.layout.dash_working_hour_item -> STDashWorkingHourViewHolder.create(inflater, parent)

            R.layout.dash_shipment_cnt_item -> STDashShipmentCountViewHolder.create(inflater, parent)
            R.layout.dash_support_item -> STDashSupportViewHolder.create(inflater, parent)

            else -> STDashTitleViewHolder.create(inflater, parent)
        }
    }

    /**
     * Dispatches on the holder's class and casts the item at the same position. If an item does
     * not match the holder created for its view type, the cast throws ClassCastException. In the
     * else branch, an item of an unlisted type must be a String. The shipment title and working
     * time holders are the only ones that take no callback.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is STDashActiveViewHolder -> holder.onBinding(
                data[position] as STDashActiveProgress,
                callback
            )
            is STDashProgressViewHolder -> holder.onBinding(
                data[position] as STDashProgress,
                callback
            )

            is STDashQueueViewHolder -> holder.onBinding(data[position] as STDashQueue,callback)
            is STDashAssignedViewHolder -> holder.onBinding(
                data[position] as STDashAssigned,
                callback
            )

            is STDashShipmentReportViewHolder -> holder.onBinding(
                data[position] as STDashReport,
                callback
            )

            is STDashTitleWithButtonViewHolder -> holder.onBinding(
                data[position] as STDashTitleWithButton, callback
            )

            is STDashRealTimeModeViewHolder -> holder.onBinding(
                data[position] as STDashRealTimeMode,
                callback
            )

            is STDashShipmentTitleViewHolder -> holder.onBinding(data[position] as STDashShipmentTitle)
            is STDashWorkingTimeViewHolder -> holder.onBinding(data[position] as STDashWorkingTimeItem)
            is STDashWorkingHourViewHolder -> holder.onBinding(
                data[position] as STDashWorkingHourItem,
                callback
            )

            is STDashShipmentCountViewHolder -> holder.onBinding(
                data[position] as STDashShipmentCount,
                callback
            )

            is STDashSupportViewHolder -> holder.onBinding(
                data[position] as STDashSupport,
                callback
            )

            else -> (holder as STDashTitleViewHolder).onBinding(data[position] as String)
        }
        // Appended after binding finishes, so everything in viewHolders has already shown its
        // current item.
        viewHolders.add(holder)
    }

    /**
     * Item count comes straight from the backing list, so an empty update shows no rows.
     */
    override fun getItemCount() = data.size

    /**
     * Gradient card for a progress summary. Tapping anywhere on the card reports its
     * summaryStatus.
     */
    class STDashProgressViewHolder private constructor(val binding: DashProgressItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the layout's binding expressions at once, not on the next
         * frame. The gradient assigned after it is the background the user sees on
         * containerLayout. The click listener is replaced on each bind, so a reused holder reports
         * the item it currently shows.
         */
        fun onBinding(dashProgress: STDashProgress, callback: STDashboardRecyclerAdapterCallback?) {
            binding.viewModel = dashProgress
            binding.executePendingBindings()
            binding.containerLayout.background =
                STUtils.createGradientColorViewBackground(dashProgress.gradColors)

            binding.root.setOnClickListener {
                callback?.onCardClicked(dashProgress.summaryStatus)
            }
        }

        companion object {
            /**
             * Inflates with attachToRoot false because RecyclerView attaches the row itself; the
             * private constructor makes this the only way to build the holder.
             */
            fun create(inflater: LayoutInflater, parent: ViewGroup): STDashProgressViewHolder {
                return STDashProgressViewHolder(
                    DashProgressItemBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
        }
    }

    /**
     * Same flow as the progress card, driven by an active-progress model: binding, gradient from
     * gradColors, and a root tap that reports summaryStatus.
     */
    class STDashActiveViewHolder private constructor(val binding: DashActiveProgressItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBinding(
            activeProgress: STDashActiveProgress,
            callback: STDashboardRecyclerAdapterCallback?
        ) {
            binding.viewModel = activeProgress
            binding.executePendingBindings()
            binding.containerLayout.background =
                STUtils.createGradientColorViewBackground(activeProgress.gradColors)
            binding.root.setOnClickListener {
                callback?.onCardClicked(activeProgress.summaryStatus)
            }
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): STDashActiveViewHolder {
                return STDashActiveViewHolder(
                    DashActiveProgressItemBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
        }
    }

    /**
     * Queue card with three separately tappable areas for photo, event and ping, plus a status
     * image.
     */
    class STDashQueueViewHolder private constructor(val binding: DashQueueItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each area's background colour and the status image come from the model's nested entries.
         * The three listeners call callback methods that take no arguments, so the item itself is
         * not reported.
         */
        fun onBinding(dashQueue: STDashQueue, callback: STDashboardRecyclerAdapterCallback?) {
            binding.viewModel = dashQueue
            binding.executePendingBindings()

            binding.containerLayout.background =
                STUtils.createGradientColorViewBackground(dashQueue.gradient)

            // The four `!!` dereferences require photo, event, ping and happy to be non-null. A
            // null in any of them throws NullPointerException during bind.
            binding.photoLayout.setBackgroundResource(dashQueue.photo!!.colorResource)
            binding.eventLayout.setBackgroundResource(dashQueue.event!!.colorResource)
            binding.pingLayout.setBackgroundResource(dashQueue.ping!!.colorResource)
            binding.happyImageView.setImageResource(dashQueue.happy!!.imageResource)

            binding.photoLayout.setOnClickListener {
                callback?.onPhotoQueueClicked()
            }
            binding.eventLayout.setOnClickListener {
                callback?.onEventQueueClicked()
            }
            binding.pingLayout.setOnClickListener {
                callback?.onPingQueueClicked()
            }
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): STDashQueueViewHolder {
                return STDashQueueViewHolder(
                    DashQueueItemBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
        }
    }

    /**
     * Shipment report card with four tiles (assigned, delivered, refused, OSD) and a chevron.
     */
    class STDashShipmentReportViewHolder private constructor(val binding: DashShipmentReportItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBinding(dashReport: STDashReport, callback: STDashboardRecyclerAdapterCallback?) {
            binding.viewModel = dashReport
            binding.executePendingBindings()
            // Tints the chevron drawable through the application instance rather than the row's
            // own context, using colorSubtitle.
            binding.chevronImageView.setImageDrawable(
                STUtils.changeDrawableColor(
                    STMainApplication.getInstance(),
                    R.drawable.ic_chevron_right,
                    R.color.colorSubtitle
                )
            )

            binding.containerLayout.background =
                STUtils.createGradientColorViewBackground(dashReport.gradColors)

            // The OSD row is clickable only with more than two entries; with a null list or two or
            // fewer entries the listener is cleared here.
            if (dashReport.report.osdList != null && dashReport.report.osdList!!.size > 2) {
                binding.osdLayout.setOnClickListener {
                    callback?.onReportOsdClicked(dashReport)
                }
            } else {
                // Clearing matters because holders are reused. Without it, a row once bound to a
                // report whose list had, say, three entries would stay clickable after being
                // rebound to a report with two or fewer, and would report the old item.
                binding.osdLayout.setOnClickListener(null)
            }

            // Today's date is formatted with the standard format and compared as a string, so
            // report.date only counts as today if it uses exactly that format.
            val todayDateFormat = STDateUtils.getStandardDateFormat()
            val strDate = todayDateFormat.format(Date())
            // A null date or any other date string takes the else branch. This branch gives each
            // tile its own today background.
            if (dashReport.report.date != null && strDate == dashReport.report.date) {
                binding.assignedLayout.setBackgroundResource(R.drawable.dash_assigned_bg)
                binding.deliveredLayout.setBackgroundResource(R.drawable.dash_delivered_bg)
                binding.refusedLayout.setBackgroundResource(R.drawable.dash_refused_bg)
                binding.osdLayout.setBackgroundResource(R.drawable.dash_osded_bg)
            } else {
                // Reports from any other day get the same older background on all four tiles,
                // including the OSD tile.
                binding.assignedLayout.setBackgroundResource(R.drawable.dash_older_bg)
                binding.deliveredLayout.setBackgroundResource(R.drawable.dash_older_bg)
                binding.refusedLayout.setBackgroundResource(R.drawable.dash_older_bg)
                binding.osdLayout.setBackgroundResource(R.drawable.dash_older_bg)
            }
        }

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): STDashShipmentReportViewHolder {
                return STDashShipmentReportViewHolder(
                    DashShipmentReportItemBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
        }
    }


    /**
     * Real-time mode card whose container reports taps with the bound model.
     */
    class STDashRealTimeModeViewHolder private constructor(val binding: DashRealtimeModeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is installed only when a callback is given. executePendingBindings runs
         * last, after the viewModel and listener are set.
         */
        fun onBinding(
            realTimeMode: STDashRealTimeMode,
            callback: STDashboardRecyclerAdapterCallback?
        ) {
            binding.viewModel = realTimeMode
            callback?.let {
                binding.containerLayout.setOnClickListener {
                    callback.onRealtimeClicked(realTimeMode)
                }
            }
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): STDashRealTimeModeViewHolder {
                return STDashRealTimeModeViewHolder(
                    DashRealtimeModeItemBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
        }
    }

    /**
     * Section header with a button. The title and button text are set directly on the views rather
     * than through binding variables.
     */
    class STDashTitleWithButtonViewHolder private constructor(val binding: TitleListItemWithButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBinding(titleWithButton: STDashTitleWithButton, callback: STDashboardRecyclerAdapterCallback?) {
            binding.title.text = titleWithButton.title
            binding.button.text = titleWithButton.button
            // The button always calls onViewAllDailyReportClicked, whatever header item is bound,
            // and passes no data from the item.
            binding.button.setOnClickListener {
                callback?.onViewAllDailyReportClicked()
            }
            binding.executePendingBindings()
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): STDashTitleWithButtonViewHolder {
                return STDashTitleWithButtonViewHolder(
                    TitleListItemWithButtonBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Same flow as the progress card, driven by an assigned model: gradient from gradColors, and a
     * root tap that reports summaryStatus.
     */
    class STDashAssignedViewHolder private constructor(val binding: DashAssignedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBinding(dashAssigned: STDashAssigned, callback: STDashboardRecyclerAdapterCallback?) {
            binding.viewModel = dashAssigned
            binding.executePendingBindings()
            binding.containerLayout.background =
                STUtils.createGradientColorViewBackground(dashAssigned.gradColors)

            binding.root.setOnClickListener {
                callback?.onCardClicked(dashAssigned.summaryStatus)
            }
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): STDashAssignedViewHolder {
                return STDashAssignedViewHolder(
                    DashAssignedItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Support card with separate tap targets for sending logs and sending feedback.
     */
    class STDashSupportViewHolder private constructor(val binding: DashSupportItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBinding(model: STDashSupport, callback: STDashboardRecyclerAdapterCallback?) {
            binding.viewModel = model
            binding.executePendingBindings()
            // With a null callback no listeners are installed, and both layouts take no new
            // listener on this bind.
            if (callback != null) {
                binding.sendLogLayout.setOnClickListener { callback.onSendLogClicked() }
                binding.sendFeedbackLayout.setOnClickListener { callback.onSendFeedbackClicked() }
            }
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): STDashSupportViewHolder {
                return STDashSupportViewHolder(
                    DashSupportItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Display-only row: sets the binding variable and applies it, with no clicks or custom
     * backgrounds.
     */
    class STDashWorkingTimeViewHolder private constructor(val binding: DashWorkingTimeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBinding(workingHourItem: STDashWorkingTimeItem) {
            binding.viewModel = workingHourItem
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): STDashWorkingTimeViewHolder {
                return STDashWorkingTimeViewHolder(
                    DashWorkingTimeItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Working-hour card whose background colour reflects the clock-in state.
     */
    class STDashWorkingHourViewHolder private constructor(val binding: DashWorkingHourItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBinding(
            workingHourItem: STDashWorkingHourItem,
            callback: STDashboardRecyclerAdapterCallback?
        ) {
            binding.viewModel = workingHourItem
            // Worked cases: remaining 0 with inRest true gives red; remaining 0 with inRest false
            // or null gives yellow; any other remaining value gives green. A null clockInHour also
            // gives green, because null == 0 is false.
            if (workingHourItem.clockInHour?.remaining == 0) {
                binding.containerLayout.setBackgroundResource(
                    if (workingHourItem.clockInHour?.inRest == true) R.drawable.dash_red_bg_rounded else R.drawable.dash_yellow_bg_rounded
                )
            } else
                binding.containerLayout.setBackgroundResource(R.drawable.dash_green_bg_rounded)

            // The tap reports clockInHour as is, so the callback can receive null.
            binding.containerLayout.setOnClickListener {
                callback?.onWorkHourClicked(workingHourItem.clockInHour)
            }
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): STDashWorkingHourViewHolder {
                return STDashWorkingHourViewHolder(
                    DashWorkingHourItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Shipment section title. Unlike most layouts here, its binding variable is named model, not
     * viewModel.
     */
    class STDashShipmentTitleViewHolder private constructor(val binding: DashShipmentTitleListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBinding(shipmentTitle: STDashShipmentTitle) {
            binding.model = shipmentTitle
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): STDashShipmentTitleViewHolder {
                return STDashShipmentTitleViewHolder(
                    DashShipmentTitleListItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Count card: the title goes into titleLabel and the numeric count, as text, into
     * subtitleLabel.
     */
    class STDashShipmentCountViewHolder private constructor(val binding: DashShipmentCntItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBinding(
            shipmentCount: STDashShipmentCount,
            callback: STDashboardRecyclerAdapterCallback?
        ) {
            binding.titleLabel.text = shipmentCount.title
            binding.subtitleLabel.text = shipmentCount.count.toString()
            // The gradient goes on cardLayout, while taps are caught on containerLayout and report
            // the item's status.
            binding.cardLayout.background =
                STUtils.createGradientColorViewBackground(shipmentCount.colors)

            binding.containerLayout.setOnClickListener {
                callback?.onCardClicked(shipmentCount.status)
            }
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): STDashShipmentCountViewHolder {
                return STDashShipmentCountViewHolder(
                    DashShipmentCntItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Fallback row for any item not matched in getItemViewType; onBindViewHolder casts such items
     * to String before calling onBinding.
     */
    class STDashTitleViewHolder private constructor(val binding: TitleListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBinding(title: String) {
            binding.title.text = title
            binding.executePendingBindings()
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): STDashTitleViewHolder {
                return STDashTitleViewHolder(
                    TitleListItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }
}
