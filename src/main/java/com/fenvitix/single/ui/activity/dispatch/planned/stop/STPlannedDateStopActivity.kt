/*
 * Shows the stops of a dispatch received through the intent and lets the user open a per-stop date
 * screen, then returns the dispatch to the caller on accept. onCreate loads the dispatch into the
 * view model, seeds its planned dates, builds the list and starts observing. The view model posts
 * one-shot events, and the activity reacts to them: close and accept leave the screen, and reload
 * refreshes the list. A result from the per-stop screen comes back through handleActivityResult,
 * which hands the edited stop to the view model to replace the stop at that position.
 */
package com.fenvitix.single.ui.activity.dispatch.planned.stop

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityDispatchPlannedStopBinding
import com.fenvitix.single.sensor.databinding.DispatchPlannedStopListItemBinding
import com.fenvitix.single.ui.adapter.shipment.dispatch.STPlannedStopRecyclerViewModel
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue

class STPlannedDateStopActivity : STBaseActivity<STPlannedDateStopViewModel, ActivityDispatchPlannedStopBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_dispatch_planned_stop
    override fun getViewModel(): Class<STPlannedDateStopViewModel> = STPlannedDateStopViewModel::class.java
    private var adapter: STStopListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        // The dispatch is read from the intent only while the view model holds none, so a view
        // model that already carries edits keeps them.
        val isNewViewModel = viewModel!!.dispatchInfo == null
        // From API 34 the typed getter is used.
        if (isNewViewModel) viewModel!!.dispatchInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_dispatch_info", STShipmentDispatchEntity::class.java)
        } else {
            // Older platforms: read untyped and drop anything of another type
            intent.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity
        }

        dataBinding!!.viewModel = viewModel
        // Seeding runs only for a fresh dispatch, so planned dates the user already changed are
        // not reset to the original windows.
        if (isNewViewModel) viewModel!!.setupListData()
        initView()
        observeViewModelEvent()
    }

    private fun initView() {
        adapter = STStopListAdapter()
        dataBinding!!.listView.adapter = adapter
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) { acceptStopState ->
            when (acceptStopState) {
                ST.DispatcherAcceptStopEvent.onCloseButtonClicked -> onCloseButtonClicked()
                ST.DispatcherAcceptStopEvent.onAcceptButtonClicked -> onAcceptButtonClicked()
                // The adapter reads the stops straight from the view model on every call, so a
                // data-set change is all that is needed to show new values.
                ST.DispatcherAcceptStopEvent.onDataNeedToBeReloaded -> adapter!!.notifyDataSetChanged()
                else -> {}
            }
        }
        viewModel!!.toastLiveEvent.observe(this) {
            if (it != null) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun onAcceptButtonClicked() {
        val intent = Intent()
        // The caller gets the whole dispatch, including every stop's edited planned dates, under
        // result code 117.
        intent.putExtra("extra_dispatch_info", viewModel!!.dispatchInfo)
        setResult(117, intent)
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Only results with data and code 5120 are handled. A missing "position" extra falls back to 0
     * and replaces the first stop. A missing or wrongly typed stop extra reaches the view model as
     * null.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        val resultData = result.data
        if (resultData != null && result.resultCode == 5120) {
            val position = resultData.getIntExtra("position", 0)
            val updatedStop = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                resultData.getParcelableExtra("extra_dispatch_stop_info", STDispatchStopInfo::class.java)
            } else {
                resultData.getParcelableExtra<Parcelable>("extra_dispatch_stop_info") as? STDispatchStopInfo
            }
            viewModel!!.onDispatchStopUpdated(updatedStop, position)
        }
    }

    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * An inner class, so every call reads the current dispatchInfo of the view model. dispatchInfo
     * must be set before the list asks for its count.
     */
    inner class STStopListAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return viewModel!!.dispatchInfo!!.stops.size
        }

        override fun getItem(i: Int): Any {
            return viewModel!!.dispatchInfo!!.stops[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            // Each render also writes the stop's number; for example, position 2 becomes stop 3.
            val stop = viewModel!!.dispatchInfo!!.stops[position]
            // Stop numbers are shown 1-based
            stop.stopNbr = (position + 1).toLong()

            val itemBinding: DispatchPlannedStopListItemBinding
            // Rows are recycled: the binding is kept in the view's tag and fetched back instead of
            // inflating again.
            if (convertView == null) {
                val itemView = LayoutInflater.from(applicationContext).inflate(R.layout.dispatch_planned_stop_list_item, null)
                itemBinding = checkNotNull(DataBindingUtil.bind<DispatchPlannedStopListItemBinding>(itemView!!))
                itemView.tag = itemBinding
            } else {
                itemBinding = convertView.tag as DispatchPlannedStopListItemBinding
            }
            itemBinding.viewModel = STPlannedStopRecyclerViewModel(stop)
            // Listeners are set again on every bind so that a recycled row points at its current
            // stop and position, not the one it showed before.
            itemBinding.estimateButton.setOnClickListener {
                // The launcher delivers the per-stop screen's result to handleActivityResult,
                // along with the position passed here.
                STSegue.stopPlannedDateSegue(
                    this@STPlannedDateStopActivity,
                    activityResultLauncher,
                    viewModel!!.dispatchInfo,
                    stop,
                    position
                )
            }

            // Origin labels pass true and destination labels pass false, which picks the origin or
            // destination name for the local time text.
            itemBinding.originStartDateLabel.setOnClickListener {
                viewModel!!.onDateLabelClicked(stop, itemBinding.originStartDateLabel.text.toString(), true)
            }
            itemBinding.originEndDateLabel.setOnClickListener {
                viewModel!!.onDateLabelClicked(stop, itemBinding.originEndDateLabel.text.toString(), true)
            }
            itemBinding.destStartDateLabel.setOnClickListener {
                viewModel!!.onDateLabelClicked(stop, itemBinding.destStartDateLabel.text.toString(), false)
            }
            itemBinding.destEndDateLabel.setOnClickListener {
                viewModel!!.onDateLabelClicked(stop, itemBinding.destEndDateLabel.text.toString(), false)
            }

            return itemBinding.root
        }
    }

    companion object {
        private const val REQUEST_CODE_PLANNED_DATE = 132
    }
}
