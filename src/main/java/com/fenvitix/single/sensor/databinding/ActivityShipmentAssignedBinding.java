/*
 * Exposes the shipment-assigned screen's labels, driver image, header views and continue button as
 * final fields, and holds an STShipmentAssignedViewModel for layout expressions. An instance comes
 * from a static inflate factory, which builds a new tree from activity_shipment_assigned, or from
 * bind, which wraps one already inflated. The default binding component is used when the caller
 * gives none. The model is then set through setViewModel and read back through getViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.selfassign.assigned.STShipmentAssignedViewModel;

/**
 * Holds the views of activity_shipment_assigned as public fields; the subclass binds the view
 * model.
 */
public abstract class ActivityShipmentAssignedBinding extends ViewDataBinding {

    /**
     * Fields are final and set once by the constructor, so a binding always points at the same
     * view objects.
     */
    @NonNull
    public final TextView commentLabel;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final ImageView driverImageView;
    @NonNull
    public final TextView driverNameLabel;
    @NonNull
    public final TextView driverPhoneLabel;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * headerLine is typed as a plain View, so only View methods reach it without a cast.
     */
    @NonNull
    public final View headerLine;
    @NonNull
    public final TextView loadNbrLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STShipmentAssignedViewModel mViewModel;

    /**
     * Each argument is stored in the field of the same name, in the order listed. _localFieldCount
     * tells ViewDataBinding how many observable expressions to track.
     */
    protected ActivityShipmentAssignedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commentLabel
        , RelativeLayout contentLayout
        , Button continueButton
        , ImageView driverImageView
        , TextView driverNameLabel
        , TextView driverPhoneLabel
        , RelativeLayout headerLayout
        , View headerLine
        , TextView loadNbrLabel
        , TextView subtitleLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLabel = commentLabel;
        this.contentLayout = contentLayout;
        this.continueButton = continueButton;
        this.driverImageView = driverImageView;
        this.driverNameLabel = driverNameLabel;
        this.driverPhoneLabel = driverPhoneLabel;
        this.headerLayout = headerLayout;
        this.headerLine = headerLine;
        this.loadNbrLabel = loadNbrLabel;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STShipmentAssignedViewModel viewModel);

    /**
     * Yields null until a model has been supplied.
     */
    @Nullable
    public STShipmentAssignedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in the default component. With attachToRoot true the new tree is added to root; with
     * it false, root only supplies layout params.
     */
    @NonNull
    public static ActivityShipmentAssignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentAssignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding for R.layout.activity_shipment_assigned, typed as
        // this class.
        return ViewDataBinding.<ActivityShipmentAssignedBinding>inflateInternal(inflater, R.layout.activity_shipment_assigned, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShipmentAssignedBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment mean the caller must attach getRoot() to a window or
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentAssignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShipmentAssignedBinding>inflateInternal(inflater, R.layout.activity_shipment_assigned, null, false, component);
    }
    /**
     * For a view tree already inflated from activity_shipment_assigned; no new views are created.
     */
    @NonNull
    public static ActivityShipmentAssignedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentAssignedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match the tree passed in for the cast to this class to hold.
        return (ActivityShipmentAssignedBinding)bind(component, view, R.layout.activity_shipment_assigned);
    }
}
