/*
 * Exposes the chat thread list, its swipe-to-refresh container, the empty-state layout and its
 * label from content_chat_thread, plus a viewModel variable of type STChatThreadViewModel. Callers
 * get an instance through the static inflate and bind factories. These hand off to ViewDataBinding
 * so that the concrete subclass for the layout is used. The subclass implements setViewModel and
 * reads the model when bindings run; getViewModel returns whatever was last set, which is null
 * before any call.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.stfalcon.chatkit.dialogs.DialogsList;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.fragment.messaging.STChatThreadViewModel;

/**
 * Views of the chat thread list and its empty state, included by activity_chat_thread.
 */
public abstract class ContentChatThreadBinding extends ViewDataBinding {

    @NonNull
    public final DialogsList dialogsList;
    @NonNull
    public final RelativeLayout emptyChatLayout;
    @NonNull
    public final TextView noMessageLabel;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @Bindable
    protected STChatThreadViewModel mViewModel;

    protected ContentChatThreadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DialogsList dialogsList
        , RelativeLayout emptyChatLayout
        , TextView noMessageLabel
        , SwipeRefreshLayout swipeContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogsList = dialogsList;
        this.emptyChatLayout = emptyChatLayout;
        this.noMessageLabel = noMessageLabel;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Implementations store the model, raise a dirty bit and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable STChatThreadViewModel viewModel);

    @Nullable
    public STChatThreadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentChatThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false a non-null root still
        // supplies layout parameters for the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentChatThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentChatThreadBinding>inflateInternal(inflater, R.layout.content_chat_thread, root, attachToRoot, component);
    }
    @NonNull
    public static ContentChatThreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentChatThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root to a hierarchy
        // itself.
        return ViewDataBinding.<ContentChatThreadBinding>inflateInternal(inflater, R.layout.content_chat_thread, null, false, component);
    }
    @NonNull
    public static ContentChatThreadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentChatThreadBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects this binding's class, which makes the cast valid; the
        // view should be the root of a content_chat_thread tree.
        return (ContentChatThreadBinding)bind(component, view, R.layout.content_chat_thread);
    }
}
