/*
 * Exposes the title TextView of the stager queue layout. The binding comes either from inflating
 * stager_queue_layout or from attaching to a view already inflated from it. Both ways use
 * DataBindingUtil's default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of the stager queue layout.
 */
public abstract class StagerQueueLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleLabel;

    protected StagerQueueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static StagerQueueLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls inflateInternal directly; attachToRoot true adds the new root to root, false uses
        // root only for layout parameters.
        return ViewDataBinding.<StagerQueueLayoutBinding>inflateInternal(inflater, R.layout.stager_queue_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StagerQueueLayoutBinding bind(@NonNull View view) {
        // The view must be the root of stager_queue_layout for the cast to hold.
        return (StagerQueueLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stager_queue_layout);
    }
}
