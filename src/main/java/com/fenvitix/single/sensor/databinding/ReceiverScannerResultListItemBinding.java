/*
 * Declares the one TextView of a scan-result row for sensor alerts, and two static ways to obtain
 * a binding for it. inflate builds the row from R.layout.receiver_scanner_result_list_item, and
 * bind wraps an already inflated row. The subclass passes the title view in, and it stays final.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a sensor alert row of the scan result.
 */
public abstract class ReceiverScannerResultListItemBinding extends ViewDataBinding {

    /**
     * Public and final, so the row's text is set through this field from outside the binding.
     */
    @NonNull
    public final TextView titleLabel;

    protected ReceiverScannerResultListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static ReceiverScannerResultListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and follows LayoutInflater's rules for root and
        // attachToRoot.
        return ViewDataBinding.<ReceiverScannerResultListItemBinding>inflateInternal(inflater, R.layout.receiver_scanner_result_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReceiverScannerResultListItemBinding bind(@NonNull View view) {
        // Looks the binding up by the receiver_scanner_result_list_item layout id, so the view
        // must be the root of that layout.
        return (ReceiverScannerResultListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.receiver_scanner_result_list_item);
    }
}
