/*
 * Holds the title label and check image of a clock-in hour row and creates instances from the
 * clockin_hour_selection_item layout, either by inflating or by binding an existing view. There is
 * no bindable variable, so callers set the title text and check image through the two public
 * fields.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of an hour row of the clock-in hour selection.
 */
public abstract class ClockinHourSelectionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkBox;
    @NonNull
    public final TextView titleLabel;

    protected ClockinHourSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkBox
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static ClockinHourSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false the row only takes layout parameters from root and is not
        // added to it.
        return ViewDataBinding.<ClockinHourSelectionItemBinding>inflateInternal(inflater, R.layout.clockin_hour_selection_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClockinHourSelectionItemBinding bind(@NonNull View view) {
        return (ClockinHourSelectionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clockin_hour_selection_item);
    }
}
