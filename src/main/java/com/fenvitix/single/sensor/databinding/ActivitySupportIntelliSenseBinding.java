/*
 * Gives typed access to the views of the activity_support_intelli_sense layout along with an
 * STSupportIntelliSenseViewModel. It has no toolbar: a close button, a search field with a clear
 * icon, an option list and a footer with a send-log button. Instances are created through the
 * static inflate methods or through bind, both keyed by this layout's id, and the constructor
 * stores every view once. setViewModel passes the model on, and getViewModel reads it back.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.support.selfhelp.intelli.STSupportIntelliSenseViewModel;

/**
 * Views of the IntelliSense and troubleshooting screen: the search field, the issue list and the
 * send logs footer.
 */
public abstract class ActivitySupportIntelliSenseBinding extends ViewDataBinding {

    /**
     * Final and non-null, like each view field in this binding, filled only by the constructor.
     */
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * An ImageView, so making it act as a button requires attaching a click listener to it.
     */
    @NonNull
    public final ImageView clearImageView;
    @NonNull
    public final Button closeButton;
    /**
     * Displays options only after an adapter is attached.
     */
    @NonNull
    public final ListView optionListView;
    @NonNull
    public final TextView questionLabel;
    /**
     * Typed text is read through getText(), which returns an Editable. A TextWatcher added to it
     * would be notified on each edit.
     */
    @NonNull
    public final EditText searchField;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final Button sendLogButton;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STSupportIntelliSenseViewModel mViewModel;

    /**
     * Nine views arrive in field order. Because several neighbouring parameters share a type,
     * argument order must match exactly.
     */
    protected ActivitySupportIntelliSenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , ImageView clearImageView
        , Button closeButton
        , ListView optionListView
        , TextView questionLabel
        , EditText searchField
        , LinearLayout searchLayout
        , Button sendLogButton
        , TextView titleLabel
    ) {
        // Must precede the field assignments so the base class stores the root, component and slot
        // count first.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.clearImageView = clearImageView;
        this.closeButton = closeButton;
        this.optionListView = optionListView;
        this.questionLabel = questionLabel;
        this.searchField = searchField;
        this.searchLayout = searchLayout;
        this.sendLogButton = sendLogButton;
        this.titleLabel = titleLabel;
    }

    /**
     * Implemented by the concrete binding. Call it after creation.
     */
    public abstract void setViewModel(@Nullable STSupportIntelliSenseViewModel viewModel);

    @Nullable
    public STSupportIntelliSenseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySupportIntelliSenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportIntelliSenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivitySupportIntelliSenseBinding>inflateInternal(inflater, R.layout.activity_support_intelli_sense, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupportIntelliSenseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportIntelliSenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root, so the returned tree is detached.
        return ViewDataBinding.<ActivitySupportIntelliSenseBinding>inflateInternal(inflater, R.layout.activity_support_intelli_sense, null, false, component);
    }
    @NonNull
    public static ActivitySupportIntelliSenseBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportIntelliSenseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the base bind resolves this layout id to this binding type.
        return (ActivitySupportIntelliSenseBinding)bind(component, view, R.layout.activity_support_intelli_sense);
    }
}
