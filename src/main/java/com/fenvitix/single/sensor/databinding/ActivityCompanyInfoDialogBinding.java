/*
 * Holds typed references to five views of the activity_company_info_dialog layout, plus a bindable
 * STCompanyInfoDialogViewModel. A concrete subclass maps the views, passes them to the constructor
 * and implements setViewModel. The static inflate and bind methods use the default binding
 * component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.company.STCompanyInfoDialogViewModel;

/**
 * Views and variables of activity_company_info_dialog; the subclass binds them.
 */
public abstract class ActivityCompanyInfoDialogBinding extends ViewDataBinding {

    /**
     * These fields are assigned once in the constructor and read directly by screen code.
     */
    public final Button cancelButton;
    public final ImageView companyLogoImageView;
    public final TextView companyNameLabel;
    public final Button doneButton;
    public final TextView titleLabel;
    /**
     * This field stays null until the subclass's setViewModel stores a model.
     */
    @Bindable
    protected STCompanyInfoDialogViewModel mViewModel;

    /**
     * Two Buttons and two TextViews appear in the parameter list, so swapping either pair would
     * compile but bind the wrong views.
     */
    protected ActivityCompanyInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , ImageView companyLogoImageView
        , TextView companyNameLabel
        , Button doneButton
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.companyLogoImageView = companyLogoImageView;
        this.companyNameLabel = companyNameLabel;
        this.doneButton = doneButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STCompanyInfoDialogViewModel viewModel);

    @Nullable
    public STCompanyInfoDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCompanyInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters and the new root
        // is not added to it.
        return ViewDataBinding.<ActivityCompanyInfoDialogBinding>inflateInternal(inflater, R.layout.activity_company_info_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompanyInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes have nothing to apply to.
        return ViewDataBinding.<ActivityCompanyInfoDialogBinding>inflateInternal(inflater, R.layout.activity_company_info_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompanyInfoDialogBinding bind(@NonNull View view) {
        // The view must be the root of an activity_company_info_dialog layout.
        return (ActivityCompanyInfoDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_company_info_dialog);
    }
}
