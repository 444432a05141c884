/*
 * Shows a selectable list built from the TruckerEvent passed in the "extra_driver_action" intent
 * extra, and relays taps, navigation and result events between the screen and
 * STSssExceptionNoteViewModel. onCreate must store the driver action on the view model before it
 * calls setupListData, because that call reads the action's child list to build the rows. List
 * data flows from the view model's LiveData into ShipmentListAdapter. One-off events arrive
 * through singleLiveEvent and are handled in observeViewModelEvent.
 */
package com.fenvitix.single.ui.activity.sss.note

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.TruckerEvent
import com.fenvitix.single.data.model.sss.shipment.InstructionItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityExceptionNotedBinding
import com.fenvitix.single.sensor.databinding.SssSelectionItemBinding
import com.fenvitix.single.sensor.databinding.SssShipmentInstructionItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STSssExceptionNoteActivity : STBaseActivity<STSssExceptionNoteViewModel, SssActivityExceptionNotedBinding>() {

    private lateinit var adapter: ShipmentListAdapter

    override fun getLayoutRes(): Int = R.layout.sss_activity_exception_noted

    override fun getViewModel(): Class<STSssExceptionNoteViewModel> = STSssExceptionNoteViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)
        dataBinding!!.viewModel = viewModel
        // From API 34 the type-checked overload is used. On older releases the untyped lookup is
        // cast with as?, so a missing extra, or one of another type, leaves driverAction null and
        // the list empty.
        viewModel!!.driverAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_driver_action", TruckerEvent::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extra_driver_action") as? TruckerEvent
        }

        // Only the row position is forwarded, and the view model decides whether that row can be
        // selected.
        dataBinding!!.listView.setOnItemClickListener { adapterView, view, i, l ->
            viewModel!!.onNotedItemClicked(i)
        }

        adapter = ShipmentListAdapter()
        dataBinding!!.listView.adapter = adapter
        // Each non-null emission replaces the adapter's contents. A null list is ignored, so the
        // rows already shown stay in place.
        viewModel!!.setupListData().observe(this) {
            if (it != null) {
                adapter.setData(it)
            }
        }

        observeViewModelEvent()
        STUtils.recordScreenView(this, javaClass.simpleName)
    }
    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this, androidx.lifecycle.Observer { event ->
            if (event.data != null) {
                // Event kinds not listed here fall into the empty else branch and are ignored by
                // this screen.
                when (event.data) {
                    ST.SssEvent.onBackButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    // Returns the same TruckerEvent to the caller under the key it was received
                    // with, then closes the screen.
                    ST.SssEvent.sendResultOkFromDriverAction -> {
                        val intent = Intent().apply {
                            putExtra("extra_driver_action", viewModel!!.driverAction)
                        }
                        setResult(RESULT_OK, intent)
                        onBackPressedDispatcher.onBackPressed()
                    }

                    ST.SssEvent.showToast -> {
                        Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Renders two row kinds from one mixed list. STAccessorialEvent entries use the selection
     * layout, and any other entry is cast to InstructionItem for the instruction layout.
     */
    private inner class ShipmentListAdapter : BaseAdapter() {
        private val data = mutableListOf<Any>()

        /**
         * Copies the given list into the adapter's own storage, so later additions or removals in
         * the caller's list appear only after the next setData call.
         */
        fun setData(data: List<Any>) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }

        override fun getCount(): Int = data.size

        override fun getItem(position: Int): Any = data[position]

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * convertView is not reused, so every call inflates and binds a new row view.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = data[position]
            return if (item is STAccessorialEvent) {
                val binding = checkNotNull(DataBindingUtil.bind<SssSelectionItemBinding>(layoutInflater.inflate(R.layout.sss_selection_item, parent, false)))
                binding.item = item
                binding.root
            } else {
                val binding = checkNotNull(DataBindingUtil.bind<SssShipmentInstructionItemBinding>(layoutInflater.inflate(R.layout.sss_shipment_instruction_item, parent, false)))
                binding.item = item as InstructionItem
                binding.root
            }
        }
    }
}
