/*
 * Shows a list of shipment elements, or of shipment references, that the launching intent passes
 * in, using one list view. onCreate reads both extras. If the "elements" list is present it gets
 * the element adapter and title, otherwise the references get theirs. Both adapters inflate the
 * same row layout, and each reference becomes a key/value STShipmentElement before it is bound.
 * The view model's single live event closes the screen when it reports the cancel button.
 */
package com.fenvitix.single.ui.activity.shipment.element

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.shipment.info.STShipmentElement
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentElementBinding
import com.fenvitix.single.sensor.databinding.ShipmentElementListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST

class STShipmentElementActivity: STBaseActivity<STShipmentElementViewModel, ActivityShipmentElementBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_shipment_element
    }

    override fun getViewModel(): Class<STShipmentElementViewModel> {
        return STShipmentElementViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        // The layout binding gets the view model so the layout's bindings can reach it.
        dataBinding!!.viewModel = viewModel

        // From UPSIDE_DOWN_CAKE on, the class-typed overload is used, and older releases fall back
        // to the untyped one. An absent extra yields null.
        val elements: java.util.ArrayList<STShipmentElement>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                intent.getParcelableArrayListExtra("elements", STShipmentElement::class.java)
            else intent.getParcelableArrayListExtra("elements")
        val references: java.util.ArrayList<STShipmentReference>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                intent.getParcelableArrayListExtra("references", STShipmentReference::class.java)
            else intent.getParcelableArrayListExtra("references")

        // Elements take precedence. An intent carrying both lists shows only the elements, and
        // references appear only when "elements" is null.
        if (elements != null) {
            val adapter: STElementListAdapter = STElementListAdapter()
            dataBinding!!.listView.adapter = adapter
            adapter.setData(elements)
            dataBinding!!.titleLabel.text = viewModel!!.getTranslation("shipment_elements")
        }
        else {
            val adapter = STReferenceListAdapter()
            dataBinding!!.listView.adapter = adapter
            adapter.setData(references)
            dataBinding!!.titleLabel.text = viewModel!!.getTranslation("references")
        }

        // Only the cancel event is acted on. It goes through the back-pressed dispatcher, so any
        // registered back callbacks run as they would for a system back press.
        viewModel!!.singleLiveEvent.observe(this) { value ->
            when (value) {
                ST.ShipmentElement.onCancelButtonClicked -> onBackPressedDispatcher.onBackPressed()
                else -> {
                    // other events are ignored
                }
            }
        }
    }

    /**
     * This adapter keeps its own list, which setData refills. It presents each element as one row.
     */
    private inner class STElementListAdapter :
        BaseAdapter() {
        private val elements: MutableList<STShipmentElement> = ArrayList()
        override fun getCount(): Int {
            return elements.size
        }

        /**
         * Clears and then copies the given items, so later changes to the caller's list stay
         * hidden until setData is called again.
         */
        fun setData(value: List<STShipmentElement>?) {
            elements.clear()
            elements.addAll(value!!)
            notifyDataSetChanged()
        }

        override fun getItem(position: Int): Any {
            return elements[position]
        }

        /**
         * Row ids are just positions, so the same id can point to a different element after
         * setData.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Each call inflates a new row from shipment_element_list_item and sets the element as the
         * binding's item.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = layoutInflater
            val item = elements[position]
            val elementBinding =
                DataBindingUtil.bind<ShipmentElementListItemBinding>(
                    inflater.inflate((R.layout.shipment_element_list_item), parent, false))
            checkNotNull(elementBinding)
            elementBinding.item = item
            return elementBinding.root
        }
    }

    /**
     * Mirrors the element adapter, but it holds STShipmentReference values and maps each one to an
     * element at display time.
     */
    private inner class STReferenceListAdapter(
    ) :
        BaseAdapter() {
        private val elements: MutableList<STShipmentReference> = ArrayList()
        override fun getCount(): Int {
            return elements.size
        }

        fun setData(value: List<STShipmentReference>?) {
            elements.clear()
            elements.addAll(value!!)
            notifyDataSetChanged()
        }

        override fun getItem(position: Int): Any {
            return elements[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = layoutInflater
            val reference = elements[position]
            // references are shown as key/value elements
            val item: STShipmentElement = STShipmentElement(reference.k!!, reference.v!!)
            // This is the same row layout the element adapter uses, so both lists look alike.
            val elementBinding = DataBindingUtil.bind<ShipmentElementListItemBinding>(
                inflater.inflate((R.layout.shipment_element_list_item), parent, false))
            checkNotNull(elementBinding)
            elementBinding.item = item
            return elementBinding.root
        }
    }
}
