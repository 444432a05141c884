package com.fenvitix.single.ui.activity.shipment.address

import android.location.Address
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.repository.STLabelRepository
import com.fenvitix.single.ui.base.STBaseViewModel
import javax.inject.Inject

/**
 * Holds the address found for the map centre of the address picker.
 */
class STMapsAddressViewModel @Inject constructor(labelRepository: STLabelRepository) : STBaseViewModel() {

    var selectedAddress: Address? = null
    val addressText = MutableLiveData<String>()

    init {
        this.labelRepository = labelRepository
    }

    fun getTitleText(): String = getTranslation("select_address")

    fun getSelectButtonText(): String = getTranslation("select_text")

    /**
     * Success keeps the address; failure drops it and shows the message instead.
     */
    fun onAddressResult(success: Boolean, message: String?, address: Address?) {
        selectedAddress = if (success) address else null
        addressText.value = message ?: ""
    }
}
