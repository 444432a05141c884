/*
 * Gives typed access to the views of the activity_alert_maps layout and holds its
 * STAlertMapsViewModel variable. A caller gets an instance from inflate, which builds the layout,
 * or from bind, which attaches to a root that is already inflated. A concrete subclass passes in
 * the view references through the constructor and implements setViewModel, which stores the model
 * and refreshes the bound views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.alert.maps.STAlertMapsViewModel;

/**
 * Views and variables of activity_alert_maps; the subclass binds them.
 */
public abstract class ActivityAlertMapsBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and then always points at the matching view
     * in the layout this binding was created for.
     */
    public final Button backButton;
    public final Button calendarButton;
    public final RelativeLayout mapsToolLayout;
    public final Button nextButton;
    public final TextView pageIndicatorLabel;
    public final Button previousButton;
    public final TextView titleLabel;
    public final RelativeLayout toolBarLayout;
    /**
     * Stays null until a model is set through the subclass's setViewModel; getViewModel returns it
     * as stored.
     */
    @Bindable
    protected STAlertMapsViewModel mViewModel;

    protected ActivityAlertMapsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , Button calendarButton
        , RelativeLayout mapsToolLayout
        , Button nextButton
        , TextView pageIndicatorLabel
        , Button previousButton
        , TextView titleLabel
        , RelativeLayout toolBarLayout
    ) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its table of watched
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.calendarButton = calendarButton;
        this.mapsToolLayout = mapsToolLayout;
        this.nextButton = nextButton;
        this.pageIndicatorLabel = pageIndicatorLabel;
        this.previousButton = previousButton;
        this.titleLabel = titleLabel;
        this.toolBarLayout = toolBarLayout;
    }

    public abstract void setViewModel(@Nullable STAlertMapsViewModel viewModel);

    @Nullable
    public STAlertMapsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAlertMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters, as with LayoutInflater.inflate.
        return ViewDataBinding.<ActivityAlertMapsBinding>inflateInternal(inflater, R.layout.activity_alert_maps, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertMapsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and does not attach it, so the caller must add
        // getRoot() to a view tree itself.
        return ViewDataBinding.<ActivityAlertMapsBinding>inflateInternal(inflater, R.layout.activity_alert_maps, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertMapsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_alert_maps layout; the binding for it
        // is created with the default binding component.
        return (ActivityAlertMapsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_alert_maps);
    }
}
