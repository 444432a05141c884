/*
 * Shows a list of past support payloads and opens the feedback assistant from it. onCreate
 * installs the inner RecentListAdapter on the list view and binds the view model. It then
 * subscribes to the view model's one-shot button events and to the payload LiveData; each non-null
 * emission replaces the adapter's rows. Tapping a row opens the feedback pager with that row's
 * payload, while the new button opens it with null. The adapter field must be assigned before the
 * listener and observers run, since they dereference it with !!.
 */
package com.fenvitix.single.ui.v4.activity.support.recent

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.STSupportPayloadStatus
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivitySupportRecentBinding
import com.fenvitix.single.sensor.databinding.SupportRecentItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils

class STSupportRecentActivity :
    STBaseActivity<STSupportRecentViewModel, ActivitySupportRecentBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_support_recent

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.colorPrimary)

        super.onCreate(savedInstanceState)

        // Add this activity to the bag.
        STMainApplication.getInstance().addActivity(this)

        adapter = RecentListAdapter()
        dataBinding!!.optionListView.adapter = adapter
        // Position i indexes the same backing list the adapter renders, so the tapped row's
        // payload is what gets passed on.
        dataBinding!!.optionListView.setOnItemClickListener { _, _, i, _ ->
            val payload = adapter!!.getData()[i]
            STSegue.feedbackAssistantPagerSegue(this, payload)
        }

        dataBinding!!.viewModel = viewModel

        observeViewModelEvent()
        observeData()

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private var adapter: RecentListAdapter? = null

    private fun observeViewModelEvent() {
        val singleLiveEvent = viewModel!!.singleLiveEvent
        // Each button event is routed to one handler; any other event value falls through the
        // empty else branch.
        singleLiveEvent.observe(this, { event ->
            when (event) {
                ST.SupportRecentEvent.onNewButtonClicked -> {
                    STSegue.feedbackAssistantPagerSegue(this@STSupportRecentActivity, null)
                }

                ST.SupportRecentEvent.onHelpButtonClicked -> {
                    onHelpNeeded()
                }

                ST.SupportRecentEvent.onCloseButtonClicked -> {
                    onCloseButtonClicked()
                }

                else -> {}
            }
        })
    }

    /**
     * Collects showcase targets in a fixed order, the list layout first and then the new button,
     * and passes them with viewModel.hints to build and start the hint sequence.
     */
    private fun onHelpNeeded() {
        val targetViewList = mutableListOf<View>()
        val listLayout = dataBinding!!.listLayout
        targetViewList.add(listLayout)
        val newButton = dataBinding!!.newButton
        targetViewList.add(newButton)

        STHintsProvider.provideShowcaseSequenceWith(
            targetViewList,
            viewModel!!.hints,
            this@STSupportRecentActivity
        ).start()
    }

    private fun observeData() {
        val supportRepository = viewModel!!.loadData()
        supportRepository.observe(this, { list ->
            if (list != null) {
                adapter!!.setData(list)
            }
        })
    }

    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    inner class RecentListAdapter : BaseAdapter() {
        private val data: MutableList<STSupportPayload> = ArrayList()

        /**
         * Clears before adding, so the adapter always mirrors the latest emission instead of
         * accumulating rows from earlier ones.
         */
        fun setData(newData: List<STSupportPayload>?) {
            data.clear()
            data.addAll(newData!!)
            notifyDataSetChanged()
        }

        /**
         * Returns the backing list itself, so the click listener reads exactly the rows currently
         * displayed.
         */
        fun getData(): MutableList<STSupportPayload> {
            return data
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(i: Int): Any {
            return data[i]
        }

        override fun getItemId(i: Int): Long {
            // The position doubles as the id, so an id names a row slot, not a particular payload,
            // across setData calls.
            return i.toLong()
        }

        /**
         * A recycled convertView carries its binding in its tag, stored when it was first
         * inflated, so only new rows are inflated and bound.
         */
        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            val binding: SupportRecentItemBinding?
            if (convertView == null) {
                val view = layoutInflater.inflate(R.layout.support_recent_item, null)
                binding = DataBindingUtil.bind<SupportRecentItemBinding>(view)

                view.tag = binding
            } else {
                binding = convertView.tag as SupportRecentItemBinding
            }

            val entity = data[position]
            checkNotNull(binding)
            binding.item = entity

            // Both branches set a background because a recycled view would otherwise keep the
            // previous row's background; only submitted payloads get the alternate drawable.
            if (entity.status === STSupportPayloadStatus.submitted) {
                binding.contentLayout.setBackgroundResource(R.drawable.cell_item_rounded_radler_bg)
            } else {
                binding.contentLayout.setBackgroundResource(R.drawable.cell_item_rounded_bg)
            }

            return binding.root
        }
    }

    override fun getViewModel(): Class<STSupportRecentViewModel>
    {
        return STSupportRecentViewModel::class.java
    }
}
