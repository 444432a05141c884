/*
 * Shows a mixed dashboard list in a RecyclerView, where each element's class picks the layout
 * resource id that serves as its view type. getItemViewType maps the item's class to a layout.
 * onCreateViewHolder inflates the matching holder through that holder's create factory.
 * onBindViewHolder casts the element at that position back to the matching type and binds it,
 * passing the shared callback to the queue, button and recent-project rows so their clicks are
 * reported out. Elements of any other class fall through to a plain title row that expects a
 * String, and each bound holder is tracked in viewHolders until it is recycled.
 */
package com.fenvitix.single.ui.v4.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvitix.single.data.model.v4.stager.STRecentProject
import com.fenvitix.single.data.model.v4.stager.item.STStagerDashButtonItem
import com.fenvitix.single.data.model.v4.stager.item.STStagerDashNoRecentProjectItem
import com.fenvitix.single.data.model.v4.stager.item.STStagerDashQueueItem
import com.fenvitix.single.data.model.v4.stager.item.STStagerDashTitleItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.StagerDashButtonItemBinding
import com.fenvitix.single.sensor.databinding.StagerDashNoRecentItemBinding
import com.fenvitix.single.sensor.databinding.StagerDashQueueItemBinding
import com.fenvitix.single.sensor.databinding.StagerDashRecentProjectItemBinding
import com.fenvitix.single.sensor.databinding.StagerDashTitleItemBinding
import com.fenvitix.single.sensor.databinding.TitleListItemBinding
import com.fenvitix.single.ui.v4.callback.STStagerDashboardRecyclerAdapterCallback

