/*
 * Exposes the six views of activity_realtime as final public fields and holds the
 * STRealtimeViewModel that the concrete subclass binds. Instances come from the static inflate and
 * bind factories keyed on R.layout.activity_realtime. The caller then sets the model through
 * setViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.realtime.STRealtimeViewModel;

/**
 * Holds the views of activity_realtime as public fields; the subclass binds the view model.
 */
public abstract class ActivityRealtimeBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final Button centerButton;
    @NonNull
    public final TextView noteLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STRealtimeViewModel mViewModel;

    /**
     * Stores the six resolved views. backButton and centerButton share a type, as do the three
     * labels, so argument order must match the fields or the wrong views get bound without a
     * compile error.
     */
    protected ActivityRealtimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ConstraintLayout bottomLayout
        , Button centerButton
        , TextView noteLabel
        , TextView subtitleLabel
        , TextView titleLabel
    ) {
        // Base construction comes first, with the component, the root view and the observed local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.centerButton = centerButton;
        this.noteLabel = noteLabel;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STRealtimeViewModel viewModel);

    @Nullable
    public STRealtimeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies the default component. attachToRoot true adds the view to root; false uses root for
     * layout params only.
     */
    @NonNull
    public static ActivityRealtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRealtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRealtimeBinding>inflateInternal(inflater, R.layout.activity_realtime, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRealtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and returns a detached view that the caller must place.
        return ViewDataBinding.<ActivityRealtimeBinding>inflateInternal(inflater, R.layout.activity_realtime, null, false, component);
    }
    @NonNull
    public static ActivityRealtimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRealtimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_realtime.
        return (ActivityRealtimeBinding)bind(component, view, R.layout.activity_realtime);
    }
}
