/*
 * Declares the chat message screen's back and delete buttons, its title label, the nested binding
 * for the included message content, and the bindable STChatMessageViewModel, with static factories
 * for activity_chat_message. The subclass fills these fields and keeps the nested binding in step
 * with itself.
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
import com.fenvitix.single.ui.activity.chat.message.STChatMessageViewModel;

/**
 * Views and variables of activity_chat_message; the subclass binds them.
 */
public abstract class ActivityChatMessageBinding extends ViewDataBinding {

    public final Button backButton;
    public final Button deleteButton;
    /**
     * A binding object rather than a view. The subclass links it so that invalidation, pending
     * checks, execution and the lifecycle owner reach the included content.
     */
    public final ContentChatMessageBinding includedLayout;
    public final TextView titleLabel;
    @Bindable
    protected STChatMessageViewModel mViewModel;

    protected ActivityChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , Button deleteButton
        , ContentChatMessageBinding includedLayout
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.includedLayout = includedLayout;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STChatMessageViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, possibly null.
     */
    @Nullable
    public STChatMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityChatMessageBinding>inflateInternal(inflater, R.layout.activity_chat_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is left unattached.
        return ViewDataBinding.<ActivityChatMessageBinding>inflateInternal(inflater, R.layout.activity_chat_message, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatMessageBinding bind(@NonNull View view) {
        // Binds an existing view that should be the root of activity_chat_message.
        return (ActivityChatMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat_message);
    }
}
