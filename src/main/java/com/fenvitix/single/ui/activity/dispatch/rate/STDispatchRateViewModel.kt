/*
 * Holds the rates for the dispatch rate screen and derives the bound texts from them. provideData
 * copies every entry not keyed "Calculated" into data for the list. The first "Calculated" entry
 * feeds the separate key, value and visibility getters.
 */
package com.fenvitix.single.ui.activity.dispatch.rate

import android.view.View
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.dispatch.STDispatchRate
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.Locale
import javax.inject.Inject

class STDispatchRateViewModel @Inject constructor() : STBaseViewModel() {

    var rates: List<STDispatchRate>? = null
    val data: MutableList<STDispatchRate> = mutableListOf()

    val singleLiveEvent: STSingleLiveEvent<ST.DispatchRate> = STSingleLiveEvent()

    fun getTitleText(): String {
        return "Rates/Fees"
    }

    override fun getCancelButtonText(): String {
        return closeButtonText
    }

    fun cancelButtonClicked() {
        singleLiveEvent.setValue(ST.DispatchRate.onCancelButtonClicked)
    }

    /**
     * Appends rather than replaces, so each further call adds the same entries again. A null or
     * empty rates list leaves data unchanged.
     */
    fun provideData() {
        rates?.let {
            if (it.isNotEmpty()) {
                rates?.forEach { rate ->
                    if (rate.k != "Calculated") {
                        data.add(rate)
                    }
                }
            }
        }
    }

    /**
     * Scans rates on each read and returns the first entry keyed "Calculated", or null when rates
     * is null, empty or has no such entry.
     */
    private val calculatedRate: STDispatchRate?
        get() {
            rates?.let {
                if (it.isNotEmpty()) {
                    rates?.forEach { rate ->
                        if (rate.k == "Calculated") {
                            return rate
                        }
                    }
                }
            }
            return null
        }

    fun getCalculatedRateValueText(): String {
        val rate = calculatedRate
        return rate?.let {
            // A v of 12.5 gives "$12.50" in a locale that uses a period as its decimal separator,
            // since the separator follows the default locale.
            String.format(Locale.getDefault(), "$%.2f", it.v)
        } ?: ""
    }

    fun getCalculatedRateKeyText(): String {
        val rate = calculatedRate
        return rate?.k ?: ""
    }

    fun getCalculatedRateLayoutVisibility(): Int {
        return if (calculatedRate != null) View.VISIBLE else View.GONE
    }

    companion object {
        private const val TAG = "STDispatchRateViewModel"
    }
}
