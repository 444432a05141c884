/*
 * Lets the user edit planned pickup and delivery dates for either a whole dispatch or one of its
 * stops, then hands the edited object back to the caller. The view model is seeded from intent
 * extras only when it holds neither object, so edits survive recreation. setupPlannedDate and
 * setupListData fill viewModel.data, which the inner adapter renders as title rows or date rows.
 * Tapping a date row chains a date picker into a time picker, and each picker forwards its choice
 * to the view model. View model events drive back navigation, list refreshes and toasts, and
 * accept returns a result whose code depends on whether a stop is present.
 */
package com.fenvitix.single.ui.activity.dispatch.planned.normal

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.dispatch.STDispatchAcceptDateItem
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityPlannedDateBinding
import com.fenvitix.single.sensor.databinding.DispatchEstimatedDateListItemBinding
import com.fenvitix.single.sensor.databinding.TitleListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import java.util.Calendar

class STPlannedDateActivity : STBaseActivity<STPlannedDateViewModel, ActivityPlannedDateBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_planned_date

    override fun getViewModel(): Class<STPlannedDateViewModel> =
        STPlannedDateViewModel::class.java

    private var adapter: STPlannedDateListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        
        // The view model counts as fresh only when both objects are null; a retained view model
        // keeps its edited objects instead of being overwritten from the intent.
        val isNewViewModel = viewModel!!.dispatchInfo == null && viewModel!!.dispatchStop == null
        // API 34 and later use the typed lookup; older versions use the untyped one with a safe
        // cast, so an extra of the wrong type yields null instead of throwing.
        if (isNewViewModel) viewModel!!.dispatchInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(
                "extra_dispatch_info",
                STShipmentDispatchEntity::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity
        }

        if (isNewViewModel) viewModel!!.dispatchStop = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(
                "extra_dispatch_stop_info",
                STDispatchStopInfo::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>("extra_dispatch_stop_info") as? STDispatchStopInfo
        }
        // Read on every creation, not just for a fresh view model, and defaults to 0 when the
        // extra is absent; it is sent back with the stop on accept.
        viewModel!!.stopIndex = intent.getIntExtra("position",0)

        if (isNewViewModel) viewModel!!.setupPlannedDate()
        
        dataBinding!!.viewModel = viewModel
        
        observeViewModelEvent()
        
        // LiveData delivers events only once the activity is started, so this adapter exists
        // before onDataUpdated calls notifyDataSetChanged.
        adapter = STPlannedDateListAdapter()
        dataBinding!!.listView.adapter = adapter
        // Tapping a date row opens the date picker for that date type
        dataBinding!!.listView.setOnItemClickListener { _, _, position, _ ->
            val item = viewModel!!.data[position]
            // Title rows are plain Strings and ignore taps; only date rows open the picker, keyed
            // by the row's date type.
            if (item is STDispatchAcceptDateItem) {
                showDateSelectionDialog(item.type)
            }
        }
        // The adapter reads viewModel.data on every call, so filling the list after attaching it
        // still shows the built rows once a refresh is triggered.
        viewModel!!.setupListData()
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this, Observer {
            // Events with null data are dropped.
            it?.data?.let { event ->
                when (event) {
                    ST.PlannedDateEvent.onCancelButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ST.PlannedDateEvent.onAcceptButtonClicked -> {
                        onAcceptButtonClicked()
                    }
                    ST.PlannedDateEvent.onDataUpdated -> {
                        adapter!!.notifyDataSetChanged()
                    }
                    // These four events have no handler here; the pickers are opened from the row
                    // click instead.
                    ST.PlannedDateEvent.onPickupStartDateButtonClicked,
                    ST.PlannedDateEvent.onDeliveryStartDateButtonClicked,
                    ST.PlannedDateEvent.onPickupEndDateButtonClicked,
                    ST.PlannedDateEvent.onDeliveryEndDateButtonClicked -> {
                    }
                    else -> {
                    }
                }
            }
        })
        viewModel!!.toastLiveEvent.observe(this, Observer {
            it?.let { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun onAcceptButtonClicked() {
        if (viewModel!!.dispatchStop != null) {
            var resultIntent = Intent()
            resultIntent.putExtra("extra_dispatch_stop_info", viewModel!!.dispatchStop)
            resultIntent.putExtra("position", viewModel!!.stopIndex)
            // Code 5120 marks a returned stop with its index, while 116 below marks a returned
            // dispatch, so the caller can tell which object came back.
            setResult(5120, resultIntent)
            // The result is set before navigating back so it is attached when the activity
            // finishes.
            onBackPressedDispatcher.onBackPressed()
        }else{
            var resultIntent = Intent()
            resultIntent.putExtra("extra_dispatch_info", viewModel!!.dispatchInfo)
            setResult(116, resultIntent)
            onBackPressedDispatcher.onBackPressed()
        }
    }

    inner class STPlannedDateListAdapter : BaseAdapter() {

        override fun getCount(): Int {
            return viewModel!!.data.size
        }

        override fun getItem(position: Int): Any? {
            return viewModel!!.data[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A row is chosen by item type, and anything that is not a date item is cast to String as
         * a title.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = viewModel!!.data[position]
            val convertView : View
            val mView : ViewDataBinding

            if (item is STDispatchAcceptDateItem){
                mView = checkNotNull(DataBindingUtil.bind<DispatchEstimatedDateListItemBinding>(LayoutInflater.from(applicationContext).inflate(R.layout.dispatch_estimated_date_list_item,null)))
                (mView as DispatchEstimatedDateListItemBinding).viewModel = item
                (mView as DispatchEstimatedDateListItemBinding).valueLabel.setOnClickListener{
                    // Tapping the value label calls the view model directly, separately from the
                    // list's row-click path.
                    viewModel!!.onDateLabelClicked(item)
                }
                (mView as DispatchEstimatedDateListItemBinding).calendarDateIcon.background =
                    STUtils.changeDrawableColor(
                        this@STPlannedDateActivity,
                        R.drawable.ic_event_black,
                        R.color.entryTextColor
                    )
                convertView = mView.root
            }else{
                mView = checkNotNull(DataBindingUtil.bind<TitleListItemBinding>(LayoutInflater.from(applicationContext).inflate(R.layout.title_list_item,null)))
                (mView as TitleListItemBinding).title.text = item as String
                (mView as TitleListItemBinding).title.setTextColor(ContextCompat.getColor(applicationContext,R.color.entryTextColor))
                convertView = mView.root
            }
            return convertView
        }
    }

    /**
     * The picker opens on today's date. Calendar months are zero-based, so picking March arrives
     * as selectedMonth 2 and is passed on as 3.
     */
    private fun showDateSelectionDialog(dateMode: ST.DispatchAcceptDateItemType) {
        // 1. 현재 날짜 가져오기
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
            // 날짜가 선택되면 호출됨
            viewModel!!.onDateSelected(selectedYear, selectedMonth + 1, selectedDay, dateMode)
            // The time picker opens only after a date is confirmed; cancelling the date dialog
            // skips the time step entirely.
            showTimeSelectionDialog(dateMode)
        }, year, month, day).apply {
            // Only relabels the negative button with translated text; its listener does nothing,
            // and the dialog simply dismisses.
            setButton(DialogInterface.BUTTON_NEGATIVE, viewModel!!.getTranslation("cancel_text")) { dialog, _ ->
                // 아무 작업도 하지 않음 (닫기)
            }
        }.show()
    }

    private fun showTimeSelectionDialog(dateMode: ST.DispatchAcceptDateItemType) {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // Opens on the current hour and minute in 24-hour mode, so selectedHour ranges from 0 to
        // 23.
        TimePickerDialog(this, { _, selectedHour, selectedMinute ->
            viewModel!!.onTimeSelected(selectedHour, selectedMinute,dateMode)
        }, hour, minute, true).apply {
            setButton(DialogInterface.BUTTON_NEGATIVE, viewModel!!.getTranslation("cancel_text")) { dialog, _ ->
                // 아무 작업도 하지 않음 (닫기)
            }
        }.show()
    }
}
