/*
 * Gives typed access to the views of the activity_shipment_report_osd layout and holds an
 * STShipmentReportOsdViewModel. The static inflate methods create a fresh tree, while bind wraps
 * one that already exists. Both end in the base class with this layout's id, and the constructor
 * copies the resulting views into final fields. The model is set through the abstract setViewModel
 * and read back through getViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.report.osd.STShipmentReportOsdViewModel;

/**
 * Holds the views of activity_shipment_report_osd as public fields; the subclass binds the view
 * model.
 */
public abstract class ActivityShipmentReportOsdBinding extends ViewDataBinding {

    /**
     * Final and non-null. Each view field here is fixed by the constructor and stays valid for the
     * binding's lifetime.
     */
    @NonNull
    public final Button closeButton;
    /**
     * Rows appear only after an adapter is set on this ListView.
     */
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STShipmentReportOsdViewModel mViewModel;

    /**
     * The five views are passed in field order. The base constructor must see the root and
     * component before the fields are filled.
     */
    protected ActivityShipmentReportOsdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , ListView listView
        , TextView titleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.listView = listView;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Left to the concrete binding. Call it once the binding exists.
     */
    public abstract void setViewModel(@Nullable STShipmentReportOsdViewModel viewModel);

    @Nullable
    public STShipmentReportOsdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityShipmentReportOsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentReportOsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Behaves like LayoutInflater.inflate: root provides layout params, and attachToRoot
        // chooses whether the tree is added to it.
        return ViewDataBinding.<ActivityShipmentReportOsdBinding>inflateInternal(inflater, R.layout.activity_shipment_report_osd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShipmentReportOsdBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree without a parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentReportOsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the top view's layout params are not resolved against any container.
        return ViewDataBinding.<ActivityShipmentReportOsdBinding>inflateInternal(inflater, R.layout.activity_shipment_report_osd, null, false, component);
    }
    @NonNull
    public static ActivityShipmentReportOsdBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentReportOsdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed to the base bind is what makes this cast valid.
        return (ActivityShipmentReportOsdBinding)bind(component, view, R.layout.activity_shipment_report_osd);
    }
}
