/*
 * Declares the image viewer layout's typed views and its bindable STChatImageViewerViewModel, plus
 * static factories that inflate or bind activity_chat_image_viewer through the default
 * DataBindingComponent. A subclass supplies the views through the constructor and implements
 * setViewModel, which is where dirty flags and rebinding are handled.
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
import com.fenvitix.single.ui.activity.chat.viewer.image.STChatImageViewerViewModel;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Views and variables of activity_chat_image_viewer; the subclass binds them.
 */
public abstract class ActivityChatImageViewerBinding extends ViewDataBinding {

    public final Button closeButton;
    public final Button downloadButton;
    public final PhotoDraweeView photoDraweeView;
    public final TextView titleLabel;
    public final TextView userLabel;
    @Bindable
    protected STChatImageViewerViewModel mViewModel;

    protected ActivityChatImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , Button downloadButton
        , PhotoDraweeView photoDraweeView
        , TextView titleLabel
        , TextView userLabel
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; it is passed on
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.downloadButton = downloadButton;
        this.photoDraweeView = photoDraweeView;
        this.titleLabel = titleLabel;
        this.userLabel = userLabel;
    }

    public abstract void setViewModel(@Nullable STChatImageViewerViewModel viewModel);

    @Nullable
    public STChatImageViewerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChatImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters, and the returned
        // binding's root is not added to it.
        return ViewDataBinding.<ActivityChatImageViewerBinding>inflateInternal(inflater, R.layout.activity_chat_image_viewer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityChatImageViewerBinding>inflateInternal(inflater, R.layout.activity_chat_image_viewer, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatImageViewerBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the view is expected to be the root of
        // activity_chat_image_viewer.
        return (ActivityChatImageViewerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat_image_viewer);
    }
}
