/*
 * Shows a list of whole hours, from zero up to a maximum, and returns the tapped hour to the
 * screen that opened it. onCreate copies the current hour and the selection mode from the
 * launching intent into the view model, has the view model build the hour list, and hands a copy
 * of that list to the inner adapter. The adapter draws each row with the view model's formatter
 * and checks the row matching the current hour. Tapping a row puts that hour and the unchanged
 * mode into the result and leaves the screen, while help and close clicks arrive as events through
 * the view model's liveEvent.
 */
package com.fenvitix.single.ui.v4.activity.clockin.hour.selection

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.data.model.user.STClockinHourSelectionMode
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityClockinHourSelectionBinding
import com.fenvitix.single.sensor.databinding.ClockinHourSelectionItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STClockInHourSelectionActivity: STBaseActivity<STClockInHourSelectionViewModel, ActivityClockinHourSelectionBinding>() {
    companion object {
        private const val TAG = "STClockInHourSelectionA"
    }
    private val adapter = STHourSelectionListAdapter()

    override fun getLayoutRes(): Int {
        return R.layout.activity_clockin_hour_selection
    }

    override fun getViewModel(): Class<STClockInHourSelectionViewModel> {
        return STClockInHourSelectionViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to 0, which is also the first row, so that row gets the
        // checkmark.
        viewModel.selectedHour = intent.getIntExtra("EXTRA_SELECTED_HOUR", 0)
        // The mode extra is required: if it is absent or not an STClockinHourSelectionMode, the
        // trailing !! throws NullPointerException. The class-typed getParcelableExtra is used from
        // API 34 on, and older releases use the untyped call with a safe cast.
        viewModel.mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("EXTRA_HOUR_SELECTION_MODE", STClockinHourSelectionMode::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("EXTRA_HOUR_SELECTION_MODE") as? STClockinHourSelectionMode
        }!!

        dataBinding.viewModel = viewModel
        // Mode must be set before this call, because setupData picks the maximum hour from it.
        viewModel.setupData()
        adapter.setData(viewModel.data)
        dataBinding.listView.adapter = adapter
        // The adapter holds a copy of viewModel.data, so a tapped position indexes the same list;
        // with the list 0..max, position 3 yields hour 3.
        dataBinding
            .listView
            .setOnItemClickListener { _, _, position, _ ->
                provideResultAndFinish(viewModel.itemAt(position))
            }
        observeViewModelLiveEvent()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        STUtils.recordScreenView(this, "STClockInHourSelectionActivity")
    }

    private fun provideResultAndFinish(hour: Int) {
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_SELECTED_HOUR", hour)
        resultIntent.putExtra("EXTRA_HOUR_SELECTION_MODE", viewModel.mode as Parcelable)
        // setResult has to run before the screen is left so the caller receives the hour and the
        // mode.
        setResult(5111, resultIntent)
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onHelpNeeded() {
        val targets: MutableList<View> = mutableListOf()
        return STHintsProvider
            .provideShowcaseSequenceWith(targets, viewModel.hints, this)
            .start()
    }

    private fun observeViewModelLiveEvent() {
        return viewModel
            .liveEvent
            .observe(this) {
                // Events whose data is null are ignored, and the okay event is received but
                // triggers nothing here.
                if (it.data != null) {
                    when (it.data) {
                        ST.ClockInHourSelectionEvent.onHelpButtonClicked -> {
                            onHelpNeeded()
                        }
                        ST.ClockInHourSelectionEvent.onCloseButtonClicked -> {
                            onBackPressedDispatcher.onBackPressed()
                        }
                        ST.ClockInHourSelectionEvent.onOkayButtonClicked -> {}
                        else -> {}
                    }
                }
            }
    }

    /**
     * Keeps its own copy of the hours, so the list only changes when setData is called, which also
     * tells the ListView to redraw.
     */
    private inner class STHourSelectionListAdapter: BaseAdapter() {
        private val data: MutableList<Int> = mutableListOf()

        fun setData(data: MutableList<Int>) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Int {
            return data[position]
        }

        override fun getItemId(position: Int): Long {
            return position
                .toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val hour = data[position]
            val binding = DataBindingUtil.bind<ClockinHourSelectionItemBinding>(
                layoutInflater.inflate(R.layout.clockin_hour_selection_item, parent, false)
            )!!
            // The title shows the hour through formatClockinHour, and the checkmark drawable is
            // recoloured for every row.
            binding.titleLabel.text = viewModel.formatClockinHour(hour)
            binding.checkBox.background = STUtils.changeDrawableColor(this@STClockInHourSelectionActivity, R.drawable.ic_checkmark_white, R.color.colorText)
            // Only the row equal to selectedHour shows the checkmark; INVISIBLE rather than GONE
            // keeps its space, so all titles stay aligned.
            binding.checkBox.visibility = if (viewModel.selectedHour == hour) View.VISIBLE else View.INVISIBLE
            return binding
                .root
        }
    }
}
