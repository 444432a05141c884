/*
 * Holds typed references to the labels and buttons of the request log detail screen plus a
 * bindable STLogDetailViewModel, and provides static ways to inflate or bind
 * activity_log_detail_layout. Code gets an instance from inflate or bind and then calls
 * setViewModel, which a subclass implements. That subclass also passes the ten views to the
 * protected constructor in declared order.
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
import com.fenvitix.single.ui.activity.debug.detail.STLogDetailViewModel;

/**
 * Views and variables of activity_log_detail_layout; the subclass binds them.
 */
public abstract class ActivityLogDetailLayoutBinding extends ViewDataBinding {

    /**
     * Final fields, assigned once in the constructor: two buttons and eight text labels for title,
     * method, url, header, payload, request time, response time and response.
     */
    public final Button backButton;
    public final TextView headerLabel;
    public final TextView methodLabel;
    public final TextView payloadLabel;
    public final TextView requestTimeLabel;
    public final TextView responseLabel;
    public final TextView responseTimeLabel;
    public final Button sendButton;
    public final TextView titleLabel;
    public final TextView urlLabel;
    @Bindable
    protected STLogDetailViewModel mViewModel;

    protected ActivityLogDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , TextView headerLabel
        , TextView methodLabel
        , TextView payloadLabel
        , TextView requestTimeLabel
        , TextView responseLabel
        , TextView responseTimeLabel
        , Button sendButton
        , TextView titleLabel
        , TextView urlLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerLabel = headerLabel;
        this.methodLabel = methodLabel;
        this.payloadLabel = payloadLabel;
        this.requestTimeLabel = requestTimeLabel;
        this.responseLabel = responseLabel;
        this.responseTimeLabel = responseTimeLabel;
        this.sendButton = sendButton;
        this.titleLabel = titleLabel;
        this.urlLabel = urlLabel;
    }

    public abstract void setViewModel(@Nullable STLogDetailViewModel viewModel);

    @Nullable
    public STLogDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLogDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLogDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_log_detail_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shorthand for a null root without attaching.
     */
    @NonNull
    public static ActivityLogDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityLogDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_log_detail_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from activity_log_detail_layout rather than inflating
     * anew.
     */
    @NonNull
    public static ActivityLogDetailLayoutBinding bind(@NonNull View view) {
        return (ActivityLogDetailLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_log_detail_layout);
    }
}
