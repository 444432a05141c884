/*
 * Declares typed references to nineteen views of the activity_queue_layout screen and a bindable
 * STEventQueueViewModel slot, plus static factories that inflate that layout or bind an existing
 * view. The component-less factories forward DataBindingUtil's default component to overloads that
 * take one. Those overloads call ViewDataBinding's inflateInternal or bind with this layout id and
 * cast the result. A subclass must implement setViewModel and provide the resolved views to the
 * constructor, which only stores them.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.queue.STEventQueueViewModel;

public abstract class ActivityQueueLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton eventRadioButton;

    @NonNull
    public final TextView instructionLabel;

    @NonNull
    public final TextView noQueueLabel;

    @NonNull
    public final RelativeLayout noQueueLayout;

    @NonNull
    public final RadioButton photoRadioButton;

    @NonNull
    public final RadioButton pingRadioButton;

    @NonNull
    public final ImageView podImageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView queueBackButton;

    @NonNull
    public final ListView queueListView;

    @NonNull
    public final TextView queuedEventTitle;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RelativeLayout segmentedLayout;

    @NonNull
    public final Button settingButton;

    @NonNull
    public final RelativeLayout toolLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView uploadSubtitleLabel;

    @NonNull
    public final TextView uploadTitleLabel;

    @NonNull
    public final RelativeLayout uploadView;

    /**
     * Protected so a subclass's setViewModel can write it; getViewModel returns it and gives null
     * until one is set.
     */
    @Bindable
    protected STEventQueueViewModel mViewModel;

    protected ActivityQueueLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RadioButton eventRadioButton, TextView instructionLabel,
        TextView noQueueLabel, RelativeLayout noQueueLayout, RadioButton photoRadioButton,
        RadioButton pingRadioButton, ImageView podImageView, ProgressBar progressBar,
        ImageView queueBackButton, ListView queueListView, TextView queuedEventTitle,
        RadioGroup radioGroup, RelativeLayout segmentedLayout, Button settingButton,
        RelativeLayout toolLayout, Toolbar toolbar, TextView uploadSubtitleLabel,
        TextView uploadTitleLabel, RelativeLayout uploadView) {
        // _localFieldCount is handed to ViewDataBinding as the number of observable fields the
        // subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.eventRadioButton = eventRadioButton;
        this.instructionLabel = instructionLabel;
        this.noQueueLabel = noQueueLabel;
        this.noQueueLayout = noQueueLayout;
        this.photoRadioButton = photoRadioButton;
        this.pingRadioButton = pingRadioButton;
        this.podImageView = podImageView;
        this.progressBar = progressBar;
        this.queueBackButton = queueBackButton;
        this.queueListView = queueListView;
        this.queuedEventTitle = queuedEventTitle;
        this.radioGroup = radioGroup;
        this.segmentedLayout = segmentedLayout;
        this.settingButton = settingButton;
        this.toolLayout = toolLayout;
        this.toolbar = toolbar;
        this.uploadSubtitleLabel = uploadSubtitleLabel;
        this.uploadTitleLabel = uploadTitleLabel;
        this.uploadView = uploadView;
    }

    /**
     * Implementations are expected to store the view model and schedule a rebind so the views pick
     * up its values.
     */
    public abstract void setViewModel(@Nullable STEventQueueViewModel viewModel);

    @Nullable
    public STEventQueueViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityQueueLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater: the new view joins root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQueueLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload does the work; both inflate paths end in inflateInternal with
        // R.layout.activity_queue_layout.
        return ViewDataBinding.<ActivityQueueLayoutBinding>inflateInternal(inflater, R.layout.activity_queue_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQueueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQueueLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view that the caller must
        // place itself.
        return ViewDataBinding.<ActivityQueueLayoutBinding>inflateInternal(inflater, R.layout.activity_queue_layout, null, false, component);
    }

    public static ActivityQueueLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQueueLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_queue_layout.
        return (ActivityQueueLayoutBinding)bind(component, view, R.layout.activity_queue_layout);
    }
}
