/*
 * Exposes the named parts of the queue card (three tile layouts, the container, a photo title
 * label and the happy image and texts) together with the STDashQueue model. The binding is created
 * by inflating R.layout.dash_queue_item or by attaching to an existing view of that layout. The
 * public final fields let outside code style the tiles and attach clicks directly. In the
 * implementing class only photoTitleLabel, happyTitleLabel and happySubtitleLabel of these fields
 * receive text from the model, while the layouts and happyImageView are never written on a binding
 * pass.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.dashboard.queue.STDashQueue;
import com.fenvitix.single.sensor.R;

/**
 * Views of the dashboard queue card; tile colours, the happy image and clicks are set by the adapter.
 */
public abstract class DashQueueItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout eventLayout;
    /**
     * The image view gets no value from the model, so whatever it shows has to be set from outside
     * this binding.
     */
    @NonNull
    public final ImageView happyImageView;
    @NonNull
    public final TextView happySubtitleLabel;
    @NonNull
    public final TextView happyTitleLabel;
    @NonNull
    public final LinearLayout photoLayout;
    @NonNull
    public final TextView photoTitleLabel;
    @NonNull
    public final LinearLayout pingLayout;
    /**
     * This is the model the implementing class reads; when it is null, or when one of its parts is
     * null, that class clears the matching texts.
     */
    @Bindable
    protected STDashQueue mViewModel;

    protected DashQueueItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
        , LinearLayout eventLayout
        , ImageView happyImageView
        , TextView happySubtitleLabel
        , TextView happyTitleLabel
        , LinearLayout photoLayout
        , TextView photoTitleLabel
        , LinearLayout pingLayout
    ) {
        // Each reference is fixed once here and never changes for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.eventLayout = eventLayout;
        this.happyImageView = happyImageView;
        this.happySubtitleLabel = happySubtitleLabel;
        this.happyTitleLabel = happyTitleLabel;
        this.photoLayout = photoLayout;
        this.photoTitleLabel = photoTitleLabel;
        this.pingLayout = pingLayout;
    }

    public abstract void setViewModel(@Nullable STDashQueue viewModel);

    @Nullable
    public STDashQueue getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DashQueueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent; with attachToRoot set to true the card
        // is added to root immediately.
        return ViewDataBinding.<DashQueueItemBinding>inflateInternal(inflater, R.layout.dash_queue_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashQueueItemBinding bind(@NonNull View view) {
        // The view has to be the root of a dash_queue_item layout; the binding found for it is
        // cast to this type.
        return (DashQueueItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dash_queue_item);
    }
}
