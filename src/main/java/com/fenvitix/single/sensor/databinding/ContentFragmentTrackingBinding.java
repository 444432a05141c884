/*
 * Gives typed access to the ten views of the content_fragment_tracking layout and holds a bindable
 * STTrackingViewModel slot, with storing the model left abstract. The inflate overloads create the
 * view tree from R.layout.content_fragment_tracking with ViewDataBinding.inflateInternal, and bind
 * wraps a tree that was already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, so each entry point ends in
 * one of those two library calls. The view fields are final, so an instance never points at views
 * other than those it was built with.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.fragment.tracking.STTrackingViewModel;

/**
 * Holds the views of content_fragment_tracking as public fields; the subclass binds the view
 * model.
 */
public abstract class ContentFragmentTrackingBinding extends ViewDataBinding {

    /**
     * Every view field is set once in the constructor and declared non-null. They are a mix of a
     * button, two layouts, two icons and five labels.
     */
    @NonNull
    public final Button centerMapBtn;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final ImageView lastPingIcon;
    @NonNull
    public final TextView lastPingLabel;
    @NonNull
    public final TextView lastPingValLabel;
    @NonNull
    public final ImageView lastUpdateIcon;
    @NonNull
    public final TextView lastUpdateLabel;
    @NonNull
    public final TextView lastUpdateValLabel;
    @NonNull
    public final TextView offDutyLabel;
    @NonNull
    public final RelativeLayout offDutyLayout;
    @Bindable
    protected STTrackingViewModel mViewModel;

    /**
     * The caller must cast and pass the views in this exact order. _localFieldCount is the number
     * of observable fields the subclass watches.
     */
    protected ContentFragmentTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button centerMapBtn
        , LinearLayout detailsLayout
        , ImageView lastPingIcon
        , TextView lastPingLabel
        , TextView lastPingValLabel
        , ImageView lastUpdateIcon
        , TextView lastUpdateLabel
        , TextView lastUpdateValLabel
        , TextView offDutyLabel
        , RelativeLayout offDutyLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerMapBtn = centerMapBtn;
        this.detailsLayout = detailsLayout;
        this.lastPingIcon = lastPingIcon;
        this.lastPingLabel = lastPingLabel;
        this.lastPingValLabel = lastPingValLabel;
        this.lastUpdateIcon = lastUpdateIcon;
        this.lastUpdateLabel = lastUpdateLabel;
        this.lastUpdateValLabel = lastUpdateValLabel;
        this.offDutyLabel = offDutyLabel;
        this.offDutyLayout = offDutyLayout;
    }

    /**
     * Left abstract so the subclass that knows the layout's bindings does the storing and
     * rebinding.
     */
    public abstract void setViewModel(@Nullable STTrackingViewModel viewModel);

    @Nullable
    public STTrackingViewModel getViewModel() {
        // Returns the last model set, possibly null, with no side effects.
        return mViewModel;
    }

    @NonNull
    public static ContentFragmentTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root. With a null root the layout
        // params of the top element are not applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFragmentTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentFragmentTrackingBinding>inflateInternal(inflater, R.layout.content_fragment_tracking, root, attachToRoot, component);
    }
    @NonNull
    public static ContentFragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFragmentTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller adds getRoot() to a container itself.
        return ViewDataBinding.<ContentFragmentTrackingBinding>inflateInternal(inflater, R.layout.content_fragment_tracking, null, false, component);
    }
    @NonNull
    public static ContentFragmentTrackingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFragmentTrackingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view came from content_fragment_tracking, since the layout
        // id decides which binding class is built.
        return (ContentFragmentTrackingBinding)bind(component, view, R.layout.content_fragment_tracking);
    }
}
