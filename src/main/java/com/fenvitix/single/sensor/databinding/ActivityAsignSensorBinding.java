/*
 * Gives typed access to the views of the activity_asign_sensor layout, including the toolbar and
 * the snField text field, and holds its STAssignSensorViewModel variable. A binding is made either
 * by inflate, which creates the layout, or by bind, which works on an existing root. The concrete
 * subclass hands the views to the constructor and implements setViewModel, which keeps the model
 * and refreshes the bound views from it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.sensor.STAssignSensorViewModel;

/**
 * Views and variables of activity_asign_sensor; the subclass binds them.
 */
public abstract class ActivityAsignSensorBinding extends ViewDataBinding {

    public final Button assignButton;
    public final Button closeButton;
    public final Button scanButton;
    public final TextView scanLabel;
    public final TextView shipmentTitle;
    /**
     * Editable field for the value typed by the user; reading its text gives the current input,
     * not a value from the model.
     */
    public final EditText snField;
    public final RelativeLayout snLayout;
    public final TextView snTitleLabel;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarLayout;
    /**
     * Holds the model last given to the subclass's setViewModel; null before the first call.
     */
    @Bindable
    protected STAssignSensorViewModel mViewModel;

    protected ActivityAsignSensorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button assignButton
        , Button closeButton
        , Button scanButton
        , TextView scanLabel
        , TextView shipmentTitle
        , EditText snField
        , RelativeLayout snLayout
        , TextView snTitleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        // The count of watched fields is passed on to ViewDataBinding before any view reference is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.assignButton = assignButton;
        this.closeButton = closeButton;
        this.scanButton = scanButton;
        this.scanLabel = scanLabel;
        this.shipmentTitle = shipmentTitle;
        this.snField = snField;
        this.snLayout = snLayout;
        this.snTitleLabel = snTitleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STAssignSensorViewModel viewModel);

    @Nullable
    public STAssignSensorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAsignSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case attachToRoot has no parent to attach to and the tree is
        // returned detached.
        return ViewDataBinding.<ActivityAsignSensorBinding>inflateInternal(inflater, R.layout.activity_asign_sensor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAsignSensorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters on the layout's root are not resolved
        // against any container.
        return ViewDataBinding.<ActivityAsignSensorBinding>inflateInternal(inflater, R.layout.activity_asign_sensor, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAsignSensorBinding bind(@NonNull View view) {
        // Binds to a view that must be the root of an inflated activity_asign_sensor layout, using
        // the default binding component.
        return (ActivityAsignSensorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_asign_sensor);
    }
}
