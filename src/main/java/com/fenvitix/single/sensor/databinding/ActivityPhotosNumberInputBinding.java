/*
 * Holds typed references to the title, the number entry field and the cancel and save buttons of
 * the number input layout, plus an STPhotoNumberInputViewModel field. Every inflate overload
 * builds from R.layout.activity_photos_number_input through ViewDataBinding.inflateInternal, and
 * the shorter forms pass DataBindingUtil.getDefaultComponent(). bind wraps a view that already
 * exists. The subclass provides the views through the protected constructor and implements
 * setViewModel, which writes mViewModel; getViewModel returns it.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.input.STPhotoNumberInputViewModel;

/**
 * Views of the seal or chassis number input dialog.
 */
public abstract class ActivityPhotosNumberInputBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;
    /**
     * The binding sets only this field's hint; its text is neither written from nor read into the
     * view model here.
     */
    @NonNull
    public final EditText nbrTextField;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STPhotoNumberInputViewModel mViewModel;

    protected ActivityPhotosNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , EditText nbrTextField
        , Button saveButton
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.nbrTextField = nbrTextField;
        this.saveButton = saveButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STPhotoNumberInputViewModel viewModel);

    @Nullable
    public STPhotoNumberInputViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPhotosNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhotosNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotosNumberInputBinding>inflateInternal(inflater, R.layout.activity_photos_number_input, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPhotosNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhotosNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotosNumberInputBinding>inflateInternal(inflater, R.layout.activity_photos_number_input, null, false, component);
    }
    @NonNull
    public static ActivityPhotosNumberInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhotosNumberInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPhotosNumberInputBinding)bind(component, view, R.layout.activity_photos_number_input);
    }
}
