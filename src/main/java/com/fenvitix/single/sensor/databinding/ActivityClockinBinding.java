/*
 * Holds typed references to fourteen views of the activity_clockin layout, plus a bindable
 * STClockInTimeViewModel. A concrete subclass maps the views and passes them to the protected
 * constructor, then implements setViewModel to push the model's values into them. The static
 * inflate and bind methods create or attach an instance using the default binding component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.clockin.time.STClockInTimeViewModel;

/**
 * Views and variables of activity_clockin; the subclass binds them.
 */
public abstract class ActivityClockinBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once, in the constructor, and is public so screen code can read
     * the views directly without looking them up.
     */
    public final Button backButton;
    public final RelativeLayout bottomLayout;
    public final TextView endTimeLabel;
    public final RelativeLayout endTimeLayout;
    public final TextView endTitleLabel;
    public final Button helpButton;
    public final TextView instructionLabel;
    public final Button okButton;
    public final TextView shipmentTitle;
    public final TextView startTimeLabel;
    public final RelativeLayout startTimeLayout;
    public final TextView startTitleLabel;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarLayout;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
     * model is set.
     */
    @Bindable
    protected STClockInTimeViewModel mViewModel;

    /**
     * Several parameters share a type, such as the three Buttons and five of the TextViews.
     * Passing two of them in the wrong order would compile but attach the wrong views.
     */
    protected ActivityClockinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , RelativeLayout bottomLayout
        , TextView endTimeLabel
        , RelativeLayout endTimeLayout
        , TextView endTitleLabel
        , Button helpButton
        , TextView instructionLabel
        , Button okButton
        , TextView shipmentTitle
        , TextView startTimeLabel
        , RelativeLayout startTimeLayout
        , TextView startTitleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.endTimeLabel = endTimeLabel;
        this.endTimeLayout = endTimeLayout;
        this.endTitleLabel = endTitleLabel;
        this.helpButton = helpButton;
        this.instructionLabel = instructionLabel;
        this.okButton = okButton;
        this.shipmentTitle = shipmentTitle;
        this.startTimeLabel = startTimeLabel;
        this.startTimeLayout = startTimeLayout;
        this.startTitleLabel = startTitleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Subclasses decide which views react to the model and when a rebind is scheduled.
     */
    public abstract void setViewModel(@Nullable STClockInTimeViewModel viewModel);

    @Nullable
    public STClockInTimeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityClockinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters and the new root
        // is not added to it.
        return ViewDataBinding.<ActivityClockinBinding>inflateInternal(inflater, R.layout.activity_clockin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClockinBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root element have no parent to
        // apply to.
        return ViewDataBinding.<ActivityClockinBinding>inflateInternal(inflater, R.layout.activity_clockin, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClockinBinding bind(@NonNull View view) {
        // The view must be the root of an activity_clockin layout.
        return (ActivityClockinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_clockin);
    }
}
