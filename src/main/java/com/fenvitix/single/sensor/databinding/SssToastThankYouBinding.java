/*
 * Gives typed access to the title TextView of the thank-you toast layout and builds the binding by
 * inflating sss_toast_thank_you or by binding a view that already comes from it. All factories end
 * in inflateInternal or bind with that one layout resource. Overloads without a component pass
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
 * Views of the thank-you toast: its title.
 */
public abstract class SssToastThankYouBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never replaced. Text set on it here stays until
     * changed, because the concrete binding never writes to it.
     */
    @NonNull
    public final TextView titleLabel;

    protected SssToastThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
    }

    /**
     * attachToRoot true adds the toast layout to root. False uses root only for layout parameters,
     * and a null root uses neither.
     */
    @NonNull
    public static SssToastThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssToastThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SssToastThankYouBinding>inflateInternal(inflater, R.layout.sss_toast_thank_you, root, attachToRoot, component);
    }
    @NonNull
    public static SssToastThankYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the returned root view is detached and needs a container or a toast
     * to show it.
     */
    @NonNull
    @Deprecated
    public static SssToastThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SssToastThankYouBinding>inflateInternal(inflater, R.layout.sss_toast_thank_you, null, false, component);
    }
    @NonNull
    public static SssToastThankYouBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Valid only for a view that is the root of sss_toast_thank_you; otherwise the cast cannot
     * hold.
     */
    @NonNull
    @Deprecated
    public static SssToastThankYouBinding bind(@NonNull View view, @Nullable Object component) {
        return (SssToastThankYouBinding)bind(component, view, R.layout.sss_toast_thank_you);
    }
}
