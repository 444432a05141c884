/*
 * Declares the typed view handles and the view-model slot for the working-time dashboard row. It
 * also provides the static entry points that inflate dash_working_time_item or attach to a view
 * already inflated from it. DashWorkingTimeItemBindingImpl fills the seven final view fields
 * through the protected constructor and implements setViewModel. The inflate and bind overloads
 * that take no component pass DataBindingUtil's default component to the overloads that do.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.dashboard.STDashWorkingTimeItem;
import com.fenvitix.single.sensor.R;

public abstract class DashWorkingTimeItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @NonNull
    public final android.widget.TextView endTimeLabel;
    @NonNull
    public final android.widget.TextView endTitleLabel;
    @NonNull
    public final android.widget.TextView startTimeLabel;
    @NonNull
    public final android.widget.TextView startTitleLabel;
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final android.widget.TextView workHourLabel;
    @Bindable
    protected STDashWorkingTimeItem mViewModel;

    protected DashWorkingTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout containerLayout
        , android.widget.TextView endTimeLabel
        , android.widget.TextView endTitleLabel
        , android.widget.TextView startTimeLabel
        , android.widget.TextView startTitleLabel
        , android.widget.TextView titleLabel
        , android.widget.TextView workHourLabel
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // DashWorkingTimeItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.endTimeLabel = endTimeLabel;
        this.endTitleLabel = endTitleLabel;
        this.startTimeLabel = startTimeLabel;
        this.startTitleLabel = startTitleLabel;
        this.titleLabel = titleLabel;
        this.workHourLabel = workHourLabel;
    }

    /**
     * Abstract because storing the model must also set dirty bits and request a rebind, and the
     * subclass owns those flags.
     */
    public abstract void setViewModel(@Nullable STDashWorkingTimeItem ViewModel);
    @Nullable
    public STDashWorkingTimeItem getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static DashWorkingTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params for the new view, and attachToRoot decides whether the
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashWorkingTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dash_working_time_item and builds the binding for it.
        // The cast assumes that layout maps to this binding type.
        return (DashWorkingTimeItemBinding)ViewDataBinding.<DashWorkingTimeItemBinding>inflateInternal(inflater, R.layout.dash_working_time_item, root, attachToRoot, component);
    }
    @NonNull
    public static DashWorkingTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashWorkingTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view that has no parent layout
        // params.
        return (DashWorkingTimeItemBinding)ViewDataBinding.<DashWorkingTimeItemBinding>inflateInternal(inflater, R.layout.dash_working_time_item, null, false, component);
    }
    @NonNull
    public static DashWorkingTimeItemBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from dash_working_time_item, for example
        // one held by a list view holder.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashWorkingTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must match the view's layout so that the matching binding
        // class is built.
        return (DashWorkingTimeItemBinding)bind(component, view, R.layout.dash_working_time_item);
    }
}
