/*
 * Gives typed access to a sensor alert row: the title, description, value, date and icon labels,
 * the layouts for clearing the alert and for showing it on a map, and a separator view. The bound
 * object is an STSensorAlertEntity, held in mViewModel even though the field is named for a view
 * model, and the subclass reads it to fill the row. For a list row, inflate with the list as root
 * and attachToRoot false. The row then gets the list's layout parameters without being added to it
 * twice.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.local.entity.STSensorAlertEntity;
import com.fenvitix.single.sensor.R;

/**
 * Views of a sensor alert row.
 */
public abstract class AlertListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView clearAlertLabel;
    @NonNull
    public final RelativeLayout clearAlertLayout;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final TextView iconLabel;
    @NonNull
    public final View separator;
    @NonNull
    public final RelativeLayout showOnMapLayout;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final RelativeLayout valueTimeLayout;
    @NonNull
    public final TextView viewOnMapLabel;
    /**
     * Holds the row's entity, not a view model class; null until one is set.
     */
    @Bindable
    protected STSensorAlertEntity mViewModel;

    /**
     * The eleven views are stored in the order given; _localFieldCount goes to the base class.
     */
    protected AlertListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView clearAlertLabel
        , RelativeLayout clearAlertLayout
        , TextView dateLabel
        , TextView descriptionLabel
        , TextView iconLabel
        , View separator
        , RelativeLayout showOnMapLayout
        , TextView titleLabel
        , TextView valueLabel
        , RelativeLayout valueTimeLayout
        , TextView viewOnMapLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearAlertLabel = clearAlertLabel;
        this.clearAlertLayout = clearAlertLayout;
        this.dateLabel = dateLabel;
        this.descriptionLabel = descriptionLabel;
        this.iconLabel = iconLabel;
        this.separator = separator;
        this.showOnMapLayout = showOnMapLayout;
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
        this.valueTimeLayout = valueTimeLayout;
        this.viewOnMapLabel = viewOnMapLabel;
    }

    public abstract void setViewModel(@Nullable STSensorAlertEntity viewModel);

    /**
     * Returns the entity last stored, or null.
     */
    @Nullable
    public STSensorAlertEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AlertListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component directly; there is no overload here that takes a
        // component.
        return ViewDataBinding.<AlertListItemBinding>inflateInternal(inflater, R.layout.alert_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertListItemBinding bind(@NonNull View view) {
        // view must be the root of an alert_list_item tree for the cast to this type to succeed.
        return (AlertListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.alert_list_item);
    }
}
