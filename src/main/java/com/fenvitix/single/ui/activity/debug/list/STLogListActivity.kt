/*
 * Lists stored request logs and opens the detail screen for the one tapped. The view model's log
 * LiveData feeds the inner adapter and switches between the list and an empty layout. Item clicks
 * turn a list position into an entity id, which goes to the detail activity as the "logId" extra.
 * Back and console buttons arrive as view model events.
 */
package com.fenvitix.single.ui.activity.debug.list

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.fenvitix.single.extension.overridePendingTransitionCompatPushOpen
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityLogLayoutBinding
import com.fenvitix.single.sensor.databinding.LogListItemLayoutBinding
import com.fenvitix.single.ui.activity.debug.cat.STLogcatDetailActivity
import com.fenvitix.single.ui.activity.debug.detail.STLogDetailActivity
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.data.local.entity.STRequestLogEntity
import java.util.ArrayList

class STLogListActivity: STBaseActivity<STLogListViewModel, ActivityLogLayoutBinding>() {

    /**
     * Created in onCreate before the observers are attached, so it is set by the time the first
     * log list arrives.
     */
    private var adapter: LogListAdapter? = null

    override fun getViewModel(): Class<STLogListViewModel> {
        return STLogListViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_log_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)

        dataBinding!!.viewModel = viewModel

        adapter = LogListAdapter()
        dataBinding!!.includedLayout.logListView.adapter = adapter
        // Only the position is used. It indexes the adapter's current backing list.
        dataBinding!!.includedLayout.logListView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position: Int, _ ->
                onListItemClicked(position)
            }

        observeViewModelEvent()
        observeRequestLogData()
        STUtils.recordScreenView(this, this.javaClass.simpleName)
    }

    private fun onListItemClicked(position: Int) {
        val intent = Intent(this, STLogDetailActivity::class.java)
        // The key must match the one the detail activity reads, which falls back to 0 when the
        // extra is absent.
        intent.putExtra("logId", adapter?.getData()?.get(position)?.id)
        startActivity(intent)
        // Runs after startActivity so the push-open animation applies to the activity just
        // launched.
        overridePendingTransitionCompatPushOpen(this)
    }

    private fun observeRequestLogData() {
        viewModel!!.loadLogs().observe(this, Observer {
            // A null or empty list shows the empty layout. The adapter keeps its previous rows in
            // that case; they are only hidden.
            if (it != null && it.isNotEmpty()) {
                // show logs
                Log.d(TAG, "observeRequestLogData: IKT-num logs: ${it.size}")
                // Replaces all rows at once and notifies the ListView.
                adapter?.setData(it)
                dataBinding!!.includedLayout.logListView.visibility = View.VISIBLE
                dataBinding!!.includedLayout.emptyLayout.visibility = View.GONE
            } else {
                // show empty layout with text
                Log.d(TAG, "observeRequestLogData: IKT-no log found!!")
                dataBinding!!.includedLayout.logListView.visibility = View.GONE
                dataBinding!!.includedLayout.emptyLayout.visibility = View.VISIBLE
            }
        })
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this, Observer {
            it.data?.let {
                when (it) {
                    ST.LogListEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()

                    ST.LogListEvent.onConsoleButtonClicked -> startLogcatActivity()

                    else -> {}
                }
            }
        })
    }

    private fun startLogcatActivity() {
        val intent = Intent(this, STLogcatDetailActivity::class.java)
        startActivity(intent)
        overridePendingTransitionCompatPushOpen(this)
    }

    private inner class LogListAdapter: BaseAdapter() {

        /**
         * The only row storage. It is cleared and refilled on each update, never edited item by
         * item.
         */
        private val mObjectList: MutableList<STRequestLogEntity> = ArrayList()

        fun getData(): List<STRequestLogEntity> {
            // Returns the backing list itself, so it reflects later setData calls.
            return mObjectList
        }

        fun setData(data: List<STRequestLogEntity>?) {
            mObjectList.clear()
            // Throws on null. The only caller passes a non-empty list.
            mObjectList.addAll(data!!)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return mObjectList.size
        }

        override fun getItem(position: Int): Any {
            return mObjectList[position]
        }

        override fun getItemId(position: Int): Long {
            // Row ids are just positions, not entity ids. For that reason the click handler reads
            // the entity's id from getData instead.
            return position.toLong()
        }

        /**
         * Recycled rows keep their binding in the view tag, so inflate and bind only happen for
         * new rows.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val itemLayout: View?
            val binding : LogListItemLayoutBinding?
            if (convertView == null) {
                itemLayout = layoutInflater.inflate(R.layout.log_list_item_layout,(parent), false)
                binding = DataBindingUtil.bind<LogListItemLayoutBinding>(itemLayout)
                itemLayout.tag = binding
            } else {
                itemLayout = convertView
                binding = itemLayout.tag as LogListItemLayoutBinding
            }
            val logItem = mObjectList[position]
            // Throws IllegalStateException if binding the inflated layout returned null.
            checkNotNull(binding)
            binding.logItem = logItem
            // The arrow background is recolored on every bind, including recycled rows.
            binding.arrayIcon.background = STUtils.changeDrawableColor(this@STLogListActivity, R.drawable.button_rightarrow, R.color.colorSubtitle)
            return binding.root
        }
    }

    companion object {
        private const val TAG = "STLogListActivity"
    }
}
