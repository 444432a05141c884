/*
 * Holds the self-help resolution screen's views in public final fields. The subclass must also
 * supply setViewModel. The views are the back button, two title labels, the web view, the question
 * label, the yes and no buttons with their layout, and the send-logs button. The inflate overloads
 * build the activity_support_resolution layout, and bind wraps a view already inflated from it.
 * The overloads with no component use DataBindingUtil's default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.support.selfhelp.resolution.STSupportResolutionViewModel;

/**
 * Views of a self-help resolution: the issue, its resolution page and the yes/no feedback or send
 * logs row.
 */
public abstract class ActivitySupportResolutionBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final TextView headerTitleLabel;
    @NonNull
    public final Button noButton;
    @NonNull
    public final TextView questionLabel;
    @NonNull
    public final Button sendLogButton;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final WebView webView;
    @NonNull
    public final Button yesButton;
    @NonNull
    public final LinearLayout yesNoLayout;
    /**
     * getViewModel reads this field; it is null until the subclass's setViewModel assigns a model.
     */
    @Bindable
    protected STSupportResolutionViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class, which uses it to size observers for watched fields.
     * The view order here fixes which argument fills each field.
     */
    protected ActivitySupportResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , TextView headerTitleLabel
        , Button noButton
        , TextView questionLabel
        , Button sendLogButton
        , TextView titleLabel
        , WebView webView
        , Button yesButton
        , LinearLayout yesNoLayout
    ) {
        // The base class is set up first, and then each view is stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerTitleLabel = headerTitleLabel;
        this.noButton = noButton;
        this.questionLabel = questionLabel;
        this.sendLogButton = sendLogButton;
        this.titleLabel = titleLabel;
        this.webView = webView;
        this.yesButton = yesButton;
        this.yesNoLayout = yesNoLayout;
    }

    /**
     * The subclass decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable STSupportResolutionViewModel viewModel);

    @Nullable
    public STSupportResolutionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySupportResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is sound because the layout id is always activity_support_resolution.
        return ViewDataBinding.<ActivitySupportResolutionBinding>inflateInternal(inflater, R.layout.activity_support_resolution, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupportResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is inflated with no parent and left unattached for the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params from one.
        return ViewDataBinding.<ActivitySupportResolutionBinding>inflateInternal(inflater, R.layout.activity_support_resolution, null, false, component);
    }
    @NonNull
    public static ActivitySupportResolutionBinding bind(@NonNull View view) {
        // The view must be the root of an activity_support_resolution layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportResolutionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds the binding for this layout id, and the result is cast to this type.
        return (ActivitySupportResolutionBinding)bind(component, view, R.layout.activity_support_resolution);
    }
}
