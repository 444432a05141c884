/*
 * Gives typed access to the views of the activity_chat_image_input layout, a PhotoDraweeView image
 * with a caption field and back and send buttons, and holds its STChatImageInputViewModel
 * variable. Callers obtain it through inflate, which builds the layout, or bind, which wraps an
 * existing root. The subclass supplies the views through the constructor and implements
 * setViewModel to keep the model and refresh the bound views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.chat.input.STChatImageInputViewModel;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Views and variables of activity_chat_image_input; the subclass binds them.
 */
public abstract class ActivityChatImageInputBinding extends ViewDataBinding {

    public final Button backButton;
    /**
     * Image view from the photodraweeview library; this class only exposes it, and anything it
     * shows is set by other code.
     */
    public final PhotoDraweeView photoDraweeView;
    public final Button sendButton;
    public final EditText titleField;
    public final TextView userNameLabel;
    /**
     * Null until the subclass's setViewModel is called; getViewModel returns the stored reference.
     */
    @Bindable
    protected STChatImageInputViewModel mViewModel;

    protected ActivityChatImageInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , PhotoDraweeView photoDraweeView
        , Button sendButton
        , EditText titleField
        , TextView userNameLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.photoDraweeView = photoDraweeView;
        this.sendButton = sendButton;
        this.titleField = titleField;
        this.userNameLabel = userNameLabel;
    }

    public abstract void setViewModel(@Nullable STChatImageInputViewModel viewModel);

    @Nullable
    public STChatImageInputViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChatImageInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // for the new tree.
        return ViewDataBinding.<ActivityChatImageInputBinding>inflateInternal(inflater, R.layout.activity_chat_image_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatImageInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout detached from any parent; the caller must place getRoot() on screen.
        return ViewDataBinding.<ActivityChatImageInputBinding>inflateInternal(inflater, R.layout.activity_chat_image_input, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatImageInputBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_chat_image_input layout; the default
        // binding component is used.
        return (ActivityChatImageInputBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat_image_input);
    }
}
