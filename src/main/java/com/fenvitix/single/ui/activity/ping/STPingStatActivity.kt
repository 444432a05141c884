/*
 * Shows ping counts grouped by date in a list, with their sum as a header total, and leaves the
 * screen when the view model's single event carries data. onCreate wires the adapter and binding,
 * registers a receiver for ping counter update broadcasts, and calls setupListView. setupListView
 * observes the view model's grouped counts and its single event. Each broadcast runs setupListView
 * again, and onDestroy unregisters the receiver.
 */
package com.fenvitix.single.ui.activity.ping

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.fenvitix.single.data.model.ping.STPingStatDateInfo
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityPingStatBinding
import com.fenvitix.single.sensor.databinding.PingStatListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso

class STPingStatActivity :
    STBaseActivity<STPingStatViewModel, ActivityPingStatBinding?>() {
    /**
     * Matches only broadcasts with this exact action; the receiver below reacts to no other
     * intent.
     */
    private val intentFilter =
        IntentFilter("com.fenvitix.single.sensor.PING_COUNTER_UPDATE_INTENT_FILTER")
    private var receiver: STPingCounterUpdateReceiver?= null

    private var adapter: PingStatsAdapter?= null

    override fun getViewModel(): Class<STPingStatViewModel> {
        return STPingStatViewModel::class.java
    }

    override fun getLayoutRes(): Int = R.layout.activity_ping_stat

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.transparent)
        // Push presentation is on only when the launching intent says it came from "mainScreen";
        // any other value, or no value, turns it off.
        setPushPresentationStyle(intent.hasExtra("previousScreen")
                && (intent.getStringExtra("previousScreen") == "mainScreen"))

        super.onCreate(savedInstanceState)

        adapter = PingStatsAdapter()

        dataBinding!!.includedLayout.pingStatsListview.adapter = adapter

        ViewCompat.setNestedScrollingEnabled(dataBinding!!.includedLayout.pingStatsListview, true)

        dataBinding!!.viewModel = viewModel

        // register the receiver for ping counter update event
        receiver = STPingCounterUpdateReceiver()
        registerReceiverCompat(receiver!!, intentFilter)

        val creator = Picasso.get().load(R.drawable.login_bg).fit().centerCrop()
        creator.into(dataBinding!!.bgHeader)

        // The list starts hidden and is shown only once the observer in setupListView receives a
        // non-empty result.
        dataBinding!!.includedLayout.pingStatsListview.visibility = View.GONE
        setupListView()
        STUtils.recordScreenView(this, this.javaClass.getSimpleName())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Copies the field into a local so the null check and the unregister call see the same
        // value.
        val receiver = this.receiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    private inner class PingStatsAdapter: BaseAdapter() {

        private val data: ArrayList<STPingStatDateInfo> = ArrayList()

        /**
         * Copies the given items into the adapter's own list, so later additions or removals in
         * the caller's list do not reach the ListView until setData is called again.
         */
        fun setData(data: List<STPingStatDateInfo>) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(i: Int): Any {
            return data[i]
        }

        /**
         * Uses the position as the id, so ids are not stable across setData calls.
         */
        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {

            val binding: PingStatListItemBinding?

            var itemView = view
            // Reuses a recycled row and the binding kept in its tag, so each row view is inflated
            // and bound only once.
            if (itemView == null) {
                itemView = LayoutInflater
                    .from(applicationContext)
                    .inflate(R.layout.ping_stat_list_item, null)

                binding = DataBindingUtil.bind(itemView)
                itemView.tag = binding
            } else {
                binding = itemView.tag as PingStatListItemBinding
            }

            val info = data[i]
            // The item is bound again on every call because a recycled row still holds the item it
            // showed before.
            checkNotNull(binding).viewModel = info

            return binding.root
        }
    }

    private fun setupListView() {
        viewModel!!.pingStatCountGroupedByDate.observe(this, Observer {
            // Null and an empty list are handled the same way: the progress layout is shown and
            // the list is hidden, while the total label keeps whatever it last showed.
            if (it != null) {
                if (!it.isEmpty()) {
                    var totalCount = 0
                    for (info in it) {
                        // Sums every date's count, so counts 3 and 5 make the label read "8". A
                        // null count throws here.
                        totalCount += info.value!!
                    }
                    dataBinding!!.totalPingValLabel.text = String.format("%s", totalCount)
                    adapter!!.setData(it)
                    dataBinding!!.includedLayout.progressLayout.visibility = View.GONE
                    dataBinding!!.includedLayout.pingStatsListview.visibility = View.VISIBLE
                } else {
                    dataBinding!!.includedLayout.progressLayout.visibility = View.VISIBLE
                    dataBinding!!.includedLayout.pingStatsListview.visibility = View.GONE

                }
            } else {
                dataBinding!!.includedLayout.progressLayout.visibility = View.VISIBLE
                dataBinding!!.includedLayout.pingStatsListview.visibility = View.GONE
            }
        })

        val singleEvent = viewModel!!.singleLiveEvent
        // Any event whose data is non-null sends the user back through the back-press dispatcher;
        // events with null data are ignored.
        singleEvent.observe(this) { resource ->
            if (resource.data != null) {
                proceedBackNavigation()
            }
        }
    }

    private fun proceedBackNavigation() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * @class STPingCounterUpdateReceiver
     *
     * Broadcast receiver for ping counter update event
     */
    private inner class STPingCounterUpdateReceiver: BroadcastReceiver() {
        /**
         * Receive ping counter update intent
         */
        override fun onReceive(context: Context, intent: Intent) {
            // Runs the whole list setup again and observes the view model again, rather than
            // reading any data from the intent.
            setupListView()
        }
    }
}
