/*
 * Shows a list of dispatch rates passed in through the launching Intent. onCreate reads the
 * "rates" parcelable list, hands it to the view model, has the view model build its filtered data
 * list, and then copies that list into a BaseAdapter. The adapter inflates one of two row layouts
 * per entry. A cancel event from the view model is turned into a back press.
 */
package com.fenvitix.single.ui.activity.dispatch.rate

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.dispatch.STDispatchRate
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityDispatchRateBinding
import com.fenvitix.single.sensor.databinding.DispatchRateCalculatedListItemBinding
import com.fenvitix.single.sensor.databinding.DispatchRateListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST

class STDispatchRateActivity : STBaseActivity<STDispatchRateViewModel, ActivityDispatchRateBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_dispatch_rate
    }

    override fun getViewModel(): Class<STDispatchRateViewModel> {
        return STDispatchRateViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)

        val i: Intent = intent
        // API 34 and above use the typed overload, and older versions fall back to the deprecated
        // untyped call. Either one leaves rates null when the extra is absent.
        viewModel.rates = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            i.getParcelableArrayListExtra("rates", STDispatchRate::class.java)
        } else {
            @Suppress("DEPRECATION") i.getParcelableArrayListExtra("rates")
        }
        // This must run after rates is assigned and before setData below, because provideData
        // fills data from rates and the adapter copies data only once.
        viewModel.provideData()

        dataBinding.viewModel = viewModel

        val adapter = STRateListAdapter()
        dataBinding.listView.adapter = adapter
        adapter.setData(viewModel.data)

        // Only the cancel event is acted on, and any other ST.DispatchRate value is ignored.
        viewModel.singleLiveEvent.observe(this) {
            if (it === ST.DispatchRate.onCancelButtonClicked) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // Marks every binding expression dirty so that values such as the calculated-rate text are
        // read again from the now-filled view model.
        dataBinding.invalidateAll()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private inner class STRateListAdapter : BaseAdapter() {
        private val rates: MutableList<STDispatchRate> = mutableListOf()

        /**
         * Copies the given entries into the adapter's own list, so later changes to the source
         * list show only after another setData call.
         */
        fun setData(rates: List<STDispatchRate>) {
            this.rates.clear()
            this.rates.addAll(rates)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return rates.size
        }

        override fun getItem(position: Int): Any {
            return rates[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater: LayoutInflater = layoutInflater
            val item = rates[position]
            // Entries keyed "Calculated" or "Tender" use the calculated-item layout, and every
            // other key uses the plain row layout. A new view is inflated and bound on each call.
            return if (item.k == "Calculated" || item.k == "Tender") {
                val binding = DataBindingUtil.bind<DispatchRateCalculatedListItemBinding>(
                    inflater.inflate(R.layout.dispatch_rate_calculated_list_item, parent, false)
                )
                    ?: throw IllegalStateException("Required value was null.".toString())
                binding.item = item
                binding.root
            } else {
                val binding = DataBindingUtil.bind<DispatchRateListItemBinding>(
                    inflater.inflate(R.layout.dispatch_rate_list_item, parent, false)
                )
                    ?: throw IllegalStateException("Required value was null.".toString())
                binding.item = item
                binding.root
            }
        }
    }
}
