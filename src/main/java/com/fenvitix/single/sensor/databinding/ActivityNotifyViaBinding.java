/*
 * Gives typed access to the activity_notify_via views: a close and a done button, a title label, a
 * list, a toolbar and its layout. It also keeps the STNotifyViaViewModel that a concrete subclass
 * binds. The non-deprecated inflate and bind methods supply DataBindingUtil's default component
 * and forward to deprecated overloads that take a component, which in turn call ViewDataBinding.
 * Callers that pass their own component therefore reach the same code.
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
import com.fenvitix.single.ui.v4.activity.notify.via.STNotifyViaViewModel;

/**
 * Holds the views of activity_notify_via as public fields; the subclass binds the view model.
 */
public abstract class ActivityNotifyViaBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns that reference
     * unchanged.
     */
    @Bindable
    protected STNotifyViaViewModel mViewModel;

    /**
     * Views are taken in the order the fields are declared, and each is assigned exactly once.
     */
    protected ActivityNotifyViaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , Button doneButton
        , ListView listView
        , TextView titleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.listView = listView;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STNotifyViaViewModel viewModel);

    @Nullable
    public STNotifyViaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNotifyViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotifyViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotifyViaBinding>inflateInternal(inflater, R.layout.activity_notify_via, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotifyViaBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the deprecated two-argument overload with the default component: the view has no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotifyViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotifyViaBinding>inflateInternal(inflater, R.layout.activity_notify_via, null, false, component);
    }
    @NonNull
    public static ActivityNotifyViaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotifyViaBinding bind(@NonNull View view, @Nullable Object component) {
        // component may be null and is passed through; view must be the root of an
        // activity_notify_via tree for the cast to hold.
        return (ActivityNotifyViaBinding)bind(component, view, R.layout.activity_notify_via);
    }
}
