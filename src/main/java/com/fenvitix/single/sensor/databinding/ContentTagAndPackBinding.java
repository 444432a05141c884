/*
 * Gives typed access to the views of the content_tag_and_pack layout for a screen driven by an
 * STTagAndPackViewModel. Every inflate overload and both bind overloads end in a call that hands
 * R.layout.content_tag_and_pack to the data binding library, which finds the views and builds a
 * concrete subclass. After that the caller passes the model to setViewModel. The view fields are
 * fixed at construction, and the model is the only mutable state; getViewModel reads it back.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.tagnpack.STTagAndPackViewModel;

/**
 * Holds the views of content_tag_and_pack as public fields; the subclass binds the view model.
 */
public abstract class ContentTagAndPackBinding extends ViewDataBinding {

    /**
     * Each view field is public and final, filled once by the constructor from the views the
     * library found, so screen code can reach them without findViewById.
     */
    @NonNull
    public final Button bluetoothScannerBtn;
    @NonNull
    public final TextInputLayout inputLayoutMac;
    @NonNull
    public final RelativeLayout macAddrressLayout;
    @NonNull
    public final TextView sensortagAssignmentLabel;
    @NonNull
    public final TextView sensortagCode;
    @NonNull
    public final TextView sensortagHelpLabel;
    @NonNull
    public final TextView sensortagLabel;
    @NonNull
    public final EditText sensortagMac;
    @NonNull
    public final TextView tagAndPackLabel;
    @NonNull
    public final ImageView workingImageView;
    /**
     * Bindable gives this field an id that the library uses for change notices; it stays null
     * until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected STTagAndPackViewModel mViewModel;

    /**
     * The binding component, root and local observable field count go straight to ViewDataBinding;
     * the view arguments must come in this order, because each is stored in the field of the same
     * name.
     */
    protected ContentTagAndPackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bluetoothScannerBtn
        , TextInputLayout inputLayoutMac
        , RelativeLayout macAddrressLayout
        , TextView sensortagAssignmentLabel
        , TextView sensortagCode
        , TextView sensortagHelpLabel
        , TextView sensortagLabel
        , EditText sensortagMac
        , TextView tagAndPackLabel
        , ImageView workingImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bluetoothScannerBtn = bluetoothScannerBtn;
        this.inputLayoutMac = inputLayoutMac;
        this.macAddrressLayout = macAddrressLayout;
        this.sensortagAssignmentLabel = sensortagAssignmentLabel;
        this.sensortagCode = sensortagCode;
        this.sensortagHelpLabel = sensortagHelpLabel;
        this.sensortagLabel = sensortagLabel;
        this.sensortagMac = sensortagMac;
        this.tagAndPackLabel = tagAndPackLabel;
        this.workingImageView = workingImageView;
    }

    /**
     * Left to the concrete subclass; the Nullable mark means that a null model must be accepted.
     */
    public abstract void setViewModel(@Nullable STTagAndPackViewModel viewModel);

    @Nullable
    public STTagAndPackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload, supplying the library's default binding component.
     */
    @NonNull
    public static ContentTagAndPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates by layout id under the given root, using the explicit component in place of the
     * default.
     */
    @NonNull
    @Deprecated
    public static ContentTagAndPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentTagAndPackBinding>inflateInternal(inflater, R.layout.content_tag_and_pack, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, through the overload that takes a component.
     */
    @NonNull
    public static ContentTagAndPackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentTagAndPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentTagAndPackBinding>inflateInternal(inflater, R.layout.content_tag_and_pack, null, false, component);
    }
    /**
     * Wraps a view that already holds this layout; the cast in the two-argument form assumes the
     * library returns this binding type for that layout id.
     */
    @NonNull
    public static ContentTagAndPackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentTagAndPackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentTagAndPackBinding)bind(component, view, R.layout.content_tag_and_pack);
    }
}
