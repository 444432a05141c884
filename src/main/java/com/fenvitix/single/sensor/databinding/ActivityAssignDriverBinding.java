/*
 * Gives typed access to the views of the activity_assign_driver layout, a header with a search
 * field above a ListView, and holds its STAssignDriverViewModel variable. Callers obtain it
 * through inflate, which builds the views, or bind, which uses a root that is already built. The
 * subclass passes in the view references and implements setViewModel to keep the model and refresh
 * the bound views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.dispatch.assign.STAssignDriverViewModel;

/**
 * Views and variables of activity_assign_driver; the subclass binds them.
 */
public abstract class ActivityAssignDriverBinding extends ViewDataBinding {

    public final Button assignButton;
    public final Button cancelButton;
    public final RelativeLayout headerLayout;
    /**
     * A plain View, typed only as View because the layout declares no more specific widget for it.
     */
    public final View headerLine;
    /**
     * The list's rows come from whatever adapter the caller sets on it, not from this binding.
     */
    public final ListView listView;
    public final EditText searchField;
    public final TextView titleLabel;
    /**
     * Null until the subclass's setViewModel is called; getViewModel returns the stored reference.
     */
    @Bindable
    protected STAssignDriverViewModel mViewModel;

    protected ActivityAssignDriverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button assignButton
        , Button cancelButton
        , RelativeLayout headerLayout
        , View headerLine
        , ListView listView
        , EditText searchField
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignButton = assignButton;
        this.cancelButton = cancelButton;
        this.headerLayout = headerLayout;
        this.headerLine = headerLine;
        this.listView = listView;
        this.searchField = searchField;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STAssignDriverViewModel viewModel);

    @Nullable
    public STAssignDriverViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAssignDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or only measured against
        // its layout parameters.
        return ViewDataBinding.<ActivityAssignDriverBinding>inflateInternal(inflater, R.layout.activity_assign_driver, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAssignDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached tree; getRoot() must be placed on screen by the caller.
        return ViewDataBinding.<ActivityAssignDriverBinding>inflateInternal(inflater, R.layout.activity_assign_driver, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAssignDriverBinding bind(@NonNull View view) {
        // The view has to be the root of an inflated activity_assign_driver layout; the default
        // binding component is used.
        return (ActivityAssignDriverBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_assign_driver);
    }
}
