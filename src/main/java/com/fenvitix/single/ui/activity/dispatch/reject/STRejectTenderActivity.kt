/*
 * Shows a list of rejection reasons for a dispatch and returns the chosen reason to the calling
 * screen. The activity reads the dispatch from its intent and asks the view model for reasons,
 * reporting loading, error or success through the hud, a toast or the adapter. Row taps go to the
 * view model, which updates selection flags on its stored list and hands the whole list back for
 * the adapter to redraw. Cancel and reject events arrive through the view model's single live
 * event, and reject returns a result only when a reason is selected.
 */
package com.fenvitix.single.ui.activity.dispatch.reject

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.dispatch.STRejectionReasonEntity
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityRejectTenderBinding
import com.fenvitix.single.sensor.databinding.RejectReasonItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STRejectTenderActivity : STBaseActivity<STRejectTenderViewModel, ActivityRejectTenderBinding>() {
    private lateinit var adapter: STReasonListAdapter
    private var dispatchInfo: STShipmentDispatchEntity? = null

    override fun getViewModel(): Class<STRejectTenderViewModel> {
        return STRejectTenderViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_reject_tender
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding!!.viewModel = viewModel

        // On API 34 and above the typed overload is used; below it the untyped extra is safely
        // cast, so a missing or wrong-typed extra leaves dispatchInfo null.
        dispatchInfo = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            intent.getParcelableExtra("extra_dispatch_info", STShipmentDispatchEntity::class.java)
        }else{
            intent.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity
        }

        adapter = STReasonListAdapter()

        observeViewModelEvent()
        initView()
        populateReasons()

    }

    private fun initView() {
        dataBinding!!.listView.adapter = adapter

        // Each tap creates a fresh LiveData and attaches a new observer tied to this activity,
        // which receives the full list with updated isSelected flags.
        dataBinding!!.listView.setOnItemClickListener { _, _, position, _ ->
            viewModel!!.onItemListClicked(position).observe(this) {
                    migratedReason -> adapter.setData(migratedReason)
            }
        }

    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) {
            when (it) {
                ST.RejectTenderEvent.onCancelButtonClicked -> onCancelButtonClicked()
                ST.RejectTenderEvent.onRejectButtonClicked -> onRejectButtonClicked()
                else -> {}
            }
        }
    }

    private fun populateReasons() {
        getReasons()
    }

    private fun getReasons() {
        // Calling getReasons replaces the list the view model keeps, so later taps toggle entries
        // of this latest load.
        viewModel!!.getReasons().observe(this) {
            if(it != null){
                when(it.status){
                    STNetworkRequestStatus.LOADING -> {
                        hud.show()
                    }
                    STNetworkRequestStatus.ERROR -> {
                        hud.dismiss()
                        val message = viewModel!!.getProblemText() + " - " + it.message
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    }
                    STNetworkRequestStatus.SUCCESS -> {
                        hud.dismiss()
                        // A SUCCESS resource with null data leaves the rows already shown
                        // unchanged.
                        it.data?.let { list -> adapter.setData(list) }
                    }
                    else -> {}
                }

            }else{
                // A null resource gives the problem text followed by " - -999", because -999 is
                // appended after the " - " separator.
                val errorMessage = viewModel!!.getProblemText() +" - "+ -999
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun onCancelButtonClicked() {
        this.onBackPressedDispatcher.onBackPressed()
    }

    private fun onRejectButtonClicked() {
        // selectedReasonInfo is set by a tap on a reason and cleared by a second tap on the same
        // reason.
        if(viewModel!!.selectedReasonInfo != null) {
            val intent = Intent()
            intent.putExtra("extra_dispatch_info", dispatchInfo)
            intent.putExtra("extra_reject_reason_info", viewModel!!.selectedReasonInfo)
            // The caller receives result code 114 with the dispatch, possibly null, under the same
            // key it was read from, plus the selected reason; the result is set before the back
            // press closes the screen.
            setResult(114, intent)
            this.onBackPressedDispatcher.onBackPressed()

        }else{
            // With nothing selected a translated prompt is shown and the screen stays open.
            Toast.makeText(this, viewModel!!.getTranslation("select_rejection_reason"), Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Keeps its own list, so setData copies the given entries rather than holding the caller's
     * list; the entries themselves are shared.
     */
    inner class STReasonListAdapter : BaseAdapter(){
        private val reasonList = mutableListOf<STRejectionReasonEntity>()

        fun setData(list: List<STRejectionReasonEntity>?){
            reasonList.clear()
            // Every caller in this class passes a non-null list; a null argument throws at the !!
            // operator.
            reasonList.addAll(list!!)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return reasonList.size
        }

        override fun getItem(position: Int): Any {
            return reasonList[position]
        }

        /**
         * Ids are row positions, so they are not stable across setData calls.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * The binding is stored in the row's tag on first inflation and read back for recycled
         * rows; every call rebinds title and icon, so a recycled row does not keep the previous
         * reason's check state.
         */
        override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View {
            val inflater = layoutInflater
            val binding: RejectReasonItemBinding?
            if(view == null){
                val view = inflater.inflate(R.layout.reject_reason_item, viewGroup, false)
                binding = DataBindingUtil.bind(view)
                view.tag = binding
            }else{
                binding = view.tag as RejectReasonItemBinding
            }

            val reasonInfo = reasonList[position]
            setupViewForDriver(checkNotNull(binding), reasonInfo)


            return binding.root
        }

        private fun setupViewForDriver(binding: RejectReasonItemBinding, reasonInfo: STRejectionReasonEntity) {
            // The shown title is the label provider's value for the reason's cd, not the raw cd.
            binding.titleLabel.text = STLabelProvider.getInstance().getStringValue(reasonInfo.cd)
            binding.titleLabel.setTextColor(ContextCompat.getColor(this@STRejectTenderActivity, R.color.entryTextColor))

            // Both icons are tinted with entryTextColor; only the drawable differs by isSelected.
            if(reasonInfo.isSelected) {
                binding.checkIcon.background = STUtils.changeDrawableColor(this@STRejectTenderActivity, R.drawable.ic_sss_checked, R.color.entryTextColor)

            }else {
                binding.checkIcon.background = STUtils.changeDrawableColor(this@STRejectTenderActivity, R.drawable.ic_sss_unchecked, R.color.entryTextColor)

            }
        }
    }
}
