/*
 * Declares typed references to the views of the log cat detail screen and a bindable
 * STLogcatDetailViewModel slot. Static factories inflate or attach the layout and return the
 * matching binding. Callers get an instance from inflate or bind, then call setViewModel, which a
 * subclass implements while filling the view fields through the protected constructor.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.debug.cat.STLogcatDetailViewModel;

/**
 * Views and variables of activity_log_cat_detail; the subclass binds them.
 */
public abstract class ActivityLogCatDetailBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor, so a binding always points at the
     * views it was made for.
     */
    public final Button backButton;
    public final ContentLogCatDetailBinding includedLayout;
    public final Button sendButton;
    public final TextView titleLabel;
    @Bindable
    protected STLogcatDetailViewModel mViewModel;

    protected ActivityLogCatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ContentLogCatDetailBinding includedLayout
        , Button sendButton
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.includedLayout = includedLayout;
        this.sendButton = sendButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STLogcatDetailViewModel viewModel);

    @Nullable
    public STLogcatDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The views are added to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityLogCatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLogCatDetailBinding>inflateInternal(inflater, R.layout.activity_log_cat_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as passing a null root and false, so the views come back detached.
     */
    @NonNull
    public static ActivityLogCatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityLogCatDetailBinding>inflateInternal(inflater, R.layout.activity_log_cat_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from activity_log_cat_detail instead of inflating a new
     * one.
     */
    @NonNull
    public static ActivityLogCatDetailBinding bind(@NonNull View view) {
        return (ActivityLogCatDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_log_cat_detail);
    }
}
