/*
 * Exposes the six views of activity_notify as non-null final fields: a close and a help button, a
 * title label, a list, a toolbar and its layout. It keeps the STNotifyViewModel that a concrete
 * subclass binds to them. Each public inflate or bind has a deprecated twin that takes an explicit
 * binding component. The plain versions pass DataBindingUtil's default component to that twin,
 * which then calls ViewDataBinding. setViewModel is abstract, and getViewModel returns the last
 * stored model.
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
import com.fenvitix.single.ui.v4.activity.notify.STNotifyViewModel;

/**
 * Holds the views of activity_notify as public fields; the subclass binds the view model.
 */
public abstract class ActivityNotifyBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STNotifyViewModel mViewModel;

    /**
     * The superclass call comes first, and each view then goes to its final field in parameter
     * order.
     */
    protected ActivityNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , Button helpButton
        , ListView listView
        , TextView titleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.listView = listView;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STNotifyViewModel viewModel);

    @Nullable
    public STNotifyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component, so both paths share one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotifyBinding>inflateInternal(inflater, R.layout.activity_notify, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no container supplies layout
        // parameters.
        return ViewDataBinding.<ActivityNotifyBinding>inflateInternal(inflater, R.layout.activity_notify, null, false, component);
    }
    @NonNull
    public static ActivityNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_notify. component is handed to
        // ViewDataBinding unchanged and may be null.
        return (ActivityNotifyBinding)bind(component, view, R.layout.activity_notify);
    }
}
