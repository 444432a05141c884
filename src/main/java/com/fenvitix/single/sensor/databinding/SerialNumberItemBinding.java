/*
 * Declares the serial number label, its RelativeLayout, an update ImageView and the wvLayout
 * LinearLayout of the serial_number_item layout as public fields, and keeps one bindable
 * STStepSerialNumberItem. setItem is left to the subclass; getItem returns the stored item or
 * null. Static inflate and bind create or attach the binding with the default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a serial number row.
 */
public abstract class SerialNumberItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView snLabel;
    @NonNull
    public final RelativeLayout snLayout;
    @NonNull
    public final ImageView updateImageView;
    @NonNull
    public final LinearLayout wvLayout;
    @Bindable
    protected STStepSerialNumberItem mItem;

    /**
     * The subclass supplies the four views found in the layout and the number of fields it
     * observes.
     */
    protected SerialNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView snLabel
        , RelativeLayout snLayout
        , ImageView updateImageView
        , LinearLayout wvLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.snLabel = snLabel;
        this.snLayout = snLayout;
        this.updateImageView = updateImageView;
        this.wvLayout = wvLayout;
    }

    public abstract void setItem(@Nullable STStepSerialNumberItem item);

    @Nullable
    public STStepSerialNumberItem getItem() {
        return mItem;
    }

    @NonNull
    public static SerialNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SerialNumberItemBinding>inflateInternal(inflater, R.layout.serial_number_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SerialNumberItemBinding bind(@NonNull View view) {
        // view must be inflated from serial_number_item, since that layout id picks the binding
        // class cast here.
        return (SerialNumberItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.serial_number_item);
    }
}
