/*
 * Declares the chat thread screen's nested content binding, new message button and title label,
 * together with the bindable STChatThreadViewModel and static factories that inflate or bind
 * activity_chat_thread through the default DataBindingComponent. A subclass supplies these through
 * the constructor and implements setViewModel.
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
import com.fenvitix.single.ui.fragment.messaging.STChatThreadViewModel;

/**
 * Views and variables of activity_chat_thread; the subclass binds them.
 */
public abstract class ActivityChatThreadBinding extends ViewDataBinding {

    /**
     * A binding for the included content rather than a plain view; its views are reached through
     * its own fields.
     */
    public final ContentChatThreadBinding includedLayout;
    public final Button newMessageButton;
    public final TextView titleLabel;
    @Bindable
    protected STChatThreadViewModel mViewModel;

    protected ActivityChatThreadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentChatThreadBinding includedLayout
        , Button newMessageButton
        , TextView titleLabel
    ) {
        // The local field count from the subclass goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.newMessageButton = newMessageButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STChatThreadViewModel viewModel);

    /**
     * Null until setViewModel stores a view model.
     */
    @Nullable
    public STChatThreadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChatThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only lends layout parameters to the root.
        return ViewDataBinding.<ActivityChatThreadBinding>inflateInternal(inflater, R.layout.activity_chat_thread, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatThreadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned unattached.
        return ViewDataBinding.<ActivityChatThreadBinding>inflateInternal(inflater, R.layout.activity_chat_thread, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatThreadBinding bind(@NonNull View view) {
        // Binds an already inflated view that is expected to be the root of activity_chat_thread.
        return (ActivityChatThreadBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat_thread);
    }
}