class STStagerDashboardRecyclerAdapter(private val callback: STStagerDashboardRecyclerAdapterCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list, replaced as a whole by updateData; elements are typed Any, so the row type is
     * decided at runtime from each element's class.
     */
    private val data = mutableListOf<Any>()
    /**
     * Holders that are currently bound: onBindViewHolder adds each one and onViewRecycled removes
     * it. A holder that is rebound without being recycled in between is added once per bind.
     */
    val viewHolders = mutableListOf<RecyclerView.ViewHolder>()

    /**
     * The list is cleared before the !! check, so a null argument throws NullPointerException with
     * the old items already gone. notifyDataSetChanged makes every visible row rebind, with no
     * per-item diff.
     */
    fun updateData(data: List<Any>?) {
        this.data.clear()
        this.data.addAll(data!!)
        notifyDataSetChanged()
    }

    /**
     * Removing the holder before it goes back to the pool keeps viewHolders limited to rows that
     * still show data.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        viewHolders.remove(holder)
        super.onViewRecycled(holder)
    }

    // The item's layout resource id doubles as its view type
    override fun getItemViewType(position: Int): Int {
        val item = data[position]


        // The first matching is-check wins. For example, a String element matches none of the five
        // model classes, so it reaches else and gets title_list_item.
        when (item) {
            is STStagerDashQueueItem -> {
                return R.layout.stager_dash_queue_item
            }
            is STStagerDashButtonItem -> {
                return R.layout.stager_dash_button_item
            }
            is STStagerDashTitleItem -> {
                return R.layout.stager_dash_title_item
            }
            is STStagerDashNoRecentProjectItem -> {
                return R.layout.stager_dash_no_recent_item
            }
            is STRecentProject -> {
                return R.layout.stager_dash_recent_project_item
            }
            else -> {
                return R.layout.title_list_item
            }
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType, so each branch mirrors one branch
     * there; any id not listed produces the String title holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            R.layout.stager_dash_queue_item -> {
                val inflater = LayoutInflater.from(parent.context)
                viewHolder = STStagerDashQueueViewHolder.create(inflater, parent)
            }
            R.layout.stager_dash_button_item -> {
                val inflater = LayoutInflater.from(parent.context)
                viewHolder = STStagerDashButtonViewHolder.create(inflater, parent)
            }
            R.layout.stager_dash_title_item -> {
                val inflater = LayoutInflater.from(parent.context)
                viewHolder = STStagerDashTitleViewHolder.create(inflater, parent)
            }
            R.layout.stager_dash_no_recent_item -> {
                val inflater = LayoutInflater.from(parent.context)
                viewHolder = STStagerDashNoProjectViewHolder.create(inflater, parent)
            }
            R.layout.stager_dash_recent_project_item -> {
                val inflater = LayoutInflater.from(parent.context)
                viewHolder = STStagerDashRecentProjectViewHolder.create(inflater, parent)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                viewHolder = STDashTitleViewHolder.create(inflater, parent)
            }
        }

        return viewHolder
    }

    /**
     * Dispatch is on the holder's class, and the holder was created from the item's class, so each
     * cast on data[position] matches its branch. An element that reaches the else branch but is
     * not a String throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is STStagerDashQueueViewHolder -> {
                holder.onBinding(data[position] as STStagerDashQueueItem, callback)
            }
            is STStagerDashButtonViewHolder -> {
                holder.onBinding(data[position] as STStagerDashButtonItem, callback)
            }
            is STStagerDashTitleViewHolder -> {
                holder.onBinding(data[position] as STStagerDashTitleItem)
            }
            is STStagerDashNoProjectViewHolder -> {
                holder.onBinding(data[position] as STStagerDashNoRecentProjectItem)
            }
            is STStagerDashRecentProjectViewHolder -> {
                holder.onBinding(data[position] as STRecentProject, callback)
            }
            else -> {
                (holder as STDashTitleViewHolder).onBinding(data[position] as String)
            }
        }
        // The holder is recorded only after it has been bound, so entries in viewHolders always
        // carry current data.
        viewHolders.add(holder)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The constructor is private, so instances come only from create, which inflates with
     * attachToRoot false because RecyclerView attaches the row itself.
     */
    class STStagerDashQueueViewHolder private constructor(val binding: StagerDashQueueItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): STStagerDashQueueViewHolder {
                val binding =
                    StagerDashQueueItemBinding.inflate(inflater, parent, false)
                return STStagerDashQueueViewHolder(binding)
            }
        }

        fun onBinding(
            queueItem: STStagerDashQueueItem, callback: STStagerDashboardRecyclerAdapterCallback?
        ) {
            binding.viewModel = queueItem
            // This applies the layout's binding expressions for the new item immediately instead
            // of on the next frame, before the direct view changes below run on a reused row.
            binding.executePendingBindings()
            binding.queueContainerLayout.background = queueItem.gradientColor
            // Listeners are set on every bind and replace those of the row's previous item; ?.
            // skips the call when no callback was given.
            binding.happyLayout.setOnClickListener {
                callback?.onSyncDataClicked()
            }

            // The background resources and happyImage are read from the item on every bind, so a
            // reused row never keeps the previous item's look.
            binding.eventLayout.setBackgroundResource(queueItem.eventBgResource)
            binding.eventLayout.setOnClickListener {
                callback?.onEventQueueClicked()
            }

            binding.photoLayout.setBackgroundResource(queueItem.photoBgResource)
            binding.photoLayout.setOnClickListener {
                callback?.onPhotoQueueClicked()
            }

            binding.happyImageView.setImageResource(queueItem.happyImage)
        }

    }

    /**
     * The click listener captures the buttonItem of this bind, so a reused row reports the item it
     * currently shows.
     */
    class STStagerDashButtonViewHolder private constructor(val binding: StagerDashButtonItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): STStagerDashButtonViewHolder {
                val binding =
                    StagerDashButtonItemBinding.inflate(inflater, parent, false)
                return STStagerDashButtonViewHolder(binding)
            }
        }

        fun onBinding(
            buttonItem: STStagerDashButtonItem, callback: STStagerDashboardRecyclerAdapterCallback?
        ) {
            binding.viewModel = buttonItem
            binding.executePendingBindings()
            binding.button.setOnClickListener {
                callback?.onDashButtonClicked(buttonItem)
            }
        }

    }

    /**
     * Display-only row: it receives no callback and sets no listeners.
     */
    class STStagerDashTitleViewHolder private constructor(val binding: StagerDashTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): STStagerDashTitleViewHolder {
                val binding =
                    StagerDashTitleItemBinding.inflate(inflater, parent, false)
                return STStagerDashTitleViewHolder(binding)
            }
        }

        fun onBinding(
            titleItem: STStagerDashTitleItem
        ) {
            binding.viewModel = titleItem
            binding.executePendingBindings()
        }

    }

    /**
     * Display-only row for the no-recent-project placeholder; it takes no callback.
     */
    class STStagerDashNoProjectViewHolder private constructor(val binding: StagerDashNoRecentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): STStagerDashNoProjectViewHolder {
                val binding =
                    StagerDashNoRecentItemBinding.inflate(inflater, parent, false)
                return STStagerDashNoProjectViewHolder(binding)
            }
        }

        fun onBinding(
            noRecentProjectItem: STStagerDashNoRecentProjectItem
        ) {
            binding.viewModel = noRecentProjectItem
            binding.executePendingBindings()
        }

    }


    /**
     * The binding variable here is item rather than viewModel, and the whole row root is
     * clickable.
     */
    class STStagerDashRecentProjectViewHolder private constructor(val binding: StagerDashRecentProjectItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): STStagerDashRecentProjectViewHolder {
                val binding =
                    StagerDashRecentProjectItemBinding.inflate(inflater, parent, false)
                return STStagerDashRecentProjectViewHolder(binding)
            }
        }

        fun onBinding(
            recentProject: STRecentProject, callback: STStagerDashboardRecyclerAdapterCallback?
        ) {
            binding.item = recentProject
            binding.executePendingBindings()
            // The lambda captures this bind's recentProject, so the callback receives the project
            // shown at the time of the click.
            binding.root.setOnClickListener {
                callback?.onRecentProjectClicked(recentProject)
            }
        }
    }

    /**
     * Fallback row for any element that matches no model class; its bind casts that element to
     * String.
     */
    class STDashTitleViewHolder private constructor(val binding: TitleListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): STDashTitleViewHolder {
                val binding =
                    TitleListItemBinding.inflate(inflater, parent, false)
                return STDashTitleViewHolder(binding)
            }
        }

        fun onBinding(
            title: String
        ) {
            // The text is set directly on the view rather than through a binding variable;
            // executePendingBindings then flushes any other pending expressions of the layout.
            binding.title.text = title

            binding.executePendingBindings()
        }
    }
}
