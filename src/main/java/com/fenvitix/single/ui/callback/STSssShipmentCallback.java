package com.fenvitix.single.ui.callback;

import android.text.Editable;

/**
 * Input and button events of the self-service shipment screen.
 */
public interface STSssShipmentCallback {
    void onConfirmButtonClicked();

    void onQuantityTextChanged(Editable editable);

    void onWeightTextChanged(Editable editable);

    void onDimensionTextChanged(Editable editable);

    void onDimensionClicked();

    void onSwitchToggleChanged(boolean isOn, int tag);
}
