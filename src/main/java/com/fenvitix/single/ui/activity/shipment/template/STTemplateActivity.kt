/*
 * Shows the shipment templates as a list and returns the one the user taps to the activity that
 * started it. onCreate binds the view model, installs the adapter and row click listener,
 * subscribes to back events, and then observes loadTemplates. Each non-null emission is copied
 * both into viewModel.data and into the adapter. The click handler indexes viewModel.data by row
 * position, so the two lists must hold the same items in the same order. A tap puts the template
 * into the result intent with code 5125 and closes the screen.
 */
package com.fenvitix.single.ui.activity.shipment.template

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STCreateShipmentTemplateEntity
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityCreateShipmentTemplateBinding
import com.fenvitix.single.sensor.databinding.CreateShipmentTemplateItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST

class STTemplateActivity :
    STBaseActivity<STTemplateViewModel, ActivityCreateShipmentTemplateBinding>() {
    /**
     * It is created in initView and dereferenced with !! in setupListData, so initView has to run
     * first.
     */
    private var adapter: STTemplateListAdapter? = null

    companion object {
        private const val TAG = "STTemplateActivity"
    }

    override fun getViewModel(): Class<STTemplateViewModel> {
        return STTemplateViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_create_shipment_template
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)

        dataBinding!!.viewModel = viewModel
        initView()
        observeViewModelEvent()
        // This must come after initView, because its observer calls adapter!!.setData.
        setupListData()
    }

    private fun initView() {
        adapter = STTemplateListAdapter()
        dataBinding!!.listView.setAdapter(adapter)
        dataBinding!!.listView.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, position: Int, rowId: Long ->
                val intent = Intent()
                // The row position indexes viewModel.data, which is filled with the same list the
                // adapter shows. For example, tapping the third row gives position 2 and returns
                // data[2], the template shown in that row.
                val template = viewModel?.data!![position]
                intent.putExtra("extra_create_shipment_info_template", template)
                // The caller has to match both result code 5125 and this extra key to read the
                // chosen template.
                setResult(5125, intent)
                // setResult is called before closing, so the result is already attached when the
                // activity finishes.
                onBackPressedDispatcher.onBackPressed()
            }
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(
            this,
            Observer { shipmentTemplateEvent: ST.ShipmentTemplateEvent? ->
                if (shipmentTemplateEvent === ST.ShipmentTemplateEvent.onBackButtonClicked) {
                    this.onBackButtonClicked()
                }
            })
    }

    private fun setupListData() {
        viewModel!!.loadTemplates()
            .observe(this, Observer { templateList: List<STCreateShipmentTemplateEntity>? ->
                Log.d(TAG, "setupListData: IKT-got load template observed..")
                // A null emission is skipped, which leaves both the shown list and viewModel.data
                // unchanged.
                if (templateList != null) {
                    viewModel!!.data = templateList
                    adapter!!.setData(templateList)
                }
            })
    }

    fun onBackButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    inner class STTemplateListAdapter : BaseAdapter() {
        /**
         * The element type is nullable, but setData only adds non-null entries, and getItem
         * asserts that with !!.
         */
        private val templates: MutableList<STCreateShipmentTemplateEntity?> =
            ArrayList<STCreateShipmentTemplateEntity?>()

        fun setData(templates: List<STCreateShipmentTemplateEntity>) {
            // The old items are cleared before the new ones are added, so each emission replaces
            // the whole list instead of appending to it.
            this.templates.clear()
            this.templates.addAll(templates)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return templates.size
        }

        override fun getItem(i: Int): Any {
            return templates.get(i)!!
        }

        override fun getItemId(i: Int): Long {
            // The row id is just the position, so an item's id changes when the list is reordered.
            return i.toLong()
        }

        /**
         * convertView is never reused, so every call inflates and binds a new row layout.
         */
        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            val inflater = this@STTemplateActivity.getLayoutInflater()

            val template: STCreateShipmentTemplateEntity? = templates.get(position)

            val bindingItem: CreateShipmentTemplateItemBinding? =
                DataBindingUtil.bind<CreateShipmentTemplateItemBinding?>(
                    inflater.inflate(
                        R.layout.create_shipment_template_item,
                        viewGroup,
                        false
                    )
                )

            // checkNotNull throws IllegalStateException if binding failed. Otherwise the template
            // is bound to the row layout's viewModel variable.
            checkNotNull(bindingItem).viewModel = template
            return bindingItem.root
        }
    }
}
