/*
 * Exposes typed references to the manual sequence screen's toolbar, list, buttons, labels and
 * layout containers, with a bindable STManualSequenceViewModel, and offers static factories for
 * activity_manual_sequence. A caller inflates or binds the layout, then hands over the model
 * through setViewModel. A subclass implements that method and fills these fields through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.order.manual.STManualSequenceViewModel;

/**
 * Views and variables of activity_manual_sequence; the subclass binds them.
 */
public abstract class ActivityManualSequenceBinding extends ViewDataBinding {

    /**
     * Final view fields, set once in the constructor in the same order as its parameters.
     */
    public final RelativeLayout bottomLayout;
    public final Button closeButton;
    public final Button helpButton;
    public final RecyclerView recyclerView;
    public final Button saveButton;
    public final TextView shipmentTitle;
    public final TextView subtitleLabel;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STManualSequenceViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the views follow in declared field order.
     */
    protected ActivityManualSequenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomLayout
        , Button closeButton
        , Button helpButton
        , RecyclerView recyclerView
        , Button saveButton
        , TextView shipmentTitle
        , TextView subtitleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.shipmentTitle = shipmentTitle;
        this.subtitleLabel = subtitleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STManualSequenceViewModel viewModel);

    @Nullable
    public STManualSequenceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityManualSequenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityManualSequenceBinding>inflateInternal(inflater, R.layout.activity_manual_sequence, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as a null root without attaching.
     */
    @NonNull
    public static ActivityManualSequenceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityManualSequenceBinding>inflateInternal(inflater, R.layout.activity_manual_sequence, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that already came from activity_manual_sequence instead of inflating one.
     */
    @NonNull
    public static ActivityManualSequenceBinding bind(@NonNull View view) {
        return (ActivityManualSequenceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_manual_sequence);
    }
}
