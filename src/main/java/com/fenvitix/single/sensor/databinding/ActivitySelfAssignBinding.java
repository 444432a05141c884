/*
 * Exposes the views of the activity_self_assign layout (two buttons, the search field, the
 * recycler view, and the no-shipment label and layout) as final fields, with an
 * STSelfAssignViewModel slot. ActivitySelfAssignBindingImpl fills the fields in the constructor's
 * parameter order and implements setViewModel. The static inflate and bind methods reach it
 * through ViewDataBinding with R.layout.activity_self_assign, and getViewModel returns what was
 * stored.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.selfassign.STSelfAssignViewModel;

/**
 * Views of the self-assign screen: the reference search field, the barcode button and the found
 * shipments.
 */
public abstract class ActivitySelfAssignBinding extends ViewDataBinding {

    @NonNull
    public final Button barcodeButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView noShipmentLabel;
    /**
     * Holds the no-shipment label; it has no expression, so the subclass finds it by id.
     */
    @NonNull
    public final RelativeLayout noShipmentLayout;
    /**
     * Found by id in the subclass; no expression is bound to it here.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchField;
    /**
     * Read by the subclass when the texts are refreshed and when a click arrives; it is null until
     * set.
     */
    @Bindable
    protected STSelfAssignViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount, since it observes no fields.
     */
    protected ActivitySelfAssignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button barcodeButton
        , Button cancelButton
        , TextView noShipmentLabel
        , RelativeLayout noShipmentLayout
        , RecyclerView recyclerView
        , EditText searchField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeButton = barcodeButton;
        this.cancelButton = cancelButton;
        this.noShipmentLabel = noShipmentLabel;
        this.noShipmentLayout = noShipmentLayout;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
    }

    /**
     * The subclass stores the model and requests a rebind. If null is passed, the texts and hint
     * are set to null on the next pass.
     */
    public abstract void setViewModel(@Nullable STSelfAssignViewModel viewModel);

    @Nullable
    public STSelfAssignViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component and delegates to the four-argument form.
     */
    @NonNull
    public static ActivitySelfAssignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelfAssignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelfAssignBinding>inflateInternal(inflater, R.layout.activity_self_assign, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelfAssignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static ActivitySelfAssignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelfAssignBinding>inflateInternal(inflater, R.layout.activity_self_assign, null, false, component);
    }
    @NonNull
    public static ActivitySelfAssignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view tree that must have been inflated from activity_self_assign.
     */
    @NonNull
    @Deprecated
    public static ActivitySelfAssignBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelfAssignBinding)bind(component, view, R.layout.activity_self_assign);
    }
}
