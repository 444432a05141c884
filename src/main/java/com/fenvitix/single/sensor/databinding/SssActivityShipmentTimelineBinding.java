/*
 * Wraps the shipment timeline layout's views, a toolbar with back and route buttons, a title and a
 * list inside a CoordinatorLayout, together with a nullable STShipmentTimelineViewModel. Its view
 * fields match the shipment binding's, but it is tied to R.layout.sss_activity_shipment_timeline
 * and to a view model from a different package. inflate creates a tree from that layout, and bind
 * attaches to an existing one. Overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.timeline.STShipmentTimelineViewModel;

/**
 * Views of the shipment timeline screen: toolbar and the timeline list.
 */
public abstract class SssActivityShipmentTimelineBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final ListView listView;
    /**
     * Arrives as its own constructor argument, separate from _root. getRoot() and this field are
     * therefore not linked by anything in this class.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final Button routeButton;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    /**
     * Remains null after construction, since only subclasses can set it.
     */
    @Bindable
    protected STShipmentTimelineViewModel mViewModel;

    protected SssActivityShipmentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ListView listView
        , CoordinatorLayout rootView
        , Button routeButton
        , TextView shipmentTitle
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        // super goes first, storing the component and root and sizing observer slots from
        // _localFieldCount. The final view fields are assigned once each afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        // Two Button arguments and two TextView-family or layout arguments are positional.
        // Reordering them compiles but binds the wrong views.
        this.backButton = backButton;
        this.listView = listView;
        this.rootView = rootView;
        this.routeButton = routeButton;
        this.shipmentTitle = shipmentTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STShipmentTimelineViewModel viewModel);

    @Nullable
    public STShipmentTimelineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SssActivityShipmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root shapes the layout params when attachToRoot is false. When it is true, the new tree
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityShipmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument overload reaches this with the default component, which may be null.
        return ViewDataBinding.<SssActivityShipmentTimelineBinding>inflateInternal(inflater, R.layout.sss_activity_shipment_timeline, root, attachToRoot, component);
    }
    @NonNull
    public static SssActivityShipmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityShipmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root element's layout attributes are not applied as layout
        // params during inflation.
        return ViewDataBinding.<SssActivityShipmentTimelineBinding>inflateInternal(inflater, R.layout.sss_activity_shipment_timeline, null, false, component);
    }
    @NonNull
    public static SssActivityShipmentTimelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityShipmentTimelineBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the inherited three-argument ViewDataBinding.bind, whose base-typed result
        // must be cast back to this binding.
        return (SssActivityShipmentTimelineBinding)bind(component, view, R.layout.sss_activity_shipment_timeline);
    }
}
