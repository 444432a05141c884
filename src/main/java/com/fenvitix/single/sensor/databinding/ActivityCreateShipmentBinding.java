/*
 * Holds typed references to the views of the activity_create_shipment layout, plus a bindable
 * STCreateShipmentViewModel. The views include an included ContentCreateShipmentBinding and six
 * plain step views. A concrete subclass maps the views, passes them to the constructor and
 * implements setViewModel. The static inflate and bind methods use the default binding component.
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
import com.fenvitix.single.ui.activity.shipment.create.STCreateShipmentViewModel;

/**
 * Views and variables of activity_create_shipment; the subclass binds them.
 */
public abstract class ActivityCreateShipmentBinding extends ViewDataBinding {

    public final Button backButton;
    public final ImageView bgHeader;
    public final TextView hintLabel;
    /**
     * This is the binding of the included content layout, not a View. The subclass registers it as
     * a contained binding and runs it in each pass.
     */
    public final ContentCreateShipmentBinding includedLayout;
    public final Button nextButton;
    /**
     * The six step views are typed only as View, so screen code can change their appearance but
     * gets no widget-specific methods.
     */
    public final View stepView1;
    public final View stepView2;
    public final View stepView3;
    public final View stepView4;
    public final View stepView5;
    public final View stepView6;
    public final TextView titleLabel;
    /**
     * This field stays null until the subclass's setViewModel stores a model.
     */
    @Bindable
    protected STCreateShipmentViewModel mViewModel;

    /**
     * The six step views share the type View, as do both Buttons and both TextViews. Reordering
     * parameters in any of these groups would compile but attach the wrong views.
     */
    protected ActivityCreateShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ImageView bgHeader
        , TextView hintLabel
        , ContentCreateShipmentBinding includedLayout
        , Button nextButton
        , View stepView1
        , View stepView2
        , View stepView3
        , View stepView4
        , View stepView5
        , View stepView6
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bgHeader = bgHeader;
        this.hintLabel = hintLabel;
        this.includedLayout = includedLayout;
        this.nextButton = nextButton;
        this.stepView1 = stepView1;
        this.stepView2 = stepView2;
        this.stepView3 = stepView3;
        this.stepView4 = stepView4;
        this.stepView5 = stepView5;
        this.stepView6 = stepView6;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STCreateShipmentViewModel viewModel);

    @Nullable
    public STCreateShipmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCreateShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters and the new root
        // is not added to it.
        return ViewDataBinding.<ActivityCreateShipmentBinding>inflateInternal(inflater, R.layout.activity_create_shipment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes have nothing to apply to.
        return ViewDataBinding.<ActivityCreateShipmentBinding>inflateInternal(inflater, R.layout.activity_create_shipment, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateShipmentBinding bind(@NonNull View view) {
        // The view must be the root of an activity_create_shipment layout.
        return (ActivityCreateShipmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_shipment);
    }
}
