/*
 * Gives typed access to the message list and input bar of the content_chat_message layout. Its
 * static factories either inflate that layout or attach to a view already inflated from it. Each
 * factory hands off to ViewDataBinding, which picks the concrete binding class for
 * R.layout.content_chat_message, so callers hold this abstract type while the subclass does the
 * view wiring. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import com.fenvitix.single.sensor.R;

/**
 * Views of the chat conversation: the message list and the input bar, included by
 * activity_chat_message.
 */
public abstract class ContentChatMessageBinding extends ViewDataBinding {

    @NonNull
    public final MessageInput input;
    @NonNull
    public final MessagesList messagesList;

    /**
     * Only subclasses call this, passing views already found in the inflated tree; both fields are
     * final, so they stay fixed for the life of the binding.
     */
    protected ContentChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MessageInput input
        , MessagesList messagesList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.messagesList = messagesList;
    }

    @NonNull
    public static ContentChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the new tree is added under root, when
        // false root, if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentChatMessageBinding>inflateInternal(inflater, R.layout.content_chat_message, root, attachToRoot, component);
    }
    @NonNull
    public static ContentChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ContentChatMessageBinding>inflateInternal(inflater, R.layout.content_chat_message, null, false, component);
    }
    @NonNull
    public static ContentChatMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects this binding's class, which is what makes the cast
        // valid; the view should be the root of a content_chat_message tree.
        return (ContentChatMessageBinding)bind(component, view, R.layout.content_chat_message);
    }
}
